/*
 * Integer resource IDs for the RecyclerView attributes: fast scrolling, layout manager,
 * orientation order and span count. Each value also appears in the StyleableIds.RecyclerView
 * array.
 */
package app.resources4;

public abstract class AttrIds
{
    /**
     * The five fast-scroll IDs are consecutive values and occupy indices 3 to 7 of
     * StyleableIds.RecyclerView.
     */
    public static int fastScrollEnabled = 2130969079;
    public static int fastScrollHorizontalThumbDrawable = 2130969080;
    public static int fastScrollHorizontalTrackDrawable = 2130969081;
    public static int fastScrollVerticalThumbDrawable = 2130969082;
    public static int fastScrollVerticalTrackDrawable = 2130969083;
    public static int layoutManager = 2130969265;
    public static int recyclerViewStyle = 2130969598;
    public static int reverseLayout = 2130969605;
    public static int spanCount = 2130969666;
    public static int stackFromEnd = 2130969682;
}
