package app.hilt.fragments;

/**
 * Holds one id, 2131820578. SolnoZoViewIds uses the same name for 2131363100.
 */
public abstract class SolnoZoNavIds {
    public static int nav_graph_notebook_balance_info = 2131820578;
}
