/*
 * Holds named int values, one static field per layout name, for other code to read; the class has
 * no methods and, being abstract, cannot be instantiated.
 */
package app.di;

public abstract class LayoutIds {
    /**
     * Not final, so not a constant expression: readers load the value at run time and cannot use
     * it as a switch case label. Values rise in declaration order, with gaps.
     */
    public static int activity_dashboard_integrator = 2131558436;
    public static int activity_dashboard_invoicing = 2131558437;
    public static int activity_dashboard_notebook = 2131558438;
    public static int activity_launcher = 2131558460;
    public static int app_bar_invoicing = 2131558504;
    public static int app_bar_notebook = 2131558505;
    public static int content_invoicing = 2131558507;
    public static int content_notebook = 2131558508;
    public static int item_bottom_navigate = 2131558825;
    public static int item_functionalities_left_navigate = 2131558881;
    public static int item_functionality_left_navigate = 2131558882;
    public static int item_multiple_menu_left_layouts = 2131558943;
    public static int item_spinner_product_type = 2131559050;
    public static int item_store_left_navigate = 2131559052;
    public static int nav_footer_user = 2131559168;
    public static int nav_header_main = 2131559169;
    public static int nav_header_product_type = 2131559170;
}
