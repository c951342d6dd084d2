/*
 * Colour resource identifiers for the dark and light card view backgrounds and for the start and
 * end colours of its shadow.
 */
package cardview;

public abstract class CardViewColor {
    public static int cardview_dark_background = 2131099716;
    public static int cardview_light_background = 2131099717;
    public static int cardview_shadow_end_color = 2131099718;
    public static int cardview_shadow_start_color = 2131099719;
}
