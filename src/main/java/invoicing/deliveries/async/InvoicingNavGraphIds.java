/*
 * Two mutable int ids; InvoicingViewIds has fields with the same names but different values.
 */
package invoicing.deliveries.async;

public abstract class InvoicingNavGraphIds {
    public static int nav_graph_detail_invoicing_delivery = 2131820552;
    public static int nav_graph_invoicing_delivery_creation = 2131820572;
}
