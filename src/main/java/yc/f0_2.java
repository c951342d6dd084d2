/*
 * Closeable source: D takes an h_2 and a byte count and returns a long, and d returns an h0_2.
 */
package yc;

import java.io.Closeable;

public interface f0_2 extends Closeable {
  long D(h_2 sink, long byteCount);

  h0_2 d();
}
