/*
 * Holds a single non-final static integer identifier, read through the class.
 */
package auth;

public abstract class NavGraphIds {
  public static int nav_graph_auth = 2131820545;
}
