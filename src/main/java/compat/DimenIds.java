/*
 * Holds dimension ids as non-final public static ints in two runs without gaps: seven compat_ ids
 * from 2131165270 to 2131165276, and fifteen notification_ ids from 2131166353 to 2131166367.
 * Within each run the values rise with the alphabetical order of the names.
 */
package compat;

public abstract class DimenIds {

    public static int compat_button_inset_horizontal_material = 2131165270;

    public static int compat_button_inset_vertical_material = 2131165271;

    public static int compat_button_padding_horizontal_material = 2131165272;

    public static int compat_button_padding_vertical_material = 2131165273;

    public static int compat_control_corner_material = 2131165274;

    /**
     * compat_notification_large_icon_max_height and max_width, at 2131165275 and 2131165276, are
     * separate from notification_large_icon_height and width, at 2131166357 and 2131166358. The
     * names are close, but the ids differ.
     */
    public static int compat_notification_large_icon_max_height = 2131165275;

    public static int compat_notification_large_icon_max_width = 2131165276;

    public static int notification_action_icon_size = 2131166353;

    public static int notification_action_text_size = 2131166354;

    public static int notification_big_circle_margin = 2131166355;

    public static int notification_content_margin_start = 2131166356;

    public static int notification_large_icon_height = 2131166357;

    public static int notification_large_icon_width = 2131166358;

    public static int notification_main_column_padding_top = 2131166359;

    public static int notification_media_narrow_margin = 2131166360;

    public static int notification_right_icon_size = 2131166361;

    public static int notification_right_side_padding_top = 2131166362;

    public static int notification_small_icon_background_padding = 2131166363;

    public static int notification_small_icon_size_as_large = 2131166364;

    public static int notification_subtext_size = 2131166365;

    public static int notification_top_pad = 2131166366;

    public static int notification_top_pad_large_text = 2131166367;
}
