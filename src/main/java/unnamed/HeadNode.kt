/*
 * Makes a lock-free list node act as a permanent head: it never reports itself removed, throws on
 * any removal attempt, and isHead is true only when its next link points back to itself.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

@OptIn(InternalCoroutinesApi::class)
open class HeadNode : LockFreeLinkedListNode() {

    override val isRemoved: Boolean
        get() = false

    override fun remove(): Boolean {
        failRemoveHead()
    }

    fun failRemoveHead(): Nothing {
        throw IllegalStateException("head cannot be removed")
    }

    fun isHead(): Boolean {
        return next === this
    }

}
