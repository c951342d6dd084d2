/*
 * An abstract class with no members of its own; all behavior comes from Preconditions2.
 */
package collections;

import common.Preconditions2;

public abstract class SequenceBase extends Preconditions2 {

}
