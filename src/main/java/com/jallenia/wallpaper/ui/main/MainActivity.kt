/*
 * Runs the app's four-tab home screen: a ViewPager2 with swiping turned off holds four fragments,
 * and a bottom navigation bar is kept in step with it in both directions. On creation it logs in
 * when no user id is stored, then queues startup steps (custom guide, interstitial, privacy
 * agreement) into a task chain whose callbacks arrive in onTask. Each page selection posts a
 * RefreshAdInfoEvent and checks a per-page flag so loadAd is called once per page, until returning
 * from the background clears every flag. It also handles press-back-twice-to-exit and keeps the
 * bottom position across recreation.
 */
package com.jallenia.wallpaper.ui.main

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.SQAdManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.startover_lib.taskchain.TaskType
import com.jallenia.wallpaper.adapter.FragmentAdapter
import com.jallenia.wallpaper.bean.RefreshAdInfoEvent
import com.jallenia.wallpaper.databinding.ActivityMainBinding
import com.jallenia.wallpaper.dialog.AgreementDialog
import com.jallenia.wallpaper.event.DesktopClassEvent
import com.jallenia.wallpaper.event.FreewallpaperClassifyEvent
import com.jallenia.wallpaper.event.FreewallpaperMainEvent
import com.jallenia.wallpaper.ui.fragment.ClassifyFragment
import com.jallenia.wallpaper.ui.fragment.FilterFragment
import com.jallenia.wallpaper.ui.fragment.MainFragment
import com.jallenia.wallpaper.ui.fragment.UserFragment
import com.jallenia.wallpaper.util.ClassifyUtils
import com.cszswallpaper.beauty.R
import com.google.android.material.navigation.NavigationBarView
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfigManager
import unnamed.CustomGuideManager
import unnamed.DialogHelper
import org.greenrobot.eventbus.EventBus
import unnamed.PrefStore
import unnamed.PrivacyManager
import org.greenrobot.eventbus.Subscribe
import unnamed.TaskChainListener
import unnamed.TaskChainRunner
import unnamed.ToastHelper
import unnamed.UserManager

class MainActivity : BaseActivity<BaseViewModel<*>, ActivityMainBinding>(),TaskChainListener {

    /**
     * Time of the last back press in elapsedRealtime milliseconds; starting at 0 means the first
     * press is measured against boot time, so it normally shows the hint.
     */
    private var lastBackPressTime = 0L
    private var fragmentAdapter: FragmentAdapter? = null

    // 当前显示的页面索引
    private var currentPageIndex = 0

    /**
     * Last selected page, written to the state bundle under "bottom_position" and read back in
     * onCreate.
     */
    private var bottomPosition = 0

    // 每个页面的广告状态，0 表示尚未加载广告，1 表示已加载
    private val pageAdStates = arrayListOf(1, 0, 0, 0)

    override fun getLayoutId() = R.layout.activity_main

    override fun onChainFinished() {

    }

    override fun initView() {
        // An empty id is treated the same as null; the login result is ignored through
        // BooleanNoopAction.
        if(UserManager.getInstance().getUserId().isNullOrEmpty()){
            UserManager.getInstance().login(BooleanNoopAction)
        }
        startTaskChain()
        ClassifyUtils.initData()
        // 初始化 Fragment 和 Adapter
        fragmentAdapter = FragmentAdapter(this)
        // The page indexes 0 to 3 given here must match the menu id mapping in both listeners
        // below.
        fragmentAdapter?.addFragment(MainFragment.getInstance(),0, 111L)
        fragmentAdapter?.addFragment(ClassifyFragment(), 1, 222L)
        fragmentAdapter?.addFragment(FilterFragment(), 2, 333L)
        fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)

        // 设置 ViewPager2
        binding.mainPager.apply {
            isUserInputEnabled = false // 禁用手势滑动
            // With the limit equal to the item count (4), all four fragments stay created, which
            // keeps their state alive while tabs switch.
            offscreenPageLimit = fragmentAdapter!!.itemCount // 预加载页面数量
            adapter = fragmentAdapter // 设置适配器

            // 添加页面滑动回调监听
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Setting selectedItemId below fires the navigation listener, but that listener
                // finds currentItem already equal to position and so does not call setCurrentItem
                // again, which prevents a loop.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // 通知刷新广告信息
                    EventBus.getDefault().post(RefreshAdInfoEvent(position))


                    // 更新广告状态
                    updatePageAd(position)

                    when (position) {
                        0 -> {
                            binding.bottomNavigation.selectedItemId = R.id.test_1
                        }

                        1 -> {
                            binding.bottomNavigation.selectedItemId = R.id.test_2

                        }

                        2 -> {
                            binding.bottomNavigation.selectedItemId = R.id.test_3
                        }

                        3 -> {
                            binding.bottomNavigation.selectedItemId = R.id.test_4
                        }
                    }

                    bottomPosition = position
                }
            })
        }

        // 设置底部导航栏
        binding.bottomNavigation.apply {
            inflateMenu(R.menu.main_bottom_menu)  // 加载菜单
            itemIconTintList = null  // 禁用默认颜色处理，使用自定义图标
            labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED  // 显示标签

            // 设置导航项选择监听
            setOnItemSelectedListener { item ->
                val position = when (item.itemId) {
                    R.id.test_1 -> 0
                    R.id.test_2 -> 1
                    R.id.test_3 -> 2
                    R.id.test_4 -> 3
                    else -> -1
                }

                // 只有当位置发生变化时才切换ViewPager，避免重复切换
                if (position != -1 && binding.mainPager.currentItem != position) {
                    binding.mainPager.setCurrentItem(position, false) // 关闭切换动画
                }
                position != -1
            }

        }

        // 定位到当前页面
        binding.mainPager.currentItem = currentPageIndex
    }

    override fun initDataObserver() {

    }




    // 记录当前页面，已同意协议且该页面尚未加载广告时加载广告
    private fun updatePageAd(position: Int) {
        currentPageIndex = position

        if (PrefStore.get("is_accept_agreement", false) as Boolean) {
            if (pageAdStates[position] == 0) {
                pageAdStates[position] = 1
                loadAd()
            }
        }
    }

    /**
     * Steps are added in the order custom guide, interstitial, privacy, each only when its
     * condition holds; the list can be empty.
     */
    private fun startTaskChain(){
        val isAgreePrivacy = PrivacyManager.getInstance().isAgreed()
        val chainTasks = ArrayList<TaskType>()
        val isCustomFinished = CustomGuideManager.isFinished()
        val configManager = AppConfigManager
        if(!configManager.getConfig().isCustomTaskDisabled() && !isCustomFinished){
            chainTasks.add(TaskType.CUSTOM_1)
        }
        if(!configManager.getConfig().isInterstitialDisabled() && !SQAdManager.isOnlySplashAd() && !configManager.isAdFree()){
            chainTasks.add(TaskType.INTERSTITIAL_1)
        }
        if(!isAgreePrivacy){
            chainTasks.add(TaskType.PRIVACY)
        }
        // The chain must be registered with its task list before start is called.
        TaskChainRunner.register(this,chainTasks,this)
        TaskChainRunner.start(this)
    }

    override fun onTask(type:TaskType) {
        when(type){
            TaskType.PRIVACY ->{
                agreementDialog = AgreementDialog(this)
                agreementDialog?.setOnGranted {
                    // This is the flag updatePageAd checks before loading any ad.
                    PrefStore.put("is_accept_agreement", true)
                    agreementDialog?.dismiss()
                }
                agreementDialog?.show(supportFragmentManager,"agreement")
            }
            TaskType.CUSTOM_1 ->{
                // The chain advances past CUSTOM_1 only when the dialog's completion callback
                // runs.
                DialogHelper.showCustomDialog(this, FinishCustomGuideAction){
                    TaskChainRunner.complete(this,type)
                }
            }
            else -> {}
        }
    }
    /**
     * Closes the guide dialog, then marks the guide finished, saves that state and reports it, in
     * that order, so later checks of isFinished skip the guide.
     */
    private object FinishCustomGuideAction : (Dialog)-> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
            CustomGuideManager.markFinished()
            CustomGuideManager.saveState()
            CustomGuideManager.reportFinished()
        }
    }
    private object BooleanNoopAction : (Boolean)->Unit {
        override fun invoke(success: Boolean) {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bottom_position", bottomPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.also {
            // The key is checked first so a bundle without it leaves bottomPosition at 0.
            if(it.containsKey("bottom_position")){
                bottomPosition = it.getInt("bottom_position")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        CustomGuideManager.checkState()
        // 从后台返回时重置所有页面的广告状态
        if(SQAdManager.isFromBack()){
            pageAdStates[0]=0
            pageAdStates[1]=0
            pageAdStates[2]=0
            pageAdStates[3]=0
            updatePageAd(currentPageIndex)
        }
    }

    // 实现双击返回退出功能
    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        val timeDiff = currentTime - lastBackPressTime
        // Example: a press at 10000 ms shows the hint; a second one at 11500 ms (gap 1500)
        // finishes, while one at 12500 ms (gap 2500) shows the hint again and restarts the window.
        if (timeDiff > 2000) { // 距上次点击超过 2000ms，仅提示
            ToastHelper.show("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    override fun regEvent(): Boolean {
       return true
    }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onSignBackEvent(event: RefreshAdInfoEvent) {

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onDesktopWallpaperClassifyEvent(event: DesktopClassEvent) {
            // The event's type is used directly as the page index, so it has to be 0 to 3;
            // onPageSelected then updates the navigation bar and ads.
            binding.mainPager.currentItem = event.type
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onFreewallpaperMainEvent(event: FreewallpaperMainEvent) {
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onFreewallpaperClassifyEvent(event: FreewallpaperClassifyEvent) {
        }


    /**
     * Kept as a field so the grant callback can dismiss the same dialog it was set on.
     */
    private var agreementDialog : AgreementDialog?=null
}
