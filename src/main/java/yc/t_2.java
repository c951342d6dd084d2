/*
 * Subclass of s_2 whose only change is a toString that returns a fixed name.
 */
package yc;

public final class t_2 extends s_2 {
  @Override
  public String toString() {
    return "NioSystemFileSystem";
  }
}
