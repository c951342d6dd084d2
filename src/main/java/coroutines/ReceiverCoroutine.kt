/*
 * Runs the block with the receiver as this and returns its result.
 */
package coroutines

internal suspend inline fun <R, T> runReceiverCoroutine(receiver: R, noinline block: suspend R.() -> T): T {
    return block(receiver)
}
