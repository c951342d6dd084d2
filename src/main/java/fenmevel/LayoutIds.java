/*
 * Holds integer identifiers named after the layouts of subscription, plan, plan-change and payment
 * screens, as public static fields that other code reads by name.
 */
package fenmevel;

public abstract class LayoutIds {
    /**
     * Each field is static but not final, so it is read at run time and any assignment changes the
     * value for every later reader. Values ascend with name order, from 2131558555 here to
     * 2131559056 at the end.
     */
    public static int fragment_change_plan_dialog = 2131558555;
    public static int fragment_confirm_change_plan_dialog = 2131558559;
    public static int fragment_confirm_change_plan_free_dialog = 2131558560;
    public static int fragment_confirm_pay_subscription_dialog = 2131558566;
    public static int fragment_pay_subscription = 2131558736;
    public static int fragment_payment_detail = 2131558737;
    public static int fragment_payment_history = 2131558738;
    public static int fragment_plan_detail = 2131558739;
    public static int fragment_plans = 2131558741;
    public static int fragment_step_one_change_plan = 2131558774;
    public static int fragment_step_three_change_plan = 2131558776;
    public static int fragment_step_two_change_plan = 2131558778;
    public static int fragment_subscription = 2131558785;
    public static int item_multiple_payment_detail_layout = 2131558950;
    public static int item_multiple_plan_layout = 2131558951;
    public static int item_multiple_subscription_payment_history_layout = 2131558957;
    /**
     * The information layout and the five status layouts take consecutive values 2131559004
     * through 2131559009, in alphabetical order from accepted to refused.
     */
    public static int item_payment_detail_information = 2131559004;
    public static int item_payment_detail_status_accepted = 2131559005;
    public static int item_payment_detail_status_canceled = 2131559006;
    public static int item_payment_detail_status_in_review = 2131559007;
    public static int item_payment_detail_status_pending = 2131559008;
    public static int item_payment_detail_status_refused = 2131559009;
    public static int item_plan_info = 2131559014;
    public static int item_plan_title = 2131559015;
    public static int item_subscription_description_payment_history = 2131559053;
    public static int item_subscription_payment_history = 2131559055;
    public static int item_subscription_quantity_payment_history = 2131559056;
}
