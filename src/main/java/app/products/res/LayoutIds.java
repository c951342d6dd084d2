/*
 * Copies layout resource ids from R.layout into public static fields of the same names, one per
 * layout, so other code can refer to them through this class. Each value is read once, when the
 * class is first initialized. The fields are not final, so they are not constant expressions and
 * cannot serve as switch case labels or annotation arguments.
 */
package app.products.res;

/**
 * Abstract with no abstract members, so it cannot be instantiated with new and its fields are
 * reached statically. Any assignment to a field replaces the value for every later reader.
 */
public abstract class LayoutIds {
  /**
   * Fields are grouped by name prefix (activity, then fragment, then item), each group in
   * alphabetical order, so a new layout belongs in its prefix group.
   */
  public static int activity_activate_categories = R.layout.activity_activate_categories;

  public static int activity_categories_autocompleted = R.layout.activity_categories_autocompleted;

  public static int activity_information_product = R.layout.activity_information_product;

  public static int activity_notebook_products_filter = R.layout.activity_notebook_products_filter;

  public static int activity_register_product = R.layout.activity_register_product;

  public static int activity_search_inventory_product = R.layout.activity_search_inventory_product;

  public static int activity_summary_product = R.layout.activity_summary_product;

  public static int activity_unit_products_autocompleted = R.layout.activity_unit_products_autocompleted;

  public static int fragment_activate_categories_step_one = R.layout.fragment_activate_categories_step_one;

  public static int fragment_confirm_delete_image_product = R.layout.fragment_confirm_delete_image_product;

  public static int fragment_delete_inventory_notebook_products_dialog = R.layout.fragment_delete_inventory_notebook_products_dialog;

  public static int fragment_delete_notebook_image_product_dialog = R.layout.fragment_delete_notebook_image_product_dialog;

  public static int fragment_detail_inventory_product = R.layout.fragment_detail_inventory_product;

  public static int fragment_detail_summary_product = R.layout.fragment_detail_summary_product;

  public static int fragment_main_notebook_products = R.layout.fragment_main_notebook_products;

  public static int fragment_notebook_change_stock_dialog = R.layout.fragment_notebook_change_stock_dialog;

  public static int fragment_notebook_products = R.layout.fragment_notebook_products;

  public static int fragment_product_history = R.layout.fragment_product_history;

  public static int fragment_product_option = R.layout.fragment_product_option;

  public static int fragment_step_one_register_product = R.layout.fragment_step_one_register_product;

  public static int fragment_step_three_register_product = R.layout.fragment_step_three_register_product;

  public static int fragment_step_two_register_product = R.layout.fragment_step_two_register_product;

  public static int fragment_summary_activate_categories = R.layout.fragment_summary_activate_categories;

  public static int fragment_welcome_notebook_products = R.layout.fragment_welcome_notebook_products;

  /**
   * The item layouts close the list. A layout added to R.layout cannot be reached through this
   * class until a matching field is written here, because nothing copies entries automatically.
   */
  public static int item_activate_category = R.layout.item_activate_category;

  public static int item_group_category = R.layout.item_group_category;

  public static int item_manual_product = R.layout.item_manual_product;

  public static int item_product_by_category = R.layout.item_product_by_category;

  public static int item_product_history = R.layout.item_product_history;

  public static int item_product_info = R.layout.item_product_info;
}
