/*
 * Each reported event becomes one debug logcat line tagged EventReporter.
 */
package unnamed

/** Analytics events, logged locally. */
object EventReporter {
    fun report(event: String) {
        LogUtils.logTag("EventReporter", event)
    }
}
