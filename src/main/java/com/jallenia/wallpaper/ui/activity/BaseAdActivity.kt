package com.jallenia.wallpaper.ui.activity

import com.jallenia.base.base.BaseActivity

typealias BaseAdActivity<VM, DB> = BaseActivity<VM, DB>
