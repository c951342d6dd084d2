/*
 * Holds the integer id of the profiles navigation graph resource.
 */
package app.profiles;

public abstract class NavGraphIds {
    public static int nav_graph_integrator_profiles = 2131820565;
}
