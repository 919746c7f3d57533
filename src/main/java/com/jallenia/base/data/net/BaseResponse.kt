package com.jallenia.base.data.net

/**
 * The wallpaper API's answer: code "200" on success, another code with msg on an error; data is
 * the payload (null on an error).
 */
@Suppress("UNCHECKED_CAST")
data class BaseResponse<T>(val code: String = "", val msg: String = "", val data: T = null as T)
