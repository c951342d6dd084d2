/*
 * List view over a k_2 array whose size is the array length; it also keeps an int table in q.
 */
package yc;

import java.util.RandomAccess;

public final class v_2 extends bb.e_2 implements RandomAccess {
  public final k_2[] d;
  public final int[] q;

  public v_2(k_2[] items, int[] table) {
    this.d = items;
    this.q = table;
  }

  @Override public int b() {
    return d.length;
  }

  /**
   * Non-k_2 arguments return false here, and -1 in indexOf and lastIndexOf, before any superclass
   * search runs.
   */
  @Override public boolean contains(Object o) {
    return o instanceof k_2 && super.contains((k_2) o);
  }

  /**
   * An index outside the array throws ArrayIndexOutOfBoundsException.
   */
  @Override public Object get(int index) {
    return d[index];
  }

  @Override public int indexOf(Object o) {
    return o instanceof k_2 ? super.indexOf((k_2) o) : -1;
  }

  @Override public int lastIndexOf(Object o) {
    return o instanceof k_2 ? super.lastIndexOf((k_2) o) : -1;
  }
}
