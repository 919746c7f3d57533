/*
 * Shows a two-column grid of either videos or images, fetched from one of two discover endpoints
 * depending on an intent extra. initView reads the extras, builds the adapter and grid layout, and
 * wires item clicks. loadHomeData runs the request on the IO dispatcher and switches to Main to
 * hand records to the adapter or show a toast. A click builds lists from every loaded record and
 * opens an image preview or the video browser at the clicked position.
 */
package com.jallenia.wallpaper.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.wallpaper.databinding.ActivityHomeMoreWallpaperBinding
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabModel
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.adapter.HomeMoreWallpaperAdAdapter
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiClient

/**
 * @Description: 首页更多壁纸 每日壁纸 最新视频
 */
class HomeMoreWallpapaerActivity :
        BaseActivity<BaseViewModel<*>, ActivityHomeMoreWallpaperBinding>() {

    /**
     * Any value other than 3 loads the image endpoint, while the title only checks for 4.
     */
    private var dataType = 3//3:视频 4:图片
    private var wallpaperType = 1
    /**
     * loadHomeData treats any value other than 1 as a load-more request.
     */
    private var page:Int = 1
    /**
     * Stays null until initView creates it, so a result delivered earlier is dropped by the ?.
     * call.
     */
    private var adapter: HomeMoreWallpaperAdAdapter? = null

    override fun getLayoutId() = R.layout.activity_home_more_wallpaper

    override fun initData() {
        super.initData()
        loadHomeData()
    }

    private fun loadHomeData() {
        // Captured before launching so the flag matches the page that was requested.
        val isloadMore = page != 1
        launch(Dispatchers.IO) {
            val result = runCatching {
                // Page size is fixed at 20, so page 1 sends pageNo "1" and pageSize "20".
                val parameter : HashMap<String,String> = hashMapOf("pageNo" to page.toString(), "pageSize" to "20")
                var response : BaseResponse<FreewallpaperDiscoverTabModel>
                if (dataType==3){
                    response = ApiClient.wallpaperApi.getVideoDiscoverList(parameter)
                }else{
                    response = ApiClient.wallpaperApi.getWallpaperDiscoverList(parameter)
                }
                return@runCatching response
            }
            // Success here only means no exception was thrown; the response code still decides
            // what happens.
            result.onSuccess {
                launch(Dispatchers.Main) {
                    // The code is compared as a string, so only the exact text "200" counts as
                    // success.
                    if (it.code == "200") {
                        adapter?.setRecords(it.data.records,isloadMore)
                    } else {
                        if (it.msg.isNotEmpty()) {
                            ToastUtils.showShort(it.msg)
                        } else {
                            ToastUtils.showShort("网络请求失败~")
                        }
                    }
                }
            }
            // Any exception from either API call ends here and shows the generic failure toast on
            // the main thread.
            result.exceptionOrNull()?.run {
                launch(Dispatchers.Main) {
                    ToastUtils.showShort("网络请求失败~")
                }
            }
        }
    }
    override fun initDataObserver() {

    }

    override fun initView() {
        // Falls back to 3 (video) and 1 when the extra is missing or the intent is null.
        dataType = intent?.getIntExtra(EXTRA_DATA_TYPE,3) ?: 3
        wallpaperType = intent?.getIntExtra(EXTRA_WALLPAPER_TYPE,1) ?: 1
        binding.apply {
            layoutTop.titleText.text = if (dataType==4) "每日壁纸" else "最新视频"
            layoutTop.backButton.setOnClickListener(::onCloseClick)
            recyclerView.apply {
                this@HomeMoreWallpapaerActivity.adapter = HomeMoreWallpaperAdAdapter(this@HomeMoreWallpapaerActivity)
                // With two spans, a full-row item takes both columns and every other item takes
                // one, so those sit in pairs.
                layoutManager = GridLayoutManager(this@HomeMoreWallpapaerActivity, 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // view type 1 spans the full row
                            return if (this@HomeMoreWallpapaerActivity.adapter?.getItemViewType(position) == 1)
                                2 else 1
                        }

                    }
                }
                this@HomeMoreWallpapaerActivity.adapter?.setOnItemClickListener{ data,position->
                    var datas : MutableList<FreewallpaperDiscoverTabRecord> = this@HomeMoreWallpapaerActivity.adapter?.getData()?: mutableListOf()
                    // TextUtils.isEmpty treats both null and "" as empty, so such a record opens
                    // the image preview.
                    if (TextUtils.isEmpty(data.videoUrl)){
                        //图片
                        val models: MutableList<PreviewImageModel> = ArrayList()
                        // Models cover the whole loaded list, not just the tapped item, so
                        // position indexes the same order.
                        for (item:FreewallpaperDiscoverTabRecord in datas){
                            models.add(PreviewImageModel(item.id, 2, item.url, item.name))
                        }
                        CommonUtil.toImageViewPreviewActivity(
                            context as BaseActivity<*, *>, models, position = position,
                            type = 2, isLocal = false
                        )
                    }else{
                        //视频
                        var videoUrls  = Array(datas.size){""}
                        for (i in videoUrls.indices){
                            videoUrls[i] = datas[i].videoUrl
                        }
                        var coverImgUrls  = Array(datas.size){""}
                        for (i in videoUrls.indices){
                            coverImgUrls[i] = datas[i].coverUrl
                        }
                        var names  = Array(datas.size){""}
                        for (i in videoUrls.indices){
                            names[i] = datas[i].name
                        }
                        var ids  = Array(datas.size){""}
                        for (i in videoUrls.indices){
                            ids[i] = datas[i].id.toString()
                        }
                        VideoBrowseActivity.start(context as BaseActivity<*, *>,videoUrls,coverImgUrls,ids,names,position)
                    }
                }
                // Attached after the click listener is set, so items are clickable from the first
                // bind.
                adapter = this@HomeMoreWallpapaerActivity.adapter
            }
        }
    }
    /**
     * Bound to the top bar's back button.
     */
    private fun onCloseClick(view: View?) {
        finish()
    }
    companion object {
        /**
         * Intent extra keys read in initView; callers must use these exact strings.
         */
        const val EXTRA_DATA_TYPE = "Data_Type"
        const val EXTRA_WALLPAPER_TYPE = "Wallpaper_Type"
    }
}
