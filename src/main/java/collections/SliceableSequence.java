/*
 * Adds drop and takeFirst slicing to Sequence; each call returns a Sequence.
 */
package collections;

public interface SliceableSequence extends Sequence {
  Sequence drop(int count);

  Sequence takeFirst();
}
