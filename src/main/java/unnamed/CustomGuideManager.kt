/*
 * Tracks the guide in two steps: markFinished sets an in-memory flag, and only saveState writes
 * that flag to KvStore.
 */
package unnamed

/** The one-time custom guide of the main screen: whether the user has gone through it, kept in KvStore. */
object CustomGuideManager {
    private const val KEY = "custom_guide_finished"
    private var finished = false

    /**
     * Reads the store, not the in-memory flag, so a mark shows here only after saveState.
     */
    fun isFinished() = KvStore[KEY, false] as Boolean

    fun markFinished() {
        finished = true
    }

    /**
     * Writes whatever the in-memory flag holds, so calling it after checkState just stores the
     * stored value again.
     */
    fun saveState() = KvStore.put(KEY, finished)

    fun reportFinished() = EventReporter.report("custom_guide_finished")

    /** Takes the stored state back, dropping a mark that was never saved. */
    fun checkState() {
        finished = isFinished()
    }
}
