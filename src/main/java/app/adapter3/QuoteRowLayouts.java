package app.adapter3;

import pe.quadeto.gestiona.R;

/**
 * Layouts of the notebook quote rows DetailAdapter builds (the quote, its data and its client
 * sections). No table in the tree gives their numbers, so each is the one aapt assigns.
 */
public abstract class QuoteRowLayouts {

    public static int item_notebook_quote = R.layout.item_notebook_quote;

    public static int item_notebook_quote_data = R.layout.item_notebook_quote_data;

    public static int item_client_notebook_quote = R.layout.item_client_notebook_quote;
}
