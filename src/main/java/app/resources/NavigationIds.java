/*
 * One navigation graph resource id, kept as a non-final static int.
 */
package app.resources;

public abstract class NavigationIds {

    public static int nav_graph_integrator_account = 2131820562;
}
