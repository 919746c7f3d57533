/*
 * Shows short toasts through the application context, posting each one to the main looper;
 * appContext reads App.globalContext on every access.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.jallenia.wallpaper.App

internal val appContext: Context
    get() = App.globalContext

/** Short toasts from any thread, shown on the main thread. ToastHelper is its other name. */
object ToastUtils {
    fun show(msg: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show() }
    }
}

typealias ToastHelper = ToastUtils
