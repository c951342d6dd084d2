package planresources;

/**
 * View ids of the rows that BalanceStatisticAdapter inflates.
 * Not final, like the other id holders; each number is the one the other holders give the same name.
 */
public abstract class PlanIds {
    public static int ivChecked = 2131362813;
    public static int tvOffer = 2131363867;
    public static int tvTitlePlan = 2131364091;
    public static int tvTotalPlan = 2131364185;
}
