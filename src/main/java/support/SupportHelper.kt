package support

import android.os.Bundle
import android.util.Log
import androidx.datastore.core.CorruptionException
import i5.d_2
import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.logging.Level
import java.util.logging.Logger
import wa.b_2
import yc.e_2
import yc.h_2
import yc.k_2
import okio.Path

/**
 * b rethrows the corruption, so the caller sees the failure. c and h ignore all input.
 */
class SupportHelper : u1.c_2<Any?>, v0.a_2, x7.a_2
{
    /**
     * This function handles a data store corruption exception. It just rethrows the
     * ex.
     *
     * @param ex CorruptionException indicating the calling data was corrupted.
     */
    override fun b(ex: CorruptionException): Any? {
        throw ex
    }

    override fun c(
        event: Int,
        params: Serializable?
    ) {
    }

    override fun h() {
    }

    /**
     * Only logs, when debug logging is enabled, that the Crashlytics event is not forwarded.
     */
    override fun e(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    companion object{
        /**
         * @param timeoutNanos The timeout to enforce, or 0L.
         * @param hasDeadline True if the current node has a deadline.
         */
        fun scheduleTimeout(
            node: e_2,
            timeoutNanos: Long,
            hasDeadline: Boolean
        ) {
            val lock: ReentrantLock = e_2.h
            lock.lock()
            try {
            // Create the head node and start the watchdog thread on first use.
            if (e_2.l == null) {
                e_2.l = e_2()
                val thread: Thread = d_2("Okio Watchdog")
                // Daemon, so the watchdog thread never keeps the process alive.
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // Example: now=1000, timeout=500, deadline at 1300. The deadline is 300 away, so
            // g=1300.
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline.
                node.g =
                    now + minOf(timeoutNanos, node.c() - now)
            } else if (timeoutNanos != 0L) {
                node.g =
                    now + timeoutNanos
            } else if (hasDeadline) {
                node.g =
                    node.c()
            } else {
                // A node with neither a timeout nor a deadline must never be scheduled.
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos: Long = node.g - now
            var prev: e_2 =
                e_2.l!!
            while (true) {
                // Compares remaining time relative to now rather than absolute values, so nanoTime
                // overflow keeps the order right. Ties go after existing nodes.
                if (prev.f == null || remainingNanos < prev.f!!.g - now) {
                    node.f =
                        prev.f
                    prev.f =
                        node
                    break
                }
                prev = prev.f!!
            }
            if (prev === e_2.l) {
                e_2.i.signal() // Wake up the watchdog when inserting at the front.
            }
            } finally {
                lock.unlock()
            }
        }

        /**
         * Removes and returns the node at the head of the list, waiting for it to time out if
         * necessary. This returns the head itself if the list stayed empty for the idle
         * timeout, and null if no node has timed out when this method returns.
         */
        @Throws(InterruptedException::class)
        fun takeNextTimeout(): e_2? {
            // Get the next eligible node.
            val head: e_2 = e_2.l!!
            val timedOut: e_2? = head.f
            if (timedOut == null) {
                val startNanos = System.nanoTime()
                // await can return early on a signal. The emptiness and elapsed-time checks below
                // decide the result, not the wait itself.
                e_2.i.await(
                    e_2.j,
                    TimeUnit.MILLISECONDS,
                )
                return if (e_2.l!!
                        .f == null && System.nanoTime() - startNanos >= e_2.k
                ) {
                    e_2.l
                } else {
                    null
                }
            }

            // The head of the queue hasn't timed out yet. Await again.
            val remainingNanos = timedOut.g - System.nanoTime()
            if (remainingNanos > 0) {
                e_2.i.await(
                    remainingNanos,
                    TimeUnit.NANOSECONDS,
                )
                // Returns null so the caller loops. A node may have been inserted ahead of this
                // one meanwhile.
                return null
            }

            // The head of the queue has timed out. Remove it.
            head.f = timedOut.f
            timedOut.f = null
            timedOut.e = 2
            return timedOut
        }
        /**
         * format record to a string.
         */
        fun encodeRecord(r: wa.c_2): String {
            // Output is the type number, an optional count and '-' for types 5 and 6, an optional
            // scope and ',', then id and data. Example: a=5, e=1, c="/", b=7, d=null gives "51-7".
            val b = StringBuilder("" + r.a)
            if (5 == r.a || 6 == r.a) {
                b.append(r.e).append("-")
            }
            if (r.c != null && r.c!!.isNotEmpty() && "/" != r.c) {
                b.append(r.c).append(",")
            }
            if (r.b >= 0) {
                b.append(r.b)
            }

            if (r.d != null) {
                b.append(r.d)
            }

            val l: Logger = b_2.a
            // The level check skips building the debug string when FINE logging is off.
            if (l.isLoggable(Level.FINE)) {
                l.fine("encoded $r as $b")
            }
            return b.toString()
        }

        fun fromString(s: String, isHoisted: Boolean): Path {
            val byteString: k_2 = zc.c_2.a
            val byteStr: h_2 =
                h_2()
            byteStr.w0(s)
            return zc.c_2.d(byteStr, isHoisted)
        }
    }
}
