package app.work.runtime

import androidx.work.impl.ExecutionListener

/**
 * The work processor's listeners; [lock] guards [waiters] while they are told that a work item has
 * finished (DispatchRunnable kind 0).
 */
class WorkProcessor {
    val lock = Any()
    val waiters: MutableList<ExecutionListener> = ArrayList()
}
