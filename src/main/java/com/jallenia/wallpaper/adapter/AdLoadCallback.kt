package com.jallenia.wallpaper.adapter

/** The result of one BaseActivity.showFeedAd. */
interface AdLoadCallback {
    fun onAdFail(desc: String?)
    fun onAdLoaded(nativeAD: NativeUnifiedADData?)
}

/** The ad data that a loaded native ad comes with. */
interface NativeUnifiedADData
