/*
 * Exposes one drawable resource id as a public static int that is not final.
 */
package app.res;

public abstract class DrawableIds {
    public static int abc_vector_test = 2131230843;
}
