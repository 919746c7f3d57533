/*
 * Makes main-thread scopes and ends them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Main-thread scopes whose children fail on their own, for objects that end before the app. */
object CoroutineScopes {
    /**
     * The SupervisorJob keeps one failed child from cancelling its siblings or the scope.
     */
    fun create(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun cancel(scope: CoroutineScope) {
        // Cancels every job in the scope, and any later launch in it is cancelled at once.
        scope.cancel()
    }
}
