package notebook.newquote;

/**
 * These are navigation graph resources. The names match entries in TelneRelIds, but the
 * values differ.
 */
public abstract class NotebookNavigationIds {

    public static int nav_graph_notebook_create_new_quote = 2131820579;

    public static int nav_graph_notebook_main_new_quote = 2131820583;

}
