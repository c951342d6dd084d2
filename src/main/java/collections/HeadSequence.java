/*
 * Its iterator is a DropIterator in take-one mode, so at most one source element is ever produced.
 */
package collections;

import java.util.Iterator;

/**
 * A sequence of the first element of the underlying source.
 */
public final class HeadSequence implements Sequence, SliceableSequence {
  public final Sequence source;

  public HeadSequence(Sequence source) {
    this.source = source;
  }

  @Override
  public Sequence drop(int n) {
    // Dropping one or more leaves nothing. drop(0) becomes window [0,1), and a negative n makes
    // the window constructor throw.
    return (n >= 1) ? EmptySequence.EMPTY : new WindowSequence(this.source, n, 1);
  }

  @Override
  public Sequence takeFirst() {
    return this;
  }

  @Override
  public Iterator iterator() {
    return new DropIterator(this);
  }
}
