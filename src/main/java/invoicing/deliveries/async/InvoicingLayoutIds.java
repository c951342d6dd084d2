/*
 * Mutable static int ids, one per name. Because they are not final, they are not compile-time
 * constants: readers fetch them at run time, and an assignment anywhere changes them for every
 * reader. Values rise in the ASCII order of the names.
 * LayoutIds.fragment_invoicing_no_permissions, 2131558641, falls into this sequence between
 * fragment_invoicing_delivery_summary and item_delivery_pending_product.
 */
package invoicing.deliveries.async;

public abstract class InvoicingLayoutIds {
    /**
     * The three activity_ values are consecutive, 2131558441 to 2131558443.
     */
    public static int activity_invoicing_delivery_creation = 2131558441;
    public static int activity_invoicing_delivery_filter = 2131558442;
    public static int activity_invoicing_delivery_info = 2131558443;
    public static int fragment_detail_invoicing_delivery = 2131558599;
    /**
     * fragment_invoicing_deliveries sorts before fragment_invoicing_delivery_confirm, since i
     * precedes y, and so takes the lower value.
     */
    public static int fragment_invoicing_deliveries = 2131558629;
    public static int fragment_invoicing_delivery_confirm = 2131558630;
    public static int fragment_invoicing_delivery_now = 2131558631;
    public static int fragment_invoicing_delivery_scheduled = 2131558632;
    public static int fragment_invoicing_delivery_select_products = 2131558633;
    public static int fragment_invoicing_delivery_select_type = 2131558634;
    public static int fragment_invoicing_delivery_summary = 2131558635;
    public static int item_delivery_pending_product = 2131558844;
    public static int item_delivery_product = 2131558845;
    public static int item_detail_delivered = 2131558847;
    public static int item_detail_delivery_voucher_type = 2131558849;
    public static int item_detail_undelivered = 2131558873;
    public static int item_invoicing_delivery = 2131558912;
    public static int item_invoicing_delivery_data = 2131558913;
    public static int item_invoicing_delivery_select_product = 2131558914;
    public static int item_multiple_invoicing_delivery_detail_layouts = 2131558939;
    public static int item_multiple_summary_invoicing_delivery_layouts = 2131558958;
    public static int item_summary_invoicing_delivery_information = 2131559064;
    public static int item_summary_invoicing_delivery_product = 2131559065;
    public static int item_summary_invoicing_delivery_products_cart = 2131559066;
}
