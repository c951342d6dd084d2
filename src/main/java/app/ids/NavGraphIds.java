/*
 * Static copies of the two navigation graph resource ids for the notebook register flow.
 */
package app.ids;

public abstract class NavGraphIds {
	public static int nav_graph_notebook_create_new_register = R.navigation.nav_graph_notebook_create_new_register;
	public static int nav_graph_notebook_main_new_register = R.navigation.nav_graph_notebook_main_new_register;

}
