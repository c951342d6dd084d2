/*
 * Named int constants, one per voucher or credit-note layout name. Values rise in declaration
 * order and interleave with ReportLayoutIds and TermsLayoutIds; for example, 2131558580 there
 * falls between fragment_credit_note_preview and fragment_credit_note_return_per_item here.
 */
package app.voucher.resource;

public abstract class VoucherLayoutIds {
    /**
     * Like every field in these classes, this one is not final, so a reassignment at run time
     * would be seen by every reader, and the value cannot be a switch case label.
     */
    public static int activity_voucher_info = 2131558502;

    public static int activity_vouchers_filter = 2131558503;

    public static int fragment_cancel_payment_quote = 2131558549;

    public static int fragment_cancel_resend_as_new_voucher_dialog = 2131558552;

    public static int fragment_credit_note_cancellation = 2131558577;

    public static int fragment_credit_note_preview = 2131558579;

    /**
     * return_per_item and return_per_total each appear twice, once as these fragment_ entries and
     * once as the item_credit_note_type_ entries below, and the two forms have different values.
     */
    public static int fragment_credit_note_return_per_item = 2131558581;

    public static int fragment_credit_note_return_per_total = 2131558582;

    public static int fragment_detail_voucher = 2131558609;

    public static int fragment_information_credit_note_dialog = 2131558619;

    public static int fragment_information_voucher_debts = 2131558621;

    public static int fragment_resend_as_new_voucher = 2131558765;

    public static int fragment_resend_voucher_step_one_dialog = 2131558766;

    public static int fragment_resend_voucher_step_three_dialog = 2131558767;

    public static int fragment_resend_voucher_step_two_dialog = 2131558768;

    public static int fragment_return_item_dialog = 2131558769;

    public static int fragment_voucher_option_dialog = 2131558805;

    public static int fragment_vouchers = 2131558807;

    /**
     * The singular product_v1 and product_v3 and the plural products_v1 and products_v3 are four
     * separate values, 2131558835 to 2131558838.
     */
    public static int item_credit_note_product_v1 = 2131558835;

    public static int item_credit_note_product_v3 = 2131558836;

    public static int item_credit_note_products_v1 = 2131558837;

    public static int item_credit_note_products_v3 = 2131558838;

    public static int item_credit_note_type_cancellation = 2131558839;

    public static int item_credit_note_type_return_per_item = 2131558840;

    public static int item_credit_note_type_return_per_total = 2131558841;

    public static int item_credit_note_types_operation = 2131558842;

    public static int item_detail_voucher_type = 2131558874;

    /**
     * The v1, v2 and v3 forms of this name, together with
     * item_multiple_credit_note_types_operation_layouts, hold the consecutive values 2131558933 to
     * 2131558936.
     */
    public static int item_multiple_credit_note_type_operation_v1_layouts = 2131558933;

    public static int item_multiple_credit_note_type_operation_v2_layouts = 2131558934;

    public static int item_multiple_credit_note_type_operation_v3_layouts = 2131558935;

    public static int item_multiple_credit_note_types_operation_layouts = 2131558936;

    public static int item_multiple_detail_payment_type_layouts = 2131558938;

    public static int item_multiple_invoicing_detail_voucher_debts_layouts = 2131558941;

    public static int item_multiple_invoicing_detail_voucher_layouts = 2131558942;

    public static int item_multiple_preview_credit_note_layouts = 2131558952;

    public static int item_summary_credit_note = 2131559058;

    public static int item_voucher = 2131559099;

    public static int item_voucher_amount_initial_information = 2131559100;

    public static int item_voucher_debt_total_information = 2131559101;

    public static int item_voucher_empty_amount_initial_information = 2131559102;

    /**
     * The quote_debt_paid and quote_debt_pending entries hold the last two values, 2131559104 and
     * 2131559105.
     */
    public static int item_voucher_quote_debt_paid = 2131559104;

    public static int item_voucher_quote_debt_pending = 2131559105;
}
