/*
 * A two-mode fold callback for CombinedContext. Kind 0 joins elements into a comma-separated
 * string for toString. Any other kind merges one element into the accumulated context for plus,
 * dropping any earlier element with the same key and keeping the continuation interceptor
 * outermost.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor

class FoldOperation(private val kind: Int): (Any?, Any?) -> Any? {
    companion object {
        val STRING_FOLD = FoldOperation(0)
        val MERGE_FOLD = FoldOperation(1)
    }

    override operator fun invoke(o: Any?, o1: Any?): Any? {
        return when (kind) {
            // Folding A then B from an empty string gives "A", then "A, B".
            0 -> (o as String).let { if (it.isEmpty()) o1.toString() else "$it, $o1" }
            else -> (o as CoroutineContext).run {
                o1 as CoroutineContext.Element
                // Removing the key first makes the new element replace any earlier one with the
                // same key.
                val minusKey = minusKey(o1.key)
                when (minusKey) {
                    // When nothing else remains, the element stands alone instead of being
                    // wrapped.
                    EmptyContext -> o1
                    else -> {
                        // The continuation interceptor is kept as the outermost element so lookups find it first.
                        val interceptorKey: ContinuationInterceptor? =
                            minusKey[ContinuationInterceptor]
                        when (interceptorKey) {
                            null -> CombinedContext(o1, minusKey)
                            else -> {
                                // The interceptor is pulled out of its old position so it can be
                                // re-added on the outside.
                                val left: CoroutineContext = minusKey.minusKey(ContinuationInterceptor)
                                when (left) {
                                    // With only the interceptor left, the result is the
                                    // interceptor wrapped around the new element alone.
                                    EmptyContext -> CombinedContext(interceptorKey, o1)
                                    else -> CombinedContext(interceptorKey, CombinedContext(o1, left))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
