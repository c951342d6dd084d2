/*
 * A lazy sequence that skips the first count elements of its source. Iteration is delegated to
 * DropIterator in skip mode.
 */
package collections;

import java.util.Iterator;

public final class CountedSequence implements Sequence, SliceableSequence {
  public final Sequence source;
  public final int count;

  public CountedSequence(Sequence source, int count) {
    this.source = source;
    this.count = count;
    if (count < 0) {
      throw new IllegalArgumentException("count must be non-negative, but was " + count + ".");
    }
  }

  @Override
  public Sequence drop(int n) {
    int newCount = this.count + n;
    // Skips add up: with count 3, drop(2) gives skip 5 over the same source. If the sum overflows
    // to a negative int, this sequence is wrapped instead.
    return (newCount < 0) ? new CountedSequence(this, n) : new CountedSequence(this.source, newCount);
  }

  @Override
  public Sequence takeFirst() {
    int newCount = this.count + 1;
    // The single element at index count: count 4 gives window [4,5). If count + 1 overflows, it
    // falls back to taking the head of this sequence.
    return (newCount < 0) ? new HeadSequence(this) : new WindowSequence(this.source, this.count, newCount);
  }

  @Override
  public Iterator iterator() {
    return new DropIterator(this);
  }
}
