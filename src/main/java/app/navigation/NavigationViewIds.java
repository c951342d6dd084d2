package app.navigation;

/**
 * View ids of the rows that BalanceStatisticAdapter inflates.
 * Not final, like the other id holders; each number is the one the other holders give the same name.
 */
public abstract class NavigationViewIds {
    public static int ivImage = 2131362841;
    public static int tvName = 2131363844;
}
