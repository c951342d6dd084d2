/*
 * Holds three named int values in static fields, consecutive in declaration order.
 */
package app.di;

public abstract class MenuIds {
    public static int menu_common_drawer = 2131689472;
    public static int menu_invoicing_options = 2131689473;
    public static int menu_notebook_options = 2131689474;
}
