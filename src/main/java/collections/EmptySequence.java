/*
 * A shared empty sequence: every slice returns the single EMPTY instance, and iteration uses the
 * shared empty iterator.
 */
package collections;

import iterators.EmptyIterators;

import java.util.Iterator;

public final class EmptySequence implements Sequence, SliceableSequence {

  public final static EmptySequence EMPTY = new EmptySequence();

  @Override
  public Sequence drop(int n) {
    return EMPTY;
  }

  @Override
  public Sequence takeFirst() {
    return EMPTY;
  }

  @Override
  public Iterator iterator() {
    return EmptyIterators.INSTANCE;
  }
}
