/*
 * Iterates a source in one of two modes fixed by the constructor. In mode 0 it skips a leading
 * count for CountedSequence, and in mode 1 it yields at most one element for HeadSequence.
 * Skipping is lazy: it runs on the first hasNext or next call, after which remaining is zero.
 */
package collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DropIterator implements Iterator, KMappedMarker {
  // 0: skips the first 'remaining' elements, 1: yields at most 'remaining' elements
  public final int mode;
  public final Iterator source;
  public int remaining;

  public DropIterator(HeadSequence headSequence) {
    this.mode = 1;
    this.remaining = 1;
    this.source = headSequence.source.iterator();
  }

  public DropIterator(CountedSequence countedSequence) {
    this.mode = 0;
    this.source = countedSequence.source.iterator();
    this.remaining = countedSequence.count;
  }

  @Override
  public boolean hasNext() {
    switch (mode) {
      case 0:
        if (remaining > 0) {
          // Skip initial 'remaining' elements
          while (remaining > 0 && source.hasNext()) {
            source.next(); // discard element
            remaining--;
          }
        }
        // If the source ran out while skipping, remaining stays positive and this returns false.
        // Later calls re-enter the loop, which exits at once.
        return source.hasNext();
      default:
        return remaining > 0 && source.hasNext();
    }
  }

  @Override
  public Object next() {
    switch (mode) {
      case 0:
        if (remaining > 0) {
          // Skip initial 'remaining' elements
          while (remaining > 0 && source.hasNext()) {
            source.next(); // discard element
            remaining--;
          }
        }
        // When nothing is left after skipping, this defers to the source's own next, so whatever
        // that throws propagates.
        return source.next();
      default:
        // With remaining 1, the first next returns the source's first element and sets remaining
        // to 0, and a second next throws here.
        if (remaining == 0) {
          throw new NoSuchElementException();
        }
        remaining--;
        return source.next();
    }
  }

  @Override
  public void remove() {
    // Every call throws, so callers cannot remove elements through this iterator.
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
