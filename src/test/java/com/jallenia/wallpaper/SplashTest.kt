/*
 * Checks that the manifest's launcher entry resolves to WallpaperSplashActivity under the real
 * App, and that the splash, once set up, shows its slogan and loading tip.
 */
package com.jallenia.wallpaper

import com.jallenia.wallpaper.ui.activity.WallpaperSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun launcherShowsTheSplashOverTheRealApp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // launcherIntent resolves through the package manager, so this checks the manifest rather
        // than a class named in the test.
        val intent = StartApp.launcherIntent(app)
        assertEquals(WallpaperSplashActivity::class.java.name, intent.component!!.className)

        val splash = Robolectric.buildActivity(WallpaperSplashActivity::class.java, intent).setup().get()

        // The slogan holds a line break between its two phrases, and it must match exactly.
        assertEquals("最美壁纸精灵\n为你定制每一刻的美好", splash.mDataBinding.sloganText.text.toString())
        assertEquals("壁纸加载中，请稍后...", splash.mDataBinding.tipsText.text.toString())
    }
}
