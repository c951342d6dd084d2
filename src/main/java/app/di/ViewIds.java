/*
 * Holds named int values for views, menu actions, fragments and navigation entries, one public
 * static field each, for other code to read by name. Values rise strictly in declaration order,
 * and declaration order follows the ASCII sort order of the names. The class has no methods and,
 * being abstract, cannot be instantiated.
 */
package app.di;

public abstract class ViewIds {
    /**
     * These fields are static but not final, so none is a constant expression: readers load the
     * current value at run time, and no field here can serve as a switch case label.
     */
    public static int action_add_product = 2131361849;
    public static int action_invoicing_cart = 2131361922;
    public static int action_invoicing_download_excel = 2131361923;
    public static int action_invoicing_download_txt = 2131361924;
    public static int action_invoicing_filter = 2131361925;
    public static int action_invoicing_notification = 2131361926;
    public static int action_invoicing_search = 2131361927;
    public static int action_invoicing_trash = 2131361928;
    public static int action_notebook_cart = 2131361979;
    public static int action_notebook_download_excel = 2131361980;
    public static int action_notebook_filter = 2131361981;
    public static int action_notebook_notification = 2131361982;
    public static int action_notebook_search = 2131361983;
    public static int action_notebook_trash = 2131361984;
    /**
     * Camel-case names sort in the same list as underscore names. ASCII puts upper-case letters
     * before the underscore, which is why navView and navViewLeft precede nav_credit_notes, and
     * sProductType precedes salesFragment.
     */
    public static int appBarInvoicing = 2131362053;
    public static int appBarNotebook = 2131362054;
    public static int clAppBarInvoicing = 2131362327;
    public static int clAppBarNotebook = 2131362328;
    public static int clContainer = 2131362356;
    public static int clContentInvoicing = 2131362359;
    public static int clContentNotebook = 2131362360;
    public static int clFooter = 2131362393;
    public static int clHeader = 2131362400;
    public static int clItemBottomNavigate = 2131362419;
    public static int clItemLeftNavigate = 2131362425;
    public static int clItemStore = 2131362442;
    public static int clProductType = 2131362481;
    public static int clStoreInformation = 2131362523;
    public static int clUserInformation = 2131362547;
    public static int contentInvoicing = 2131362588;
    public static int contentNotebook = 2131362589;
    public static int drawerLayout = 2131362655;
    public static int flFreeSignUp = 2131362694;
    public static int flSubscription = 2131362695;
    public static int group_third = 2131362715;
    public static int ivArrow = 2131362796;
    public static int ivBook = 2131362803;
    public static int ivClose = 2131362816;
    public static int ivImage = 2131362841;
    public static int ivIndicator = 2131362844;
    public static int ivLogo = 2131362852;
    public static int ivProfile = 2131362873;
    public static int ivSelected = 2131362885;
    public static int learnFragment = 2131362915;
    public static int linkedDevicesFragment = 2131362933;
    public static int mainFragment = 2131362996;
    public static int navFooterUser = 2131363059;
    public static int navHeaderProductType = 2131363060;
    public static int navView = 2131363061;
    public static int navViewLeft = 2131363062;
    public static int nav_credit_notes = 2131363064;
    public static int nav_exit = 2131363065;
    /**
     * The graph names here put bottom or left before the product, as in
     * nav_graph_dashboard_bottom_invoicing, while NavigationGraphIds puts them after it, so names
     * do not line up one to one between the two classes.
     */
    public static int nav_graph_dashboard_bottom_invoicing = 2131363069;
    public static int nav_graph_dashboard_bottom_notebook = 2131363070;
    /**
     * Same name as NavigationGraphIds.nav_graph_dashboard_integrator but a different value, so
     * uses must name the class; a single-static-import of both fields does not compile.
     */
    public static int nav_graph_dashboard_integrator = 2131363071;
    public static int nav_graph_dashboard_invoicing = 2131363072;
    public static int nav_graph_dashboard_left_notebook = 2131363073;
    /**
     * This value and the two that follow are consecutive, 2131363116 to 2131363118.
     */
    public static int nav_host_fragment_dashboard_integrator = 2131363116;
    public static int nav_host_fragment_dashboard_invoicing = 2131363117;
    public static int nav_host_fragment_dashboard_notebook = 2131363118;
    /**
     * This value and the fifteen that follow, through nav_vouchers, are consecutive, from
     * 2131363145 to 2131363160.
     */
    public static int nav_invoicing_deliveries = 2131363145;
    public static int nav_invoicing_document_reports = 2131363146;
    public static int nav_invoicing_indicators = 2131363147;
    public static int nav_invoicing_no_permissions = 2131363148;
    public static int nav_invoicing_quotes = 2131363149;
    public static int nav_invoicing_sire = 2131363150;
    public static int nav_notebook_deliveries = 2131363151;
    public static int nav_notebook_document_reports = 2131363152;
    public static int nav_notebook_expenses = 2131363153;
    public static int nav_notebook_my_balance = 2131363154;
    public static int nav_notebook_no_permissions = 2131363155;
    public static int nav_notebook_purchase = 2131363156;
    public static int nav_notebook_quotes = 2131363157;
    public static int nav_registers = 2131363158;
    public static int nav_remission_guides = 2131363159;
    public static int nav_vouchers = 2131363160;
    public static int printersTypeFragment = 2131363294;
    public static int profilesFragment = 2131363297;
    public static int rvBottomNavigates = 2131363329;
    public static int rvFunctionalities = 2131363354;
    public static int rvLeftNavigates = 2131363367;
    public static int sProductType = 2131363445;
    public static int salesFragment = 2131363447;
    public static int termsFragment = 2131363612;
    public static int toolbar = 2131363634;
    public static int tvAddress = 2131363660;
    public static int tvBusinessName = 2131363697;
    public static int tvFullName = 2131363788;
    public static int tvName = 2131363844;
    public static int tvNumberStore = 2131363865;
    public static int tvProductType = 2131363908;
    public static int tvStoreName = 2131363969;
    public static int vLine = 2131364258;
}
