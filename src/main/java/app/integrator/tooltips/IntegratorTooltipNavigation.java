/*
 * Navigation graph resource identifier for the integrator tooltip walkthrough.
 */
package app.integrator.tooltips;

public abstract class IntegratorTooltipNavigation {
    public static int nav_graph_integrator_tootltip = 2131820568;
}
