/*
 * Dimension resource IDs for fast-scroll thickness, margin and minimum range, and for the item
 * touch helper's drag-scroll and swipe-velocity limits.
 */
package app.resources4;

public abstract class DimenIds
{
    public static int fastscroll_default_thickness = 2131165717;
    public static int fastscroll_margin = 2131165718;
    public static int fastscroll_minimum_range = 2131165719;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165727;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165728;
    public static int item_touch_helper_swipe_escape_velocity = 2131165729;
}
