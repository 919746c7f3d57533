// Stand-in for the ad SDK's feed-ad listener (com.jallenia.ad, not served by any registry).
package com.jallenia.ad.listener

import android.view.View

interface FeedAdListener {
    fun onRenderSuccess(adView: View)
}
