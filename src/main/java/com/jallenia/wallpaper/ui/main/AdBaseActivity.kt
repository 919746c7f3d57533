/*
 * Lets ad screens refer to BaseActivity as AdBaseActivity; both names mean the same class.
 */
package com.jallenia.wallpaper.ui.main

import com.jallenia.base.base.BaseActivity

typealias AdBaseActivity<VM, DB> = BaseActivity<VM, DB>
