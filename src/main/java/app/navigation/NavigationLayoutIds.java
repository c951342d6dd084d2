package app.navigation;

/**
 * Layouts of the rows that BalanceStatisticAdapter inflates.
 * Not final, like the other id holders; each number is the one the other holders give the same name.
 */
public abstract class NavigationLayoutIds {
    public static int item_bottom_navigate = 2131558825;
}
