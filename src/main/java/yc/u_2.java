/*
 * Shared Logger named "okio.Okio"; e0 logs failed socket closes through it.
 */
package yc;

import java.util.logging.Logger;

public abstract class u_2 {
  public static final Logger a = Logger.getLogger("okio.Okio");
}
