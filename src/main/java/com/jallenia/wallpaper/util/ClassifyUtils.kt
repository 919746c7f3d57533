/*
 * Gives the classify pages a start-up hook that does nothing.
 */
package com.jallenia.wallpaper.util

/** The classify pages' shared data: they load their class lists themselves, so nothing is prepared at start. */
object ClassifyUtils {
    fun initData() {}
}
