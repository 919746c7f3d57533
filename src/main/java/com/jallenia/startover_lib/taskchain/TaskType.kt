package com.jallenia.startover_lib.taskchain

/** The start-up tasks of a screen's task chain. */
enum class TaskType { CUSTOM_1, INTERSTITIAL_1, PRIVACY }
