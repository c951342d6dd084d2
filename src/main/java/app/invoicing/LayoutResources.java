/*
 * Holds integer layout resource ids for invoicing quote screens, dialogs and list items, one
 * static field per layout. The fields are mutable statics rather than final constants, so any code
 * can reassign them.
 */
package app.invoicing;

public abstract class LayoutResources {
    public static int activity_invoicing_quote_filter = 2131558454;
    public static int activity_invoicing_quote_info = 2131558456;
    public static int fragment_cancel_edit_invoicing_quote_dialog = 2131558547;
    public static int fragment_convert_add_invoicing_product = 2131558571;
    public static int fragment_convert_invoicing_quote_to_voucher = 2131558572;
    public static int fragment_detail_invoicing_quote = 2131558600;
    public static int fragment_edit_invoicing_quote = 2131558612;
    public static int fragment_invoicing_quote_option_dialog = 2131558645;
    public static int fragment_invoicing_quotes = 2131558648;
    public static int item_invoicing_quote = 2131558922;
    public static int item_invoicing_quote_data = 2131558924;
    public static int item_multiple_quotes_detail_layouts = 2131558954;
}
