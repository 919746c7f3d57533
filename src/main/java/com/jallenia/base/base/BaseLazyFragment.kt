package com.jallenia.base.base

import androidx.databinding.ViewDataBinding

/** A [BaseFragment] whose data loads the first time its view is resumed, that is, shown. */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseFragment<VM, DB>() {
    private var loaded = false

    abstract fun lazyLoadData()

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        loaded = false
        super.onDestroyView()
    }
}
