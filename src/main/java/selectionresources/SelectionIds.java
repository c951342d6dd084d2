package selectionresources;

/**
 * View ids of the rows that BalanceStatisticAdapter inflates.
 * Not final, like the other id holders; each number is the one the other holders give the same name.
 */
public abstract class SelectionIds {
    public static int cbStore = 2131362190;
    public static int clItem = 2131362417;
    public static int ivBackgroundNumber = 2131362802;
    public static int ivBorder = 2131362804;
    public static int ivChecked = 2131362813;
    public static int ivRole = 2131362880;
    public static int tvAddress = 2131363660;
    public static int tvName = 2131363844;
    public static int tvNumber = 2131363859;
    public static int tvUbigeo = 2131364206;
    public static int vBorderNumber = 2131364253;
}
