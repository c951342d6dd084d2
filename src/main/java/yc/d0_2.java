/*
 * Closeable, flushable target: V takes an h_2 and a byte count, and d returns an h0_2.
 */
package yc;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface d0_2 extends Closeable, Flushable {
  void V(h_2 source, long byteCount);

  @Override void flush() throws IOException;

  h0_2 d();

  /**
   * Redeclared without IOException, so implementations cannot throw checked exceptions from close,
   * while flush still can.
   */
  @Override void close();
}
