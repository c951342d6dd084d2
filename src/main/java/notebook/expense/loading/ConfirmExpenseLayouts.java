package notebook.expense.loading;

/**
 * Layout ids of the notebook expense screens, as aapt assigns them. Not final, like the other
 * layout holders.
 */
public abstract class ConfirmExpenseLayouts {

    public static int activity_notebook_expense_filter = R.layout.activity_notebook_expense_filter;

    public static int activity_notebook_expense_info = R.layout.activity_notebook_expense_info;

    public static int activity_notebook_new_expense = R.layout.activity_notebook_new_expense;

    /** The expense confirmation: the layout its screen inflates (fragment_simple_button). */
    public static int fragment_confirm_notebook_expense = R.layout.fragment_simple_button;

    public static int fragment_delete_notebook_expense = R.layout.fragment_delete_notebook_expense;

    public static int fragment_detail_notebook_expense = R.layout.fragment_detail_notebook_expense;

    public static int fragment_summary_notebook_expense = R.layout.fragment_summary_notebook_expense;
}
