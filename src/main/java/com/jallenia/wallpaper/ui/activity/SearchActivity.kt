/*
 * Runs a search screen that keeps past queries in a set persisted as JSON in KvStore and shows
 * them as tappable chips. It shows results in a ViewPager2 that holds a single
 * SearchResultFragment for the chosen content type. When started with a non-empty "query" extra,
 * it jumps straight to results and back finishes the activity. Otherwise it loads history, builds
 * the type tabs and listens for submits. Submit, tab selection and chip taps all add the text to
 * historySet, prepend a chip, save the set and rebuild the pager, while the history and result
 * groups toggle visibility.
 */
package com.jallenia.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityMainSearchBinding
import com.jallenia.wallpaper.dialog.fragment.SearchResultFragment
import com.jallenia.wallpaper.model.TabItemModel
import com.cszswallpaper.beauty.R
import com.google.android.material.tabs.TabLayout
import unnamed.AppLog
import unnamed.DensityUtils
import unnamed.DimenUtils
import com.google.gson.reflect.TypeToken
import unnamed.JsonUtils
import unnamed.KvStore
import unnamed.SoftInputUtils

class SearchActivity : BaseAdActivity<BaseViewModel<*>, ActivityMainSearchBinding>(){
    /**
     * Set to true only when the intent carries a non-empty query; handleBackPress then finishes at
     * once instead of returning to the history view.
     */
    private var fromIntentQuery = false
    private var initialQuery: String? = null // 记录从Intent获取的query
    /**
     * KvStore key under which the whole history set is stored as one JSON string.
     */
    private val historyKey = "MMKY_KEY_HISTORY"
    /**
     * In-memory copy of the saved history; add() returns false for a repeated query, so a
     * duplicate gets no new chip and no save.
     */
    private val historySet = mutableSetOf<String>()

    // Tab items
    private val tabItems = listOf(
        TabItemModel("视频", 2),
        TabItemModel("壁纸", 1),
        TabItemModel("组图", 3),
        TabItemModel("头像", 4),
        TabItemModel("表情包", 5)

    )


    /**
     * Holds at most one fragment after each setupResultPager call; the adapter serves fragments
     * from it by position.
     */
    private lateinit var tabItemList: MutableList<Fragment>// 存储所有 fragment 的 List
    private lateinit var viewPager2Adapter: ViewPager2Adapter

    /**
     * Tab index matches the tabItems index, so selectedTabPosition maps straight back to a type.
     * The first tab is styled by hand because the selection listener is attached only after all
     * tabs are added.
     */
    private fun setupTabs() = with(mBinding) {
        tabItems.forEachIndexed { index, tabItem ->
            val tabView: View =
                LayoutInflater.from(this@SearchActivity)
                    .inflate(R.layout.layout_tab_item, classifyTabs, false)
            val tabName: TextView = tabView.findViewById(R.id.tab_name)
            tabName.text = tabItem.title

            if (index == 0) {
                // Set the first tab as selected
                tabName.textSize = 16f
                tabName.setTextColor(Color.BLACK)
                tabName.setTypeface(null, Typeface.BOLD)
            }
            // Customize tab view
            classifyTabs.addTab(
                classifyTabs.newTab().setCustomView(tabView)
            )
        }


        // 设置点击事件，确保无论点击哪里，都打开软键盘
        searchView.setOnClickListener {
            // Opens the search field for input even when the tap lands outside the text area.
            searchView.isIconified = false // 确保SearchView在点击时处于可搜索状态
        }

        classifyTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView?>(R.id.tab_name)?.let {
                    it.textSize = 16f
                    it.setTextColor(Color.BLACK)
                    it.setTypeface(null, Typeface.BOLD)
                }
                // Selecting a type tab reruns the search for that type with the typed query; if
                // the box is empty, the hint text is searched and stored in history instead.
                if (!searchView.query.isNullOrEmpty()) {
                    if (historySet.add(searchView.query.toString())) {
                        flexboxLayout.addView(
                            createHistoryItem(
                                searchView.query.toString()
                            ), 0
                        )
                        saveHistory(historySet)
                    }
                    setupResultPager(
                        tabItems[classifyTabs.selectedTabPosition].type.toString(),
                        searchView.query.toString()
                    )
                } else {
                    if (historySet.add(searchView.queryHint.toString())) {
                        flexboxLayout.addView(
                            createHistoryItem(
                                searchView.queryHint.toString()
                            ), 0
                        )
                        saveHistory(historySet)
                    }
                    setupResultPager(
                        tabItems[classifyTabs.selectedTabPosition].type.toString(),
                        searchView.queryHint.toString()
                    )
                }
            }

            // Restores the unselected look, 13sp grey normal weight, as the counterpart of the
            // bold selected style.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView?>(R.id.tab_name)?.let {
                    it.textSize = 13f
                    it.setTextColor(Color.parseColor("#FF999999"))
                    it.setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }


    /**
     * Heuristic keyboard watcher that runs on every global layout. The keyboard counts as up when
     * the visible frame bottom is under 80% of the root's measured height and SearchView's inner
     * text field has focus. For example, with a root height of 2000 and a bottom of 1200, the
     * ratio 0.6 marks it up. A later bottom of 2000 gives 1.0, which clears focus once.
     */
    fun registerKeyboardListener(v: View) {
        // Captured by the listener lambda, so it persists between layout passes and makes the
        // focus clearing run only on the up-to-down transition.
        var isKeyUp = false
        v.viewTreeObserver.addOnGlobalLayoutListener {

            val focusView = currentFocus
            // The class name of the focused view is compared as a string against SearchView's
            // nested auto-complete field.
            val s = focusView?.javaClass?.getName()


            val r = Rect()

            //获取当前界面可视部分
            v.getWindowVisibleDisplayFrame(r)
            //可视部分不足80%就认为键盘弹出了
            if (r.bottom * 1.0 / v.getMeasuredHeight() < 0.8
                && s == "androidx.appcompat.widget.SearchView\$SearchAutoComplete"
            ) {
                if (!isKeyUp) {
                    isKeyUp = true
                }

            } else {
                // Dropping focus from both the field and the SearchView once the keyboard hides
                // stops the cursor from staying active.
                if (isKeyUp) {
                    focusView?.clearFocus()
                    mBinding.searchView.clearFocus()
                    isKeyUp = false
                }
            }
        }

    }

    /**
     * Replaces historySet with the stored set and appends one chip per entry in stored order; an
     * empty stored set leaves both the set and the chips untouched.
     */
    private fun loadHistory() = with(mBinding) {
        val savedHistory = readHistory()
        if (savedHistory.size > 0) {
            historySet.clear()
            historySet.addAll(savedHistory)
            savedHistory.forEach {
                val historyItem = createHistoryItem(it)
                flexboxLayout.addView(historyItem)
            }
        }
    }

    /**
     * Serializes the entire set each time, so any add or clear rewrites the whole stored value.
     */
    private fun saveHistory(historySet: MutableSet<String>) {
        //字典方式写入
        KvStore.put(this@SearchActivity.historyKey, JsonUtils.toJson(historySet))
        refresh()

        readHistory()
    }

    /**
     * The string "null" is the default for a missing key and acts as the "no history" marker; any
     * other value is parsed as a set of strings through the TypeToken.
     */
    private fun readHistory(): MutableSet<String> {
        //字典方式读取
        val jsonString = KvStore.get(
            this@SearchActivity.historyKey,
            "null"
        ).toString()
        return if (jsonString != "null") {
            val type = object : TypeToken<Set<String>>() {
            }.type
            JsonUtils.fromJson(
                jsonString,
                type
            )
        } else {
            mutableSetOf()
        }
    }


    /**
     * The chip is inflated without a parent, so its layout params are set explicitly: 30dp height
     * with 6.5dp vertical and 7dp horizontal margins.
     */
    private fun createHistoryItem(text: String): TextView {
        val historyItem = LayoutInflater.from(this@SearchActivity)
            .inflate(com.jallenia.tools.R.layout.textview_history, null) as TextView
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            DensityUtils.dip(30)
        )
        params.topMargin = DimenUtils.dip(6.5f)
        params.bottomMargin = DimenUtils.dip(6.5f)
        params.leftMargin = DimenUtils.dip(7f)
        params.rightMargin = DimenUtils.dip(7f)
        historyItem.layoutParams = params
        historyItem.text = text
        historyItem.setOnClickListener {
            // Passing submit=true routes the tap through onQueryTextSubmit, which saves the
            // history and builds the result pager.
            mBinding.searchView.setQuery(text, true)
            showSearchResults() // 显示搜索结果布局
        }
        return historyItem
    }

    /**
     * Results and history are shown one at a time; the feed ad container is visible only with the
     * history view.
     */
    private fun showSearchResults() = with(mBinding) {
        historyGroup.visibility = View.GONE
        searchResultGroup.visibility = View.VISIBLE
        adContainer.visibility = View.GONE
    }

    private fun showSearchHints() = with(mBinding) {
        historyGroup.visibility = View.VISIBLE
        searchResultGroup.visibility = View.GONE
        adContainer.visibility = View.VISIBLE
    }


    // 封装返回逻辑
    private fun handleBackPress() {
        // In intent mode, back always closes the screen. Otherwise the first back from results
        // returns to history, and the next one finishes.
        if (fromIntentQuery) {
            finish()
            return
        }
        val searchResultGroup: View = mBinding.searchResultGroup
        if (searchResultGroup.visibility == View.VISIBLE) {
            // 如果搜索结果布局正在显示，则隐藏它
            showSearchHints()
        } else {
            // 否则执行默认的退出 Activity 逻辑
            finish()
        }
    }

    //初始化view PageAdapter FState
    private fun setupResultPager(selectedTab: String, query: String) = with(mBinding) {
        // Reuses the list when it already has items, otherwise creates it, so exactly one fragment
        // remains after the add. selectedTab must be numeric, for example "2", because it is
        // parsed with toInt.
        if (::tabItemList.isInitialized && tabItemList.size > 0) {
            tabItemList.clear()
        } else {
            tabItemList = mutableListOf()
        }
        tabItemList.add(SearchResultFragment.newInstance(selectedTab.toInt(), query))
        // A fresh adapter is set on each search so ViewPager2 discards the previous result
        // fragment instead of reusing it.
        viewPager2Adapter = ViewPager2Adapter()
        videoPager.adapter = viewPager2Adapter
    }

    /**
     * Serves the pre-built fragments in tabItemList instead of creating new ones in
     * createFragment.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(
        this@SearchActivity
    ) {
        override fun createFragment(position: Int): Fragment {
            return tabItemList[position]
        }

        override fun getItemCount(): Int {
            return tabItemList.size
        }
    }


    @SuppressLint("CutPasteId")
    override fun initView() = with(mBinding) {
        // Limits the query field to 25 characters; if the inner view cannot be found or cast, the
        // error is only logged.
        try {
            // 获取 SearchView 的内部 EditText
            // 修改 EditText 的长度限制
            val editText = searchView.findViewById<TextView>(com.jallenia.ad.R.id.search_src_text)
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
        }catch (e:Exception){
         AppLog.e("设置字符max失败")
         e.printStackTrace()
        }


        // The callback is always enabled, so every system back goes through handleBackPress.
        this@SearchActivity.onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
        //隐藏searchView背景
        searchView.findViewById<View?>(com.jallenia.ad.R.id.search_plate).setBackgroundColor(
            ContextCompat.getColor(this@SearchActivity, R.color.transparent)
        )
        searchView.findViewById<View?>(com.jallenia.ad.R.id.submit_area).setBackgroundColor(
            ContextCompat.getColor(this@SearchActivity, R.color.transparent)
        )
        //设置分隔线
        val slidingTabStrip = classifyTabs.getChildAt(0) as LinearLayout
        // Treats the TabLayout's first child as the strip of tab views and draws the divider
        // drawable between them with 15dp padding.
        slidingTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        slidingTabStrip.dividerDrawable = ContextCompat.getDrawable(
            this@SearchActivity, com.jallenia.tools.R.drawable.divider_search_tab
        )
        slidingTabStrip.dividerPadding = DimenUtils.dip(15f)

        //修改searchView editview

        searchView.findViewById<TextView>(com.jallenia.ad.R.id.search_src_text).apply {
            textSize = 14f
            setTextColor(Color.parseColor("#000000"))
            setHintTextColor(Color.parseColor("#969696"))
        }



        // 返回按钮点击监听
        backIcon.setOnClickListener {
            handleBackPress()
        }



        // 获取从上一个页面传递过来的搜索框查询参数
        initialQuery = intent.getStringExtra("query")
        // Intent mode shows a title bar with the query, hides the search box and tabs, and loads
        // results directly.
        if (!initialQuery.isNullOrEmpty()) {
            setStatusBarColor()
            fromIntentQuery = true
            showSearchResults() // 显示搜索结果布局
            searchView.setQuery(initialQuery, true)
            titleText.visibility = View.VISIBLE
            titleText.text = initialQuery
            tipsText.visibility = View.GONE
            topBackground.visibility = View.VISIBLE
            searchBgLayout.visibility = View.GONE
            classifyTabs.visibility = View.GONE
            val layoutParams = classifyTabs.layoutParams
            // The tabs are also shrunk to a height of 1 in addition to being hidden.
            layoutParams.height = 1
            classifyTabs.layoutParams = layoutParams
            // Type "2" matches the 视频 tab and "1" matches the 壁纸 tab in tabItems.
            if (intent.getBooleanExtra("isVideo", false)){
                setupResultPager("2",initialQuery!!)
            }else{
                setupResultPager("1",initialQuery!!)
            }


        } else {
            searchView.let {
                // Clears the chips and the in-memory set, then stores an empty set so the history
                // stays empty after a restart.
                deleteIcon.setOnClickListener {
                    flexboxLayout.removeAllViews()
                    this@SearchActivity.historySet.clear()
                    saveHistory(mutableSetOf())
                }
                // Submits the typed query or, when nothing is typed, the hint.
                tipsText.setOnClickListener {
                    if (searchView.query.isEmpty()) {
                        searchView.setQuery(searchView.queryHint, true)
                    } else {
                        searchView.setQuery(searchView.query, true)
                    }
                }

                it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        showSearchResults() // 显示搜索结果布局
                        // 隐藏键盘
                        SoftInputUtils.hide(this@SearchActivity)
                        // An empty submit falls back to the hint text, mirroring the tab selection
                        // listener.
                        if (!query.isNullOrEmpty()) {
                            if (this@SearchActivity.historySet.add(searchView.query.toString())) {
                                flexboxLayout.addView(
                                    createHistoryItem(
                                        searchView.query.toString()
                                    ), 0
                                )
                                saveHistory(this@SearchActivity.historySet)
                            }
                            setupResultPager(
                                tabItems[classifyTabs.selectedTabPosition].type.toString(),
                                query.toString()
                            )
                        } else {
                            if (this@SearchActivity.historySet.add(searchView.queryHint.toString())) {
                                flexboxLayout.addView(
                                    createHistoryItem(
                                        searchView.queryHint.toString()
                                    ), 0
                                )
                                saveHistory(this@SearchActivity.historySet)
                            }
                            setupResultPager(
                                tabItems[classifyTabs.selectedTabPosition].type.toString(),
                                searchView.queryHint.toString()
                            )
                        }

                        // Returning true marks the submit as handled here.
                        return true
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        return true
                    }
                })
            }


            // History, tabs and the keyboard watcher are set up only in normal mode; intent mode
            // uses none of them.
            loadHistory()
            setupTabs()
            registerKeyboardListener(root)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_search
    }

    override fun initDataObserver() {
    }

    override fun loadAd() {
        super.loadAd()
        showFeedAd(
            mBinding.adContainer,
            "SearchActivity",
            isDelayDestroy = false,
            feedAdListener = object : FeedAdListener {
                override fun onRenderSuccess(adView: View) {
                    // In intent mode the ad view is still added, but its container is hidden so it
                    // does not cover the results.
                    if (!initialQuery.isNullOrEmpty()){
                        mBinding.adContainer.visibility = View.GONE
                    }
                    mBinding.adContainer.addView(adView)
                }
            })
    }



}
