/*
 * Extends d0_2 into a WritableByteChannel; the write methods return i_2, so calls can be chained.
 */
package yc;

import java.nio.channels.WritableByteChannel;

public interface i_2 extends d0_2, WritableByteChannel {
  h_2 b();

  i_2 q(k_2 byteString);

  i_2 b0(String string);

  i_2 h(byte[] source, int offset, int byteCount);

  long e0(f0_2 source);

  i_2 P(byte[] source);
}
