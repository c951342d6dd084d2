/*
 * Exposes one navigation graph resource id from R.navigation as a static field.
 */
package notebook.registers;

public abstract class NavIds {

    public static int nav_graph_detail_register = R.navigation.nav_graph_detail_register;
}
