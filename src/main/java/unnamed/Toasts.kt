package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * The running application. (App.globalContext is the same thing; it is read through the framework
 * here so these helpers work before and outside App.)
 */
internal val appContext: Context
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

/** Short toasts from any thread, shown on the main thread. ToastHelper is its other name. */
object ToastUtils {
    fun show(msg: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show() }
    }
}

typealias ToastHelper = ToastUtils
