/*
 * Keeps j0_2 nodes in an array-backed binary min-heap ordered by their comparison, with each
 * node's q field kept equal to its current slot so it can be removed directly. add appends a node
 * and sifts it up, while removeAt moves the last node into the gap and sifts it up or down. swap
 * keeps q in step on both nodes. peek and remove lock on the heap; add and removeAt do not.
 */
package app.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import app.coroutines3.j0_2

class HeapQueue {
    companion object {
        @JvmField
        val SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(HeapQueue::class.java, "_size")
    }

    @Volatile
    private var _size: Int = 0

    var items: Array<j0_2?>? = null

    fun add(node: j0_2) {
        // attach the node to this heap
        node.e(this)

        var items = items?: arrayOfNulls<j0_2?>(4).also { this.items = it }

        // Capacity starts at 4 and doubles when full, so the fifth add copies the array into one
        // of size 8.
        if (_size >= items.size) {
            items = items.copyOf(_size * 2)
            this.items = items
        }
        items[_size++] = node
        node.q = _size - 1

        // restore heap order
        siftUp(_size - 1)
    }

    /**
     * Returns the root, which is the smallest node, or null when the array is unallocated or its
     * first slot has been cleared.
     */
    fun peek() = synchronized(this) { items?.get(0) }

    fun remove(node: j0_2) {
        synchronized(this) {
            // The node is removed only when node.a() returns non-null.
            if (node.a() != null) {
                removeAt(node.q)
            }
        }
    }

    /**
     * With size 5, removeAt(1) lowers size to 4 and swaps slot 1 with slot 4, then repairs slot 1.
     * It then clears slot 4 and returns the node that was there, with its q set to -1.
     */
    fun removeAt(index: Int): j0_2 {
        val items = items!!

        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1)
        if (index < SIZE_UPDATER.get(this)) {
            swap(index, SIZE_UPDATER.get(this))

            var i = index
            var j: Int
            var done = false

            //sift up
            val k = (i - 1) / 2
            if (i > 0 && items[i]!! < items[k]!!) {
                swap(i, k)
                siftUp(k)
                done = true
            }

            // sift down
            while (!done) {
                j = 2 * i + 1

                if (j >= SIZE_UPDATER.get(this)) {
                    break
                }

                if (j + 1 < SIZE_UPDATER.get(this) && items[j + 1]!! < items[j]!!) {
                    j++
                }

                if (items[i]!! <= items[j]!!) {
                    break
                }
                swap(i, j)
                i = j
            }
        }

        return items[SIZE_UPDATER.get(this)]!!.also {
            it.e(null)
            it.q = -1

            items[SIZE_UPDATER.get(this)] = null
        }
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val items = items!!
            val k = (i - 1) / 2
            if (items[k]!! <= items[i]!!) {
                return
            }
            swap(i, k)
            i = k
        }
    }

    fun swap(i: Int, j: Int) {
        val items = items!!

        val o = items[j]!!
        val p = items[i]!!
        items[i] = o
        items[j] = p

        o.q = i
        p.q = j
    }
}
