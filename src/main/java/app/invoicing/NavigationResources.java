/*
 * Holds one mutable static int id for the detail invoicing quote navigation graph.
 */
package app.invoicing;

public abstract class NavigationResources {
    public static int nav_graph_detail_invoicing_quote = 2131820553;
}
