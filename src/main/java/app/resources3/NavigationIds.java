/*
 * Holds one mutable static int id for a navigation graph.
 */
package app.resources3;

public abstract class NavigationIds {
    public static int nav_graph_drarotra = 2131820566;
}
