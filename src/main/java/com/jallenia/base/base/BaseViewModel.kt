package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** The screens' view model; T is the repository type of a subclass that has one. */
open class BaseViewModel<T> : ViewModel()

/** The view model class a screen names as its superclass's first type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> Any.viewModelClass(): Class<VM> {
    var c: Class<*> = javaClass
    while (true) {
        when (val arg = (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)) {
            is Class<*> -> return arg as Class<VM>
            is ParameterizedType -> return arg.rawType as Class<VM>
        }
        c = c.superclass
    }
}
