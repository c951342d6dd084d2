/*
 * Holds three named integers, above every value in IdRes and LayoutRes; two names repeat IdRes
 * fields with different numbers, so callers must qualify them by class.
 */
package app.callbacks2;

public abstract class NavigationRes {

    public static int nav_graph_invoicing_remission_guide_creation = 2131820576;
    public static int nav_graph_invoicing_addressee_details = 2131820569;
    public static int nav_graph_detail_remission_guide = 2131820559;
}
