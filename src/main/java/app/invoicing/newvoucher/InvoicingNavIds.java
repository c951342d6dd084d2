/*
 * Ids of the two invoicing navigation graphs; the same names in InvoicingIds hold other values.
 */
package app.invoicing.newvoucher;

public abstract class InvoicingNavIds {
    public static int nav_graph_invoicing_create_new_voucher = 2131820571;

    public static int nav_graph_invoicing_main_new_voucher = 2131820574;
}
