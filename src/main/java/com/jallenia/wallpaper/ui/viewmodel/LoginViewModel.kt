/*
 * Requests an SMS login code and publishes whether the server accepted it; a thrown request counts
 * as false.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ApiClient

/** SMS login: asks the server to send a login code to a phone number. */
class LoginViewModel : BaseViewModel<Any>(), CoroutineScope by MainScope() {
    val obtainSMSVerificationCodeResult = MutableLiveData<Boolean>()

    fun obtainSMSVerificationCode(phone: String) {
        launch {
            val response = runCatching { ApiClient.wallpaperApi.sendMobileCode(hashMapOf("mobile" to phone)) }.getOrNull()
            obtainSMSVerificationCodeResult.value = response?.code == "200"
        }
    }

    /**
     * Requests run in this object's own MainScope rather than viewModelScope, so they must be
     * cancelled here.
     */
    override fun onCleared() = cancel()
}
