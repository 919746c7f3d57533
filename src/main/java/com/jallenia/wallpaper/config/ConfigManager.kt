package com.jallenia.wallpaper.config

import android.app.Application
import unnamed.AppConfig

/** Holds the Application's [AppConfig], so code without a Context can read the app's settings. */
class ConfigManager private constructor() {
    lateinit var config: AppConfig
        private set

    fun init(app: Application) {
        config = app as AppConfig
    }

    companion object {
        private val INSTANCE = ConfigManager()

        fun instance() = INSTANCE
    }
}
