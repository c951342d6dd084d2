/*
 * Names a set of int values whose field names begin with activity_, fragment_ or item_, held as
 * public static fields of an abstract class and listed in strictly ascending value order. Nothing
 * in this class reads or changes them; callers refer to each by GarvoNexLayouts plus the field
 * name.
 */
package app.garvonex.resources;

/**
 * Abstract holder of non-final static ints, so these are not constants and cannot be case labels.
 * Values run from 2131558477 to 2131559083 and do not overlap GarvoNexIds, so a value here
 * is never equal to one there.
 */
public abstract class GarvoNexLayouts {
    /**
     * Smallest value, the lower end of the range stated on the class; a new field with a smaller
     * value would put that range out of date.
     */
    public static int activity_notebook_new_purchase = 2131558477;

    public static int activity_notebook_purchase_filter = 2131558481;

    public static int activity_notebook_purchase_info = 2131558482;

    public static int activity_notebook_purchase_search_products = 2131558483;

    public static int fragment_confirm_notebook_purchase = 2131558564;

    public static int fragment_delete_notebook_purchase = 2131558592;

    public static int fragment_delete_notebook_purchase_cart_dialog = 2131558593;

    public static int fragment_detail_notebook_purchase = 2131558603;

    public static int fragment_frequent_notebook_purchase = 2131558616;

    public static int fragment_notebook_expense_type = 2131558699;

    public static int fragment_notebook_purchase_data_step_one = 2131558706;

    public static int fragment_notebook_purchase_data_step_two = 2131558707;

    public static int fragment_notebook_purchase_detail_dialog = 2131558708;

    public static int fragment_notebook_purchase_detail_product = 2131558709;

    /**
     * The edit dialogs come as four fields, other and voucher each with a step one and a step two,
     * at consecutive values 2131558710 through 2131558713.
     */
    public static int fragment_notebook_purchase_edit_other_step_one_dialog = 2131558710;

    public static int fragment_notebook_purchase_edit_other_step_two_dialog = 2131558711;

    public static int fragment_notebook_purchase_edit_voucher_step_one_dialog = 2131558712;

    public static int fragment_notebook_purchase_edit_voucher_step_two_dialog = 2131558713;

    public static int fragment_notebook_purchase_free_product = 2131558714;

    public static int fragment_notebook_purchase_products = 2131558715;

    /**
     * Shares its suffix with GarvoNexNavGraphs.nav_graph_jalrovo, but the values differ,
     * 2131558716 here against 2131820587 there, so neither stands in for the other.
     */
    public static int fragment_jalrovo = 2131558716;

    public static int fragment_product_to_inventory_dialog = 2131558750;

    public static int fragment_summary_notebook_purchase = 2131558793;

    public static int fragment_warning_register_purchase_dialog = 2131558808;

    public static int item_detail_purchase_date = 2131558857;

    public static int item_detail_purchase_information = 2131558858;

    public static int item_detail_purchase_product = 2131558859;

    public static int item_detail_purchase_products_order = 2131558860;

    public static int item_detail_purchase_without_document = 2131558861;

    public static int item_frequent_notebook_purchase = 2131558880;

    public static int item_multiple_detail_notebook_purchase_layouts = 2131558937;

    public static int item_multiple_summary_notebook_purchase_layouts = 2131558963;

    public static int item_notebook_purchase = 2131558988;

    public static int item_notebook_purchase_cart = 2131558989;

    public static int item_summary_purchase_information = 2131559080;

    public static int item_summary_purchase_observations = 2131559081;

    public static int item_summary_purchase_product = 2131559082;

    /**
     * Largest value, the upper end of the range in the class comment; it directly follows
     * item_summary_purchase_product at 2131559082.
     */
    public static int item_summary_purchase_products_cart = 2131559083;

}
