package solsarex;

/**
 * Layouts of the remission guide list and detail rows that DetailAdapter inflates. Not final, like the
 * other layout holders; each number is the one the other holders give the same name.
 */
public abstract class GuideLayouts {
    public static int item_detail_remission_guide_client = 2131558867;
    public static int item_detail_remission_guide_data = 2131558868;
    public static int item_detail_remission_guide_product = 2131558869;
    public static int item_detail_remission_guide_transfer = 2131558870;
    public static int item_detail_remission_guide_transport = 2131558871;
    public static int item_gross_weight = 2131558897;
    public static int item_remission_guide = 2131559040;
}
