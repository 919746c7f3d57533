package com.jallenia.wallpaper.event

/** Posted on EventBus when the session's user changes: login, logout, profile edits. */
class LoginEvent
