/*
 * Field-less markers whose class alone is the message; DesktopClassEvent adds a page number.
 */
package com.jallenia.wallpaper.event

/** EventBus payloads. */
class AddAdStartFeed
class RemoveAdStartFeed
class FreewallpaperMainEvent
class FreewallpaperClassifyEvent

/** Asks the main screen to show page [type] (0..3). */
class DesktopClassEvent(val type: Int)
