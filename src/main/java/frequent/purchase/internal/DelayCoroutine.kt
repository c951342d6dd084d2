/*
 * Suspends the caller for 500 milliseconds, then returns Unit.
 */
package frequent.purchase.internal

import kotlinx.coroutines.delay

internal class Delay_Coroutine {

    suspend fun invoke(): Any? {
        return delay(500L)
    }
}
