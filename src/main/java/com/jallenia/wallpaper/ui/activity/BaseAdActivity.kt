/*
 * Base for screens that fetch data and then ads. After the base onCreate, loadData runs before
 * loadAd, and refresh runs only loadData again.
 */
package com.jallenia.wallpaper.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel

/** A screen that loads its data and then its ads once its views are set up. */
abstract class BaseAdActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData()
        loadAd()
    }

    /** Loads the screen's data again. */
    fun refresh() = loadData()

    /**
     * Shows an ad through the base class's showAd.
     */
    fun showInterstitialAd() = showAd()
}
