package selectionresources;

/**
 * Layouts of the rows that BalanceStatisticAdapter inflates.
 * Not final, like the other id holders; each number is the one the other holders give the same name.
 */
public abstract class SelectionLayouts {
    public static int item_list_roles = 2131558925;
    public static int item_select_multiple_stores = 2131559043;
    public static int item_select_single_store = 2131559045;
}
