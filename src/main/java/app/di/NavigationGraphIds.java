/*
 * Holds five named int values for navigation graph names, consecutive in declaration order;
 * ViewIds declares a field named nav_graph_dashboard_integrator with a different value.
 */
package app.di;

public abstract class NavigationGraphIds {
    public static int nav_graph_dashboard_integrator = 2131820547;
    public static int nav_graph_dashboard_invoicing_bottom = 2131820548;
    public static int nav_graph_dashboard_invoicing_left = 2131820549;
    public static int nav_graph_dashboard_notebook_bottom = 2131820550;
    public static int nav_graph_dashboard_notebook_left = 2131820551;
}
