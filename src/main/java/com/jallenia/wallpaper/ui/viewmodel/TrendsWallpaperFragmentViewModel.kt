/*
 * Loads the first 20 entries of ranking type 2 and publishes them as BaseWallpaperModel items.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.model.BaseWallpaperModel
import unnamed.wallpaperApi

/** 热门趋势: the hot ranking (热图榜), each entry a picture and a name to search for. */
class TrendsWallpaperFragmentViewModel : BaseViewModel<Any>() {
    val listData = MutableLiveData<List<BaseWallpaperModel>>()

    /**
     * Each entry uses its url for both picture fields, a flag that is true unless wallpaperType is
     * 1, and its list index.
     */
    fun getData() = request({ wallpaperApi.getRankingList(hashMapOf("rankingType" to "2", "pageNo" to "1", "pageSize" to "20")) }) { data ->
        listData.value = data.records.mapIndexed { i, it -> BaseWallpaperModel(it.url, it.url, it.name, it.wallpaperType != 1, i) }
    }
}
