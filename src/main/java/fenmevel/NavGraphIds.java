/*
 * Holds one mutable static integer identifier named for a navigation graph.
 */
package fenmevel;

public abstract class NavGraphIds {
    public static int nav_graph_fenmevel = 2131820567;
}
