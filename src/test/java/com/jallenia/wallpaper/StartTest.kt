package com.jallenia.wallpaper

import android.content.Intent
import android.os.Looper
import com.cszswallpaper.beauty.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DailyAdManager
import unnamed.KvStore

/** The cold and hot start with the real App, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun dailyAdLimitStartsAgainOnANewDate() {
        repeat(app.resources.getInteger(R.integer.daily_ad_limit)) { DailyAdManager.increase() }
        assertFalse(app.shouldShowAd())
        KvStore.put("daily_ad_date", "2000-01-01")
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.shouldShowAd())
    }
}
