/*
 * Fetches wallpaper categories on resume and shows one tab and one ViewPager2 page per category,
 * each page a WallpaperVideoFragment for that category's id. The request runs on Dispatchers.IO
 * and the results are applied on Main. On success it fills records and adds the tabs, then
 * attaches the adapter and wires the pager and tabs to follow each other. Failures or non-200
 * replies show an empty view instead. records is shared by the loader and the adapter, so the
 * adapter is only attached after records is filled.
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
import com.jallenia.wallpaper.databinding.FragmentBaseToolbarViewPagerBinding
import com.jallenia.wallpaper.model.Records
import com.jallenia.wallpaper.ui.activity.ClassifyActivity
import com.jallenia.wallpaper.ui.activity.SearchActivity
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiClient
import unnamed.NetworkUtils
import unnamed.clickWithTrigger

class WallpaperFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentBaseToolbarViewPagerBinding>() {

    /**
     * Defaults to 2 when the arguments lack "TYPE_KEY", and stays 0 when there are no arguments at
     * all. It is read in initView, before any page is created.
     */
    private var fragmentType: Int = 0

    /**
     * One entry per tab and per page, in the same order, so index i of records, of the tabs and of
     * the pager all refer to one category.
     */
    private val records: MutableList<Records> = mutableListOf()

    /** The tab request in flight, so a resume while it runs does not start a second one. */
    private var tabsJob: Job? = null

    companion object {
        /**
         * Calling this before the fragment is attached throws, because of requireContext.
         */
        private fun onClassifyClick(wallpaperFragment: WallpaperFragment, view: View) {
            wallpaperFragment.startActivity(
                Intent(
                    wallpaperFragment.requireContext(),
                    ClassifyActivity::class.java
                )
            )
        }
    }

    inner class ViewPager2Adapter : FragmentStateAdapter(this@WallpaperFragment) {
        override fun createFragment(position: Int): Fragment {
            // For fragmentType 2 the page gets (id, true, 2); for type 1 it gets (id, false, 1).
            return WallpaperVideoFragment.newInstance(
                records[position].getId(),
                fragmentType == 2,
                fragmentType
            )
        }

        override fun getItemCount(): Int {
            return records.size
        }
    }

    override fun initView() {
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .statusBarView(mDataBinding.viewDivider)
            .init()
        if (arguments != null) {
            fragmentType = requireArguments().getInt("TYPE_KEY", 2)
        }
        initClickEvent()
    }

    private fun initClickEvent() {
        mDataBinding.llSearch.clickWithTrigger(200) {
            startActivity(
                Intent(
                    requireActivity(),
                    SearchActivity::class.java
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_toolbar_view_pager
    }

    override fun regEvent(): Boolean {
        return false
    }

    override fun initDataObserver() {}
    override fun lazyLoadData() {

    }

    /**
     * Runs on every resume, so an empty screen is retried each time the user comes back;
     * loadTabText decides whether a request is actually sent.
     */
    override fun onResume() {
        super.onResume()
        loadTabText()
    }

    /**
     * Only called after records and the tabs are filled, so the adapter's item count matches the
     * tab count from the start.
     */
    private fun initViewPager2AndTabLayout() {
        mDataBinding.viewPager.setAdapter(ViewPager2Adapter())
        mDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A swipe selects the matching tab, and the tab listener then sets the pager to
                // that same index, so the two stay in step.
                mDataBinding.toolbar.selectTab(mDataBinding.toolbar.getTabAt(position), true)
            }
        })
        mDataBinding.toolbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Takes selectedTabPosition rather than the tab's own index; both give the same
                // value here.
                mDataBinding.viewPager.setCurrentItem(mDataBinding.toolbar.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mDataBinding.ivClassify.setOnClickListener {
            onClassifyClick(this, it)
        }
    }

    /**
     * Tabs are fetched only while records is empty and no fetch is running, so each onResume
     * retries after a failed or empty load but never refetches after a successful one.
     */
    private fun loadTabText() {
        if (records.size != 0 || tabsJob?.isActive == true) {
            return
        }
        // The network call runs on IO, and every view change is switched to Main inside
        // withContext.
        tabsJob = launch(Dispatchers.IO) {
            runCatching {
                ApiClient.wallpaperApi().getWallpaperClassList(
                    params = HashMap()
                )
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    // The code is compared as the string "200". Records and tabs are appended
                    // together in reply order, which keeps tab i aligned with page i.
                    if (it.code == "200") {
                        it.data.getRecords().forEach { record ->
                            records.add(record)
                            mDataBinding.toolbar.addTab(
                                mDataBinding.toolbar.newTab().setText(record.name)
                            )
                        }
                        initViewPager2AndTabLayout()
                        nullDataView(false)
                    } else {
                        // For a non-200 reply, the server's msg is toasted if it is non-empty,
                        // otherwise a fixed text with the code appended. Both branches show the
                        // empty view.
                        if (!TextUtils.isEmpty(it.msg)) {
                            ToastUtils.showShort(it.msg)
                            nullDataView(true)
                        } else {
                            ToastUtils.showShort("请求服务失败！" + it.code)
                            nullDataView(true)
                        }
                    }
                }
            }.onFailure {
                // Any exception from the call, such as a network or parse error, shows the empty
                // view without a toast.
                withContext(Dispatchers.Main) {
                    nullDataView(true)
                }
            }
        }
    }

    /**
     * When shown, the image and text are chosen by current connectivity: online gives the generic
     * empty-data content, offline gives the network-error content. Visibility is only written when
     * it actually changes.
     */
    private fun nullDataView(isShow: Boolean) {
        if (isShow) {
            if (mDataBinding.nullDataView.visibility != View.VISIBLE) {
                mDataBinding.nullDataView.visibility = View.VISIBLE
            }
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                mDataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                mDataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data)
                    .text = mDataBinding.nullDataView.context.getText(R.string.null_data_txt)
            } else {
                mDataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data)
                    .text = mDataBinding.nullDataView.context.getText(R.string.null_data_network)
                mDataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            if (mDataBinding.nullDataView.visibility != View.GONE) {
                mDataBinding.nullDataView.visibility = View.GONE
            }
        }
    }
}
