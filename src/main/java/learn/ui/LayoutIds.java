/*
 * Named integer identifiers for four layouts, kept in public static fields that are not final, so
 * any code can reassign them.
 */
package learn.ui;

public abstract class LayoutIds {
  public static int fragment_tutorials = 2131558802;
  public static int fragment_settings_fast_guide = 2131558772;
  public static int item_tutorial = 2131559096;
  public static int fragment_learn = 2131558665;
}
