/*
 * Style resource identifiers for the base card view style and its default, dark and light
 * variants.
 */
package cardview;

public abstract class CardViewStyle {
    public static int Base_CardView = 2132082706;
    public static int CardView = 2132082977;
    public static int CardView_Dark = 2132082978;
    public static int CardView_Light = 2132082979;
}
