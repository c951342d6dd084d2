/*
 * An attribute array for RecyclerView plus the index of each attribute within it. The indices are
 * used to read values from attributes obtained with that array. For example,
 * RecyclerView_spanCount is 10, and RecyclerView[10] is 2130969666, the same value as
 * AttrIds.spanCount.
 */
package app.resources4;

public abstract class StyleableIds
{
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
    /**
     * The order here must match the index constants above. The first three entries are the
     * android_ attributes at indices 0 to 2, and the rest are the AttrIds values in the same
     * order.
     */
    public static int[] RecyclerView = { 16842948, 16842987, 16842993, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969265, 2130969605, 2130969666, 2130969682 };
}
