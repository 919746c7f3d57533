package com.jallenia.wallpaper.event

/** Posted on EventBus when the user logs in or out. */
class LoginEvent
