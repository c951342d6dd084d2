package yc;

/** Base64 alphabet as bytes. */
public abstract class a_2 {
  public static final byte[] a;

  static {
    // Reads k_2.s so that k_2 is initialized first.
    k_2 loaded = k_2.s;
    // Only the bytes of the standard alphabet, ending in plus and slash, are kept.
    a = t4.a_2.d("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").d;
    t4.a_2.d("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
