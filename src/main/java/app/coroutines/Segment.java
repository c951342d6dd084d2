/*
 * Linked-list node for a block of slots that packs two counters into one atomic int. The pointer
 * count sits in the upper 16 bits and the cleaned-slot count sits below it. A segment is removable
 * when the whole int equals the segment size, meaning no pointers and all slots cleaned, and it
 * also has a next node.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import app.coroutines3.Removable;

public abstract class Segment extends ListNode implements Removable {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");
    public final long index;
    private volatile int cleanedAndPointers;

    public Segment(long j, Segment segment, int i) {
        super(segment);
        this.index = j;
        // Pointer count lives in the upper 16 bits, cleaned slot count in the lower bits.
        this.cleanedAndPointers = i << 16;
    }

    public abstract void cleanup(int i, CoroutineContext coroutineContext);

    public abstract int getSegmentSize();

    @Override
    public final boolean isRemovable() {
        return cleanedAndPointersUpdater.get(this) == getSegmentSize() && getNext() != null;
    }

    public final boolean tryRemove() {
        // Subtracting 65536 drops one pointer; with size 32, one pointer and 32 cleaned slots,
        // 65568 becomes 32.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    public final void release() {
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSegmentSize()) remove();
    }

    public final boolean tryIncPointers() {
        while (true) {
            int i = cleanedAndPointersUpdater.get(this);
            // No pointer is added to a segment that is already removable; the loop retries only
            // when the CAS loses a race.
            if (i == getSegmentSize() && getNext() != null) return false;

            if (cleanedAndPointersUpdater.compareAndSet(this, i, i + 65536)) return true;
        }
    }
}
