/*
 * Keeps one chain at a time in shared state. register resets it, start begins it and complete
 * advances it, each only for the activity that registered.
 */
package unnamed

import com.jallenia.base.base.BaseActivity
import com.jallenia.startover_lib.taskchain.TaskType

interface TaskChainListener {
    fun onTask(type: TaskType)
    fun onChainFinished()
}

/**
 * Runs a screen's start-up tasks one after another. The runner shows the interstitial itself and
 * goes on when it closes; a custom task waits until the screen calls [complete]. The privacy
 * dialog stays up until it is answered and nothing is queued after it, so the chain ends once it
 * is shown.
 */
object TaskChainRunner {
    private var activity: BaseActivity<*, *>? = null
    private var tasks = listOf<TaskType>()
    private var listener: TaskChainListener? = null
    /**
     * A value of -1 means registered but not started; start only runs in that state, so repeated
     * starts do nothing.
     */
    private var index = -1

    fun register(activity: BaseActivity<*, *>, tasks: ArrayList<TaskType>, listener: TaskChainListener) {
        this.activity = activity
        this.tasks = tasks
        this.listener = listener
        index = -1
    }

    fun start(activity: BaseActivity<*, *>) {
        if (activity === this.activity && index == -1) next()
    }

    fun complete(activity: BaseActivity<*, *>, type: TaskType) {
        // Only the current task's type advances the chain, so a late or repeated complete is
        // ignored.
        if (activity === this.activity && tasks.getOrNull(index) == type) next()
    }

    private fun next() {
        // The fields are copied to locals before they are cleared, so onChainFinished still
        // reaches its listener and may register a new chain.
        val activity = activity ?: return
        val listener = listener ?: return
        // For [INTERSTITIAL_1, PRIVACY], the chain shows the ad, then on close reports PRIVACY,
        // finds index 2 empty and finishes.
        when (val type = tasks.getOrNull(++index)) {
            null -> {
                this.activity = null
                this.listener = null
                listener.onChainFinished()
            }
            TaskType.INTERSTITIAL_1 -> activity.showAdBeforeAction { next() }
            TaskType.PRIVACY -> {
                listener.onTask(type)
                next()
            }
            else -> listener.onTask(type)
        }
    }
}
