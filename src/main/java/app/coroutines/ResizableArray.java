/*
 * Index-addressed store whose reads and in-range writes go through an AtomicReferenceArray. When
 * set targets an index past the end, the array is replaced by a larger copy. The reference is
 * volatile, so readers see the newest copy.
 */
package app.coroutines;

import app.coroutines.internal.Element;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableArray {
    private volatile AtomicReferenceArray array;

    public ResizableArray(int i) {
        this.array = new AtomicReferenceArray(i);
    }

    public final int size() {
        return ((AtomicReferenceArray) this.array).length();
    }

    public final Object get(int i) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.array;
        // An index past the end reads as null instead of throwing.
        if (i < atomicReferenceArray.length()) return atomicReferenceArray.get(i);
        return null;
    }

    public final void set(int i, Element element) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, element);
            return;
        }

        // Grow to at least double the current size.
        int i2 = i + 1;
        // The new length is the larger of i + 1 and twice the old length; with length 4, set(5)
        // gives 8 and set(10) gives 11.
        int i3 = length * 2;
        if (i2 < i3) i2 = i3;

        AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(i2);
        for (int i4 = 0; i4 < length; i4++) atomicReferenceArray2.set(i4, atomicReferenceArray.get(i4));

        atomicReferenceArray2.set(i, element);
        // The copy is published only after the old entries and the new element are stored in it.
        this.array = atomicReferenceArray2;
    }
}
