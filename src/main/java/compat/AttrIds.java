/*
 * Holds attribute ids as non-final public static ints whose values rise with the alphabetical
 * order of the names. They run from alpha at 2130968625 to ttcIndex at 2130969928, below every id
 * in the other classes shown.
 */
package compat;

public abstract class AttrIds {

    public static int alpha = 2130968625;

    public static int font = 2130969121;

    /**
     * The eight fontProvider ids run from 2130969123 to 2130969130 without a gap.
     */
    public static int fontProviderAuthority = 2130969123;

    public static int fontProviderCerts = 2130969124;

    public static int fontProviderFallbackQuery = 2130969125;

    public static int fontProviderFetchStrategy = 2130969126;

    public static int fontProviderFetchTimeout = 2130969127;

    public static int fontProviderPackage = 2130969128;

    public static int fontProviderQuery = 2130969129;

    public static int fontProviderSystemFontFamily = 2130969130;

    public static int fontStyle = 2130969131;

    public static int fontVariationSettings = 2130969132;

    public static int fontWeight = 2130969133;

    public static int lStar = 2130969254;

    public static int nestedScrollViewStyle = 2130969518;

    public static int queryPatterns = 2130969588;

    public static int shortcutMatchRequired = 2130969640;

    public static int ttcIndex = 2130969928;
}
