/*
 * Runs the block with the receiver as this and returns its result.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

internal suspend inline fun <R, T> runReceiverCoroutineWithContext(context: CoroutineContext, receiver: R, noinline block: suspend R.() -> T): T {
    return block(receiver)
}
