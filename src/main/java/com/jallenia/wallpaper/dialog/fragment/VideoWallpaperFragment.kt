/*
 * Shows a tabbed pager of video wallpaper categories. On resume it fetches the category list on an
 * IO coroutine, then switches to the main thread and builds one tab and one WallpaperVideoFragment
 * per category. The tab strip and the ViewPager2 are wired to follow each other. `videoTypes` and
 * `fragments` are filled in the same loop, so a category's index, its page index and its tab index
 * all match. A non-"200" code or a thrown error shows an empty-state view whose picture and text
 * depend on whether a network is available.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.bean.VideoTypeItemBean
import com.jallenia.wallpaper.databinding.FragmentBaseToolbarViewPagerBinding
import com.jallenia.wallpaper.ui.activity.ClassifyActivity
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.NetworkUtils
import unnamed.throttleClick
import unnamed.wallpaperApi

/**
 * @Description tab+滚动列表主Fragment
 */
class VideoWallpaperFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentBaseToolbarViewPagerBinding>() {

    /**
     * Set from the "TYPE_KEY" argument in initView, and stays -1 when there are no arguments or
     * the key is absent.
     */
    private var typeKey = -1
    private var videoTypes: ArrayList<VideoTypeItemBean>? = null
    /**
     * Parallel to `videoTypes`: element i is the page for category i. Stays null until the first
     * category is added, so an empty category list leaves it null.
     */
    private var fragments: ArrayList<Fragment>? = null

    /** The category request in flight, so a resume while it runs does not start a second one. */
    private var typesJob: Job? = null

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_toolbar_view_pager
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        if (arguments != null) {
            typeKey = requireArguments().getInt("TYPE_KEY", -1)
        }

        mDataBinding.run {
            // Opens ClassifyActivity with the extra "position" set to 1.
            mDataBinding.ivClassify.throttleClick(200L, block = {
                val intent = Intent(requireContext(), ClassifyActivity::class.java)
                intent.putExtra("position", 1)
                startActivity(intent)
            })
        }
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // Loads the categories only while none are held and none are being fetched, so a failed or
        // empty load is retried on every later resume, while a successful one is never repeated.
        if ((videoTypes == null || videoTypes?.size == 0) && typesJob?.isActive != true) {
            typesJob = launch(Dispatchers.IO) {

                // runCatching turns any exception from the request into a failed Result. So only
                // one of the two branches below runs: the response branch or the "网络请求失败！" branch.
                val result = kotlin.runCatching {
                    wallpaperApi.getVideoClassList(HashMap<String, String>())
                }
                if (result.isSuccess) {
                    withContext(Dispatchers.Main) {
                        result.getOrThrow().run {
                            // Only the exact string "200" counts as success. Otherwise the
                            // server's msg is shown if it is non-empty, else a fallback message
                            // with the code appended, for example "请求服务失败！500".
                            if (this.code == "200") {
                                nullDataView(false)
                                this.data.let {
                                    videoTypes = it.records
                                    // Tabs and fragments are appended rather than replaced. The
                                    // resume guard keeps this from running again once categories
                                    // are held.
                                    initViewPager2AndTabLayout()
                                }
                            } else if (!TextUtils.isEmpty(this.msg)) {
                                ToastUtils.showShort(this.msg)
                                nullDataView(true)
                            } else {
                                ToastUtils.showShort("请求服务失败！" + this.code)
                                nullDataView(true)
                            }
                        }
                    }
                }
                result.exceptionOrNull()?.let {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort("网络请求失败！")
                        nullDataView(true)
                    }
                }

            }
        }
    }

    inner class ViewPager2Adapter :
        FragmentStateAdapter(this@VideoWallpaperFragment) {

        override fun createFragment(position: Int): Fragment {
            // When the list is null, getItemCount reports 0, so the pager asks for no position.
            // The adapter hands out the prebuilt instance rather than creating a new fragment.
            return fragments!![position]
        }

        override fun getItemCount(): Int {
            if (fragments != null && fragments!!.isNotEmpty()) {
                return fragments!!.size
            }
            return 0
        }
    }

    private fun initViewPager2AndTabLayout() {
        videoTypes?.forEach {
            mDataBinding.run {
                val tab =
                    mDataBinding.toolbar.newTab().setText(it.name)
                tab.tag = it
                mDataBinding.toolbar.addTab(tab)
                if (fragments == null) {
                    fragments = ArrayList()
                }
                // Each page is built from its category's id, in the same order as the tabs.
                fragments?.add(WallpaperVideoFragment.newInstance(it.id))
            }
        }

        mDataBinding.viewPager.adapter = ViewPager2Adapter()
        // The limit equals the page count, so every category page stays alive beside the current
        // one; for example, 5 categories gives a limit of 5. If no fragments were built, the
        // pager's default limit is used.
        mDataBinding.viewPager.offscreenPageLimit = fragments?.size ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab strip in step when the user swipes pages.
                mDataBinding.toolbar.selectTab(mDataBinding.toolbar.getTabAt(position), true)
            }
        })

        mDataBinding.toolbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Finds the page by locating the tab's tag, the category bean, in `videoTypes`.
                // For example, a tab tagged with the third bean moves the pager to item 2.
                mDataBinding.viewPager.currentItem =
                    videoTypes?.indexOf(tab?.tag) ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Passing true shows the empty state and picks its content by connectivity; passing false
     * hides it. Visibility is only written when it would change.
     */
    private fun nullDataView(visible: Boolean) {
        if (visible) {
            if (mDataBinding.nullDataView.visibility != View.VISIBLE) {
                mDataBinding.nullDataView.visibility = View.VISIBLE
            }
            // With a network, the generic no-data image and text are shown; without one, the
            // network-error image and text are used.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                (mDataBinding.nullDataView.findViewById<View?>(R.id.null_data_image) as ImageView).setImageResource(
                    R.mipmap.ic_null_data
                )
                (mDataBinding.nullDataView.findViewById<View?>(R.id.tv_null_data) as TextView).text =
                    mDataBinding.nullDataView.context.getText(R.string.null_data_txt)
            } else {
                (mDataBinding.nullDataView.findViewById<View?>(R.id.tv_null_data) as TextView).text =
                    mDataBinding.nullDataView.context.getText(R.string.null_data_network)
                (mDataBinding.nullDataView.findViewById<View?>(R.id.null_data_image) as ImageView).setImageResource(
                    R.mipmap.icon_error_network
                )
            }
        } else {
            if (mDataBinding.nullDataView.visibility != View.GONE) {
                mDataBinding.nullDataView.visibility = View.GONE
            }
        }
    }

}
