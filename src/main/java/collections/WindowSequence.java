/*
 * A lazy view of source elements from index start, inclusive, to end, exclusive, iterated by
 * WindowIterator. The constructor throws on a negative start or end, or when end is below start.
 * An empty window such as [3,3) is allowed.
 */
package collections;

import app.di.BundleUtils;

import java.util.Iterator;


public final class WindowSequence implements Sequence, SliceableSequence {
  public final Sequence source;
  public final int start;
  public final int end;

  public WindowSequence(Sequence source, int start, int end) {
    this.source = source;
    this.start = start;
    this.end = end;
    if (start < 0) {
      throw new IllegalArgumentException("startIndex should be non-negative, but is " + start);
    }
    if (end < 0) {
      throw new IllegalArgumentException("endIndex should be non-negative, but is " + end);
    }
    if (end < start) {
      throw new IllegalArgumentException(BundleUtils.concat(end, "endIndex should be not less than startIndex, but was ", start, " < "));
    }
  }


  @Override
  public Sequence drop(int n) {
    int newEnd = this.end;
    int newStart = this.start;
    // Drop shifts only the start: window [2,5) with drop(1) gives [3,5). drop(3) or more returns
    // EMPTY, because the window holds just three elements.
    return (n >= newEnd - newStart) ? EmptySequence.EMPTY : new WindowSequence(this.source, newStart + n, newEnd);
  }

  @Override
  public Sequence takeFirst() {
    int newEnd = this.end;
    Sequence newSource = this.source;
    int newStart = this.start;
    // A window that already holds zero or one element is returned unchanged; otherwise [4,9)
    // becomes [4,5).
    return (1 >= newEnd - newStart) ? this : new WindowSequence(newSource, newStart, newStart + 1);
  }

  @Override
  public Iterator iterator() {
    return new WindowIterator(this);
  }
}
