/*
 * Mirrors the navigation graph resources from R.navigation as public static fields; these are
 * resource ids of graph files, not the R.id graph ids held in ViewIds.
 */
package app.products.res;

public abstract class NavGraphIds {
  public static int nav_graph_activate_categories = R.navigation.nav_graph_activate_categories;

  public static int nav_graph_information_product = R.navigation.nav_graph_information_product;

  public static int nav_graph_notebook_products_main = R.navigation.nav_graph_notebook_products_main;

  public static int nav_graph_register_product = R.navigation.nav_graph_register_product;

  public static int nav_graph_summary_product = R.navigation.nav_graph_summary_product;
}
