package com.jallenia.base.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** The base of the cold-start splash: a [BaseActivity] that shows the splash ad. */
abstract class SplashBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {
    fun showSplashAd(container: ViewGroup, onFinish: () -> Unit) = loadSplashAd(container, onFinish)
}
