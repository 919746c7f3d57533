package com.jallenia.wallpaper.util

import unnamed.KvStore
import kotlin.random.Random

object CommonUtil {
    private const val KEY_RANDOM_NUMBERS = "random_numbers"

    /** Generates the app's random numbers once and keeps them, comma-separated, in the store. */
    fun saveRandomNumbersToLocal() {
        if ((KvStore[KEY_RANDOM_NUMBERS, ""] as String).isNotEmpty()) return
        KvStore.put(KEY_RANDOM_NUMBERS, List(100) { Random.nextInt(1000, 100000) }.joinToString(","))
    }
}
