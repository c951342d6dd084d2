/*
 * Gives layout ids as public static ints that are not final, so every read happens at run time,
 * any class in the program can reassign one, and none can serve as a switch case label, since Java
 * requires a constant there. Values rise in the same order as the names, which are listed
 * alphabetically, e.g. activity_notebook_balance_filter 2131558463 up to
 * item_notebook_sales_document_group 2131558996.
 */
package app.hilt.fragments;

/**
 * Layout ids, again mutable static ints. Their range, 2131558463 to 2131558996, lies apart from
 * the view ids, 2131361808 to 2131364271, so no value here equals one in SolnoZoViewIds.
 */
public abstract class SolnoZoLayoutIds {
    /**
     * The four activity_ ids run from 2131558463 to 2131558466 with no gap. ReportLayoutIds uses
     * 2131558470 just after them, so taking that value here would give two layout names one id.
     */
    public static int activity_notebook_balance_filter = 2131558463;
    
    public static int activity_notebook_balance_income_filter = 2131558464;
    
    public static int activity_notebook_balance_info = 2131558465;
    
    public static int activity_notebook_balance_outflows_filter = 2131558466;
    
    public static int fragment_balance_customers_for_product_sold = 2131558532;
    
    public static int fragment_balance_filter_products_dialog = 2131558533;
    
    public static int fragment_info_inputs_dialog = 2131558618;
    
    /**
     * fragment_notebook_balance and its income, outflows and profits variants hold 2131558683 to
     * 2131558686 in a row. ReportLayoutIds places fragment_notebook_document_reports at
     * 2131558697, above them.
     */
    public static int fragment_notebook_balance = 2131558683;
    
    public static int fragment_notebook_balance_income = 2131558684;
    
    public static int fragment_notebook_balance_outflows = 2131558685;
    
    public static int fragment_notebook_balance_profits = 2131558686;
    
    public static int item_balance_customer_for_product_sale = 2131558822;
    
    public static int item_detail_consolidated = 2131558846;
    
    public static int item_multiple_notebook_balance_income_layouts = 2131558945;
    
    public static int item_multiple_notebook_balance_layouts = 2131558946;
    
    public static int item_notebook_balance_document = 2131558967;
    
    public static int item_notebook_balance_documents = 2131558968;
    
    public static int item_notebook_balance_empty = 2131558969;
    
    public static int item_notebook_balance_empty_products = 2131558970;
    
    public static int item_notebook_balance_money_information = 2131558971;
    
    public static int item_notebook_balance_product = 2131558972;
    
    public static int item_notebook_balance_total = 2131558973;
    
    public static int item_notebook_balance_total_money = 2131558974;
    
    /**
     * ReportLayoutIds puts item_notebook_document_report at 2131558977, inside the gap between
     * item_notebook_balance_total_money at 2131558974 and this value, 2131558979.
     */
    public static int item_notebook_graphic_by_total_income = 2131558979;
    
    public static int item_notebook_graphic_by_total_outflows = 2131558980;
    
    public static int item_notebook_graphic_products_higher_rotation = 2131558981;
    
    public static int item_notebook_graphic_sales_distribution = 2131558982;
    
    public static int item_notebook_information_open_box = 2131558983;
    
    public static int item_notebook_list_consolidated = 2131558984;
    
    public static int item_notebook_product_higher_rotation = 2131558987;
    
    public static int item_notebook_sale_distribution = 2131558993;
    
    public static int item_notebook_sale_document = 2131558994;
    
    /**
     * This name and the next differ only by the s in sale and sales, and their values differ by
     * one, 2131558995 against 2131558996. Picking the wrong one still compiles and yields the
     * other id.
     */
    public static int item_notebook_sale_document_group = 2131558995;
    
    public static int item_notebook_sales_document_group = 2131558996;
}
