/*
 * Holds integer resource ids for the profile screens' layouts, one public static field per layout,
 * so callers can pass them wherever a layout id is expected. Fragment-level layouts are listed
 * first and list-item layouts after them, and the values rise down the list.
 */
package app.profiles;

public abstract class LayoutIds {
    /**
     * These fields are static and not final, so every reader sees one shared value, and any
     * assignment elsewhere changes that value for all readers.
     */
    public static int fragment_profile_confirmation = 2131558751;
    public static int fragment_profile_create_personal_data_dialog = 2131558752;
    public static int fragment_profile_edit_personal_data_dialog = 2131558753;
    public static int fragment_profile_select_multiplie_stores_dialog = 2131558754;
    public static int fragment_profile_select_role_dialog = 2131558755;
    public static int fragment_profile_select_single_store_dialog = 2131558756;
    public static int fragment_profiles = 2131558757;
    public static int fragment_profiles_option_dialog = 2131558758;
    public static int item_list_roles = 2131558925;
    public static int item_multiple_profiles_layouts = 2131558953;
    public static int item_popup_profile_crud = 2131559021;
    public static int item_profile = 2131559031;
    public static int item_profile_by_role = 2131559032;
    public static int item_profiles_header = 2131559033;
    public static int item_select_multiple_stores = 2131559043;
    public static int item_select_single_store = 2131559045;
}
