/*
 * Fetches the texts of one copywriting class and publishes them in listLiveData for the list
 * screen to observe.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.model.CopyWritingList
import kotlinx.coroutines.launch
import unnamed.ToastUtils
import unnamed.wallpaperApi

/** The texts of one copywriting class. */
class CopyTxtListViewModel : BaseViewModel<Any>() {
    val listLiveData = MutableLiveData<CopyWritingList>()

    fun getCopyTxtList(type: Int) {
        viewModelScope.launch {
            // Only the first page of up to 100 texts is requested. A failure toasts a message and
            // leaves the last published list in place.
            runCatching { wallpaperApi.getCopywritingList(hashMapOf("classId" to type.toString(), "pageNo" to "1", "pageSize" to "100")) }
                .onSuccess { if (it.code == "200") listLiveData.value = it.data else ToastUtils.show(it.msg) }
                .onFailure { ToastUtils.show("网络请求失败！") }
        }
    }
}
