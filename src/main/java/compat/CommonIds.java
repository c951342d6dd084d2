/*
 * Holds general ids as non-final public static ints that any class can read and assign. Their
 * span, 2131361810 to 2131363630, overlaps the one in SolnoZoViewIds, yet no value here matches a
 * value there or in ReportViewIds; line1 at 2131362928, for example, has no twin. Values rise in
 * the order the names are listed, which is text order.
 */
package compat;

public abstract class CommonIds {

    public static int accessibility_action_clickable_span = 2131361810;

    /**
     * The custom action ids follow the text order of their suffixes (0, 1, 10 to 19, 2, 20 and so
     * on), not numeric order. So action N cannot be found by adding N to
     * accessibility_custom_action_0: 2131361811 plus 2 gives 2131361813, which is
     * accessibility_custom_action_10, while accessibility_custom_action_2 is 2131361823.
     */
    public static int accessibility_custom_action_0 = 2131361811;

    public static int accessibility_custom_action_1 = 2131361812;

    public static int accessibility_custom_action_10 = 2131361813;

    public static int accessibility_custom_action_11 = 2131361814;

    public static int accessibility_custom_action_12 = 2131361815;

    public static int accessibility_custom_action_13 = 2131361816;

    public static int accessibility_custom_action_14 = 2131361817;

    public static int accessibility_custom_action_15 = 2131361818;

    public static int accessibility_custom_action_16 = 2131361819;

    public static int accessibility_custom_action_17 = 2131361820;

    public static int accessibility_custom_action_18 = 2131361821;

    public static int accessibility_custom_action_19 = 2131361822;

    /**
     * Here the suffix drops back to 2, after _19 at 2131361822.
     */
    public static int accessibility_custom_action_2 = 2131361823;

    public static int accessibility_custom_action_20 = 2131361824;

    public static int accessibility_custom_action_21 = 2131361825;

    public static int accessibility_custom_action_22 = 2131361826;

    public static int accessibility_custom_action_23 = 2131361827;

    public static int accessibility_custom_action_24 = 2131361828;

    public static int accessibility_custom_action_25 = 2131361829;

    public static int accessibility_custom_action_26 = 2131361830;

    public static int accessibility_custom_action_27 = 2131361831;

    public static int accessibility_custom_action_28 = 2131361832;

    public static int accessibility_custom_action_29 = 2131361833;

    public static int accessibility_custom_action_3 = 2131361834;

    public static int accessibility_custom_action_30 = 2131361835;

    public static int accessibility_custom_action_31 = 2131361836;

    public static int accessibility_custom_action_4 = 2131361837;

    public static int accessibility_custom_action_5 = 2131361838;

    public static int accessibility_custom_action_6 = 2131361839;

    public static int accessibility_custom_action_7 = 2131361840;

    public static int accessibility_custom_action_8 = 2131361841;

    /**
     * accessibility_custom_action_9, at 2131361842, closes the block of 32 custom action ids that
     * runs from 2131361811 to 2131361842 without a gap.
     */
    public static int accessibility_custom_action_9 = 2131361842;

    public static int action_container = 2131361867;

    public static int action_divider = 2131361881;

    public static int action_image = 2131361891;

    public static int action_text = 2131362025;

    public static int actions = 2131362028;

    public static int async = 2131362061;

    public static int blocking = 2131362077;

    public static int chronometer = 2131362319;

    public static int dialog_button = 2131362638;

    public static int edit_text_id = 2131362665;

    public static int forever = 2131362699;

    public static int hide_ime_id = 2131362727;

    public static int icon = 2131362735;

    public static int icon_group = 2131362736;

    public static int info = 2131362747;

    public static int italic = 2131362786;

    /**
     * line1 and line3 hold consecutive values, 2131362928 and 2131362929, so no id lies between
     * them.
     */
    public static int line1 = 2131362928;

    public static int line3 = 2131362929;

    public static int normal = 2131363180;

    public static int notification_background = 2131363216;

    public static int notification_main_column = 2131363217;

    public static int notification_main_column_container = 2131363218;

    public static int right_icon = 2131363314;

    public static int right_side = 2131363315;

    /**
     * The thirteen tag_ ids run from 2131363597 to 2131363609 without a gap.
     */
    public static int tag_accessibility_actions = 2131363597;

    public static int tag_accessibility_clickable_spans = 2131363598;

    public static int tag_accessibility_heading = 2131363599;

    public static int tag_accessibility_pane_title = 2131363600;

    public static int tag_on_apply_window_listener = 2131363601;

    public static int tag_on_receive_content_listener = 2131363602;

    public static int tag_on_receive_content_mime_types = 2131363603;

    public static int tag_screen_reader_focusable = 2131363604;

    public static int tag_state_description = 2131363605;

    public static int tag_transition_group = 2131363606;

    public static int tag_unhandled_key_event_manager = 2131363607;

    public static int tag_unhandled_key_listeners = 2131363608;

    public static int tag_window_insets_animation_callback = 2131363609;

    public static int text = 2131363613;

    public static int text2 = 2131363614;

    public static int time = 2131363629;

    /**
     * At 2131363630, title is the highest value here, one above time.
     */
    public static int title = 2131363630;
}
