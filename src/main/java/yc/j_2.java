/*
 * Extends f0_2 into a ReadableByteChannel, adding a v_2-based lookup, an InputStream view and a
 * String read using a given Charset.
 */
package yc;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface j_2 extends f0_2, ReadableByteChannel {
  h_2 b();

  boolean y(long byteCount);

  int Z(v_2 options);

  InputStream h0();

  long Y(h_2 sink);

  String f0(Charset charset);
}
