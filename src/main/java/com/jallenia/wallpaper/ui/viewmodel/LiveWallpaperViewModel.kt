/*
 * Backs the live-wallpaper tab. Three loaders each publish to their own LiveData through request,
 * which unwraps the shared response shape. The category list is paged: videos accumulates across
 * pages, pageNo is the last page that returned anything, and items rebuilds the displayed list
 * with ad rows from videos after every load.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.wallpaper.bean.VideoItemBean
import com.jallenia.wallpaper.model.NewestVideoModel
import com.jallenia.wallpaper.model.Records
import com.jallenia.wallpaper.ui.adapter.LiveWallpaperMultilItem
import kotlinx.coroutines.launch
import unnamed.AdStartFeedState
import unnamed.ToastUtils
import unnamed.wallpaperApi

private const val PAGE_SIZE = 20
private const val AD_INTERVAL = 9

/** Runs [call]; its data goes to [onData], an error answer or a failed request is toasted and ends in [onFail]. */
internal fun <T> ViewModel.request(call: suspend () -> BaseResponse<T>, onFail: () -> Unit = {}, onData: (T) -> Unit) {
    viewModelScope.launch {
        // A thrown request is treated like a missing response, so both take the toast-and-onFail
        // path.
        val response = runCatching { call() }.getOrNull()
        if (response?.code == "200") return@launch onData(response.data)
        // Shows the server's message, or a fixed one when that message is null or empty.
        ToastUtils.show(response?.msg?.ifEmpty { null } ?: "网络请求失败~")
        onFail()
    }
}

/**
 * The live-wallpaper tab: the newest videos, the video categories and the videos of one category,
 * page by page (refresh starts again at page 1, load-more appends the next page).
 */
class LiveWallpaperViewModel : BaseViewModel<Any>() {
    private val newest = MutableLiveData<List<NewestVideoModel>>()
    private val categories = MutableLiveData<List<Records>>()
    private val wallpapers = MutableLiveData<List<LiveWallpaperMultilItem>>()
    /**
     * Every video loaded for the current category since the last refresh; items builds the display
     * from it.
     */
    private val videos = ArrayList<VideoItemBean>()
    private var pageNo = 1

    fun newestVideoLiveData(): LiveData<List<NewestVideoModel>> = newest

    fun categoryLiveData(): LiveData<List<Records>> = categories

    fun wallpaperLiveData(): LiveData<List<LiveWallpaperMultilItem>> = wallpapers

    fun loadNewest() = request({ wallpaperApi.getVideoDiscoverList(hashMapOf("pageNo" to "1", "pageSize" to "10")) }) { data ->
        newest.value = data.records.mapTo(ArrayList()) {
            NewestVideoModel(it.id, it.videoUrl, it.coverUrl, name = it.name, countLike = it.collectNum)
        }
    }

    fun loadCategories() = request({ wallpaperApi.getVideoClassList(HashMap()) }) { data ->
        categories.value = data.records.map { Records(it.id, it.name) }
    }

    fun onRefresh(classId: Int) = load(classId, 1)

    /**
     * Asks for the page after the last non-empty one, so after an empty page the same page number
     * is requested again next time.
     */
    fun loadMore(classId: Int) = load(classId, pageNo + 1)

    /** An empty page leaves the list and the page number as they are. */
    private fun load(classId: Int, page: Int) = request({
        // On failure the current list is published again unchanged, which still notifies
        // observers.
        wallpaperApi.getVideoList(hashMapOf("classId" to classId.toString(), "pageNo" to page.toString(), "pageSize" to PAGE_SIZE.toString()))
    }, { wallpapers.value = items() }) { data ->
        if (page == 1) videos.clear()
        // For page 1 the list has already been cleared above, even when this page is empty.
        if (data.records.isNotEmpty()) pageNo = page
        videos.addAll(data.records)
        wallpapers.value = items()
    }

    /** The videos (type 1) with a full-row ad (type 2) after every [AD_INTERVAL] unless feed ads are removed. */
    private fun items() = videos.flatMapIndexed { i, video ->
        val item = LiveWallpaperMultilItem(1, video)
        // Example with AD_INTERVAL 9: ads follow the 9th and 18th videos, so 20 videos give 22
        // rows. Ads are placed by index across all pages, not per page.
        if ((i + 1) % AD_INTERVAL == 0 && !AdStartFeedState.isRemoved()) listOf(item, LiveWallpaperMultilItem(2)) else listOf(item)
    }
}
