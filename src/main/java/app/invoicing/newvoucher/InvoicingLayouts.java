/*
 * Holds int ids for the layout resources of the invoicing voucher screens, for activities and
 * fragments alike, plus one list item layout. As in InvoicingIds, the fields are static but not
 * final, so they are read at run time and cannot serve as switch case labels.
 */
package app.invoicing.newvoucher;

public abstract class InvoicingLayouts {
    public static int activity_invoicing_detail_product = 2131558444;

    public static int activity_invoicing_edit_quote = 2131558446;

    public static int activity_invoicing_free_product = 2131558447;

    public static int activity_invoicing_list_product_to_vouchers = 2131558450;

    public static int activity_invoicing_search_list_client = 2131558457;

    public static int activity_new_voucher = 2131558462;

    public static int fragment_calrato = 2131558570;

    public static int fragment_invoicing_direct = 2131558636;

    public static int fragment_invoicing_payment_type = 2131558643;

    public static int fragment_invoicing_quote = 2131558644;

    public static int fragment_new_voucher = 2131558681;

    public static int fragment_new_voucher_cart = 2131558682;

    public static int fragment_summary_voucher = 2131558796;

    public static int fragment_voucher_type = 2131558806;

    public static int item_payment_quote = 2131559010;
}
