package planresources;

/**
 * Layouts of the rows that BalanceStatisticAdapter inflates.
 * Not final, like the other id holders; each number is the one the other holders give the same name.
 */
public abstract class PlanLayouts {
    public static int item_plan_v2 = 2131559016;
}
