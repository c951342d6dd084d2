/*
 * Maps names to integers, one public static int per entry, with names in three groups starting
 * activity_, fragment_ and item_. The fields are not final, so code can reassign them, and no
 * value is computed. Values run from 2131558429 to 2131559106, above every IdRes value and below
 * every NavigationRes value.
 */
package app.callbacks2;

/**
 * Abstract with no abstract methods, so it cannot be created with new, while its static fields
 * stay readable without an instance.
 */
public abstract class LayoutRes {

    public static int activity_addressee_details = 2131558429;
    public static int activity_creation_remission_guide = 2131558432;
    public static int activity_invoicing_search_list_driver = 2131558458;
    public static int activity_remission_guide_info = 2131558493;
    public static int activity_remission_guide_search_product = 2131558494;
    public static int activity_remission_guides_filter = 2131558495;
    public static int activity_select_product_voucher = 2131558497;
    public static int activity_select_vouchers_filter = 2131558498;
    public static int activity_ubigeo_search = 2131558500;
    /**
     * The step files are declared one, three, two, with values 2131558527, 2131558528 and
     * 2131558529, so value order follows name order here rather than step order.
     */
    public static int fragment_addressee_details_step_one = 2131558527;
    public static int fragment_addressee_details_step_three = 2131558528;
    public static int fragment_addressee_details_step_two = 2131558529;
    public static int fragment_cancel_remission_guide_cart_dialog = 2131558551;
    public static int fragment_confirm_remission_guide = 2131558569;
    public static int fragment_detail_remission_guide = 2131558607;
    public static int fragment_detail_voucher_selected = 2131558610;
    public static int fragment_free_product = 2131558615;
    public static int fragment_list_vouchers = 2131558673;
    public static int fragment_remission_guide_option_dialog = 2131558762;
    public static int fragment_remission_guides = 2131558763;
    public static int fragment_remission_products = 2131558764;
    public static int fragment_select_reason = 2131558770;
    public static int fragment_summary_remission_guide = 2131558795;
    public static int item_add_product = 2131558816;
    public static int item_detail_remission_guide_client = 2131558867;
    public static int item_detail_remission_guide_data = 2131558868;
    public static int item_detail_remission_guide_product = 2131558869;
    public static int item_detail_remission_guide_transfer = 2131558870;
    public static int item_detail_remission_guide_transport = 2131558871;
    public static int item_driver = 2131558875;
    public static int item_gross_weight = 2131558897;
    public static int item_information_select_voucher = 2131558901;
    public static int item_multiple_remission_guide_cart_layouts = 2131558955;
    public static int item_multiple_remission_guide_detail_layouts = 2131558956;
    public static int item_multiple_voucher_detail = 2131558966;
    public static int item_remission_guide = 2131559040;
    public static int item_remission_guide_product = 2131559042;
    public static int item_select_product_voucher = 2131559044;
    /**
     * item_test_product (2131559090) is declared among the other item_ entries, with no
     * distinction in the code.
     */
    public static int item_test_product = 2131559090;
    public static int item_total_products = 2131559092;
    public static int item_total_weight = 2131559093;
    public static int item_ubigeo = 2131559097;
    public static int item_voucher_product = 2131559103;
    /**
     * Holds the largest value in this class, 2131559106.
     */
    public static int item_voucher_v2 = 2131559106;
}
