/*
 * Holds one ID resource constant, item_touch_helper_previous_elevation.
 */
package app.resources4;

public abstract class IdIds
{
    public static int item_touch_helper_previous_elevation = 2131362788;
}
