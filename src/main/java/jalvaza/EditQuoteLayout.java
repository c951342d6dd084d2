package jalvaza;

/**
 * Layout ids of the notebook quote screens (info activity, detail), as aapt assigns them. Not
 * final, like the other layout holders.
 */
public abstract class EditQuoteLayout {

    public static int activity_notebook_quote_info = R.layout.activity_notebook_quote_info;

    public static int fragment_detail_notebook_quote = R.layout.fragment_detail_notebook_quote;
}
