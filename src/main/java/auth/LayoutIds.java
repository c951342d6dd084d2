/*
 * Holds named integer identifiers as static fields, read through the class without an instance.
 * The fields are not final, so each read loads the current value at runtime rather than a value
 * fixed at compile time.
 */
package auth;

public abstract class LayoutIds {
  public static int activity_auth = 2131558430;

  public static int fragment_activate_plan = 2131558526;

  public static int fragment_change_password_step_one = 2131558553;

  public static int fragment_change_password_step_two = 2131558554;

  public static int fragment_confirm_plan = 2131558567;

  public static int fragment_home_session = 2131558617;

  public static int fragment_list_plans = 2131558670;

  public static int fragment_log_in = 2131558674;

  public static int fragment_plan_detail_dialog = 2131558740;

  public static int fragment_subscription_terms_and_conditions = 2131558788;

  public static int fragment_terms_and_conditions = 2131558800;

  public static int item_introduction_terms_and_conditions = 2131558904;

  /**
   * Fields appear in name order, with the item_ names after every fragment_ name, and the values
   * rise in that same order.
   */
  public static int item_password_conditions = 2131559003;

  public static int item_plan_v2 = 2131559016;

  public static int item_subscription_text = 2131559057;

  public static int item_terms_and_conditions_layouts = 2131559089;
}
