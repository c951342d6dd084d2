/*
 * Holds the two navigation graph ids used by the new-quote flow.
 */
package invoicing.newquote;

public abstract class NavGraphIds {
    public static int nav_graph_invoicing_create_new_quote = 2131820570;
    public static int nav_graph_invoicing_main_new_quote = 2131820573;
}
