/*
 * Releases a SyncLock when invoked with a cause, which it ignores; every variant other than 0 also
 * nulls the lock's state first.
 */
package semaphore

class SegmentCancelHandler(
    private val lock: SyncLock,
    val waiter: Waiter,
    private val variant: Int
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        when (variant) {
            0 -> lock.release(null)
            else -> {
                // Clear the stored state before releasing the lock
                SyncLock.stateUpdater.set(lock, null)
                lock.release(null)
            }
        }
    }
}
