package app.payment.resource;

/**
 * View ids of the rows that BalanceStatisticAdapter inflates.
 * Not final, like the other id holders; each number is the one the other holders give the same name.
 */
public abstract class PaymentViewIds {
    public static int btnEdit = 2131362119;
    public static int tvAmount = 2131363665;
    public static int tvDate = 2131363735;
    public static int tvDateTitle = 2131363738;
    public static int tvTotal = 2131364179;
    public static int vLine = 2131364258;
}
