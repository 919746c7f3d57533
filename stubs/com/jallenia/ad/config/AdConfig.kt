// Stand-in for the ad SDK's configuration (com.jallenia.ad, not served by any registry).
package com.jallenia.ad.config

class AdConfig(val appId: String, val channel: String, val onlySplashAd: Boolean = false)
