/*
 * Attribute resource identifiers for card view styling: background colour, corner radius,
 * elevation and its maximum, corner overlap, compatibility padding, a default style, and content
 * padding overall and per side.
 */
package cardview;

public abstract class CardViewAttr {
    public static int cardBackgroundColor = 2130968737;
    public static int cardCornerRadius = 2130968738;
    public static int cardElevation = 2130968739;
    public static int cardMaxElevation = 2130968741;
    public static int cardPreventCornerOverlap = 2130968742;
    public static int cardUseCompatPadding = 2130968743;
    public static int cardViewStyle = 2130968744;
    public static int contentPadding = 2130968907;
    public static int contentPaddingBottom = 2130968908;
    public static int contentPaddingLeft = 2130968910;
    public static int contentPaddingRight = 2130968911;
    public static int contentPaddingTop = 2130968913;
}
