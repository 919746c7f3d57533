/*
 * Gives screens a start-up hook that does nothing.
 */
package unnamed

/** Screen helper of the version MyTypeActivity comes from; nothing in this version needs it set up. */
object ActivityHelper {
    fun init() {}
}
