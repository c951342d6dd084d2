package app.garvonex.resources;

public abstract class GarvoNexNavGraphs {
    /**
     * Same name as a field in GarvoNexIds, but a different value.
     */
    public static int nav_graph_detail_notebook_purchase = 2131820556;

    public static int nav_graph_jalrovo = 2131820587;

}
