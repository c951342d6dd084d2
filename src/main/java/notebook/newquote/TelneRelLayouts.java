/*
 * Named integer ids in non-final public static fields, so any code can reassign them and none can
 * use them as switch labels or annotation values.
 */
package notebook.newquote;

public abstract class TelneRelLayouts {

    public static int activity_notebook_list_product_to_quotes = 2131558474;

    public static int activity_notebook_new_quote = 2131558478;

    public static int fragment_notebook_new_quote = 2131558700;

    public static int fragment_notebook_new_quote_cart = 2131558701;

    public static int fragment_notebook_quote_step_one = 2131558718;

    public static int fragment_notebook_quote_step_two = 2131558719;

    public static int fragment_confirm_notebook_quote = 2131558565;

    public static int activity_notebook_quote_detail_product = 2131558484;

    public static int activity_notebook_quote_free_product = 2131558486;

}
