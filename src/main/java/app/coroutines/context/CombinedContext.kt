/*
 * An immutable, left-nested chain of coroutine context elements. Each node holds one element plus
 * everything added before it, and the chain ends in a bare element rather than EmptyContext.
 * Lookups walk from the newest element toward the oldest, while fold visits elements oldest first.
 * plus merges through FoldOperation's merge fold, which removes a key before re-adding it, so each
 * key appears at most once. minusKey rebuilds only the nodes above the removed element.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

class CombinedContext(val element: CoroutineContext.Element,
                      val left: CoroutineContext) : CoroutineContext, Serializable {
    /**
     * Returns the first match walking from the newest element leftward; the final non-combined
     * tail answers through its own get, returning itself or null.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let {
                return it
            }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }
    /**
     * Folds the left part first, so operation sees elements oldest first: for A then B it computes
     * operation(operation(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(left.fold(initial, operation), element)
    override fun toString(): String = "[${fold("", FoldOperation.STRING_FOLD)}]"
    /**
     * A sum is independent of order, which matches equals ignoring element order.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * If this node's element has the key, the left part is returned without searching deeper,
     * since a key occurs only once in the chain.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let {
            return left
        }
        val newLeft = left.minusKey(key)
        return when {
            // The same instance back means the key was absent, so this node is reused without
            // allocating.
            newLeft === left -> this
            // A single remaining element is returned bare, keeping the rule that no chain ends in
            // EmptyContext.
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }


    /**
     * Every element of the added context is merged in turn, starting from this chain, so added
     * elements replace ones with equal keys.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = when (context) {
        EmptyContext -> this
        else -> context.fold(this, FoldOperation.MERGE_FOLD) as CoroutineContext
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // A chain of n nodes holds n+1 elements, so one node already counts as 2; for three
        // elements the loop steps once and ends at 3.
        var otherSize = 2
        var otherCur: CombinedContext = other
        while (true) {
            otherCur = (otherCur.left as? CombinedContext) ?: break
            otherSize++
        }

        var size = 2
        var cur: CombinedContext = this
        while (true) {
            cur = (cur.left as? CombinedContext) ?: break
            size++
        }
        // With equal sizes and unique keys, finding each element of this in other means both hold
        // the same set, in any order.
        if (size != otherSize) return false

        // Every element of this context must be present in the other one.
        cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                // The tail of a chain is always an element, so this cast holds for chains built by
                // this code.
                next as CoroutineContext.Element
                return other[next.key] == next
            }
            cur = next
        }
    }
}
