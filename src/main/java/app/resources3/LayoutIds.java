/*
 * Holds layout resource ids as public static int fields that code reads by name. The fields are
 * not final, so none is a compile-time constant: switch case labels can't use them, and a write to
 * one changes the value every later reader gets.
 */
package app.resources3;

/**
 * Abstract with only static members, so new LayoutIds() does not compile and every access goes
 * through the class name.
 */
public abstract class LayoutIds {
    public static int fragment_assign_new_serial = 2131558530;
    public static int fragment_assigned_correlatives = 2131558531;
    public static int fragment_bank_accounts = 2131558534;
    public static int fragment_change_store_dialog = 2131558556;
    public static int fragment_create_new_serial_dialog = 2131558576;
    public static int fragment_delete_bank_account_dialog = 2131558584;
    public static int fragment_link_serial_dialog = 2131558667;
    public static int fragment_new_bank_account = 2131558678;
    public static int fragment_sellers = 2131558771;
    public static int fragment_show_profile_seller_dialog = 2131558773;
    public static int fragment_store_data = 2131558781;
    public static int fragment_store_functionalities = 2131558782;
    public static int fragment_store_functionalities_option_dialog = 2131558783;
    public static int fragment_stores = 2131558784;
    public static int fragment_tax_types = 2131558798;
    public static int item_account_number = 2131558813;
    public static int item_account_numbers_add = 2131558814;
    public static int item_assign_new_serial = 2131558817;
    /**
     * A value here is what a caller would hand to LayoutInflater.inflate; reading the field at
     * each use, instead of copying it into a local constant, means a reassignment is seen.
     */
    public static int item_multiple_account_numbers_layouts = 2131558930;
    public static int item_multiple_correlatives_layouts = 2131558931;
    public static int item_multiple_tax_types_layouts = 2131558965;
    public static int item_popup_bank_crud = 2131559017;
    public static int item_popup_seller_by_correlative = 2131559022;
    public static int item_popup_seller_crud = 2131559023;
    public static int item_seller = 2131559046;
    public static int item_store = 2131559051;
    public static int item_tax_information = 2131559086;
    public static int item_tax_type = 2131559087;
    public static int item_user_by_assigned_correlative = 2131559098;
}
