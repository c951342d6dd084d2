package app.coroutines3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** R8-merged holder of kotlinx.coroutines.BuildersKt: w = withContext, o = launch with its defaults mask. */
object w_2 {
    @JvmStatic
    suspend fun <T> w(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
        block as suspend CoroutineScope.() -> Unit
    )
}
