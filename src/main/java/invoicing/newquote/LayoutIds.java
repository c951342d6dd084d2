/*
 * Holds integer layout ids for the new-quote activities and fragments as static fields, read
 * straight from the class without an instance.
 */
package invoicing.newquote;

public abstract class LayoutIds {
    public static int activity_invoicing_list_product_to_quotes = 2131558449;
    public static int activity_invoicing_new_quote = 2131558451;
    public static int activity_invoicing_quote_detail_product = 2131558453;
    public static int activity_invoicing_quote_free_product = 2131558455;
    public static int fragment_confirm_invoicing_quote = 2131558562;

    /**
     * Fragment layouts for the quote flow: main screen, cart, then steps one and two.
     */
    public static int fragment_invoicing_new_quote = 2131558639;
    public static int fragment_invoicing_new_quote_cart = 2131558640;
    public static int fragment_invoicing_quote_step_one = 2131558646;
    public static int fragment_invoicing_quote_step_two = 2131558647;
}
