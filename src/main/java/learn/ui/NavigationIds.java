/*
 * A single named navigation-graph identifier, kept in a non-final public static field.
 */
package learn.ui;

public abstract class NavigationIds {
  public static int nav_graph_integrator_learn = 2131820563;
}
