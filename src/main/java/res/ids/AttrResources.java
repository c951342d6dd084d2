/*
 * Maps attribute names for fonts, font providers, coordinator-layout anchoring and keylines, and
 * the status bar background to integer resource ids, one public static field per attribute. The
 * fields are not final, so code reading them gets whatever value was last assigned.
 */
package res.ids;

public abstract class AttrResources {

    /**
     * Each value is used as an attribute id, so it has to agree with the id the packaged resources
     * give that attribute.
     */
    public static int alpha = 2130968625;
    public static int coordinatorLayoutStyle = 2130968917;
    public static int font = 2130969121;
    public static int fontProviderAuthority = 2130969123;
    public static int fontProviderCerts = 2130969124;
    public static int fontProviderFetchStrategy = 2130969126;
    public static int fontProviderFetchTimeout = 2130969127;
    public static int fontProviderPackage = 2130969128;
    public static int fontProviderQuery = 2130969129;
    public static int fontStyle = 2130969131;
    public static int fontVariationSettings = 2130969132;
    public static int fontWeight = 2130969133;
    public static int keylines = 2130969253;
    public static int layout_anchor = 2130969266;
    public static int layout_anchorGravity = 2130969267;
    public static int layout_behavior = 2130969268;
    public static int layout_dodgeInsetEdges = 2130969317;
    public static int layout_insetEdge = 2130969327;
    public static int layout_keyline = 2130969328;
    public static int statusBarBackground = 2130969702;
    public static int ttcIndex = 2130969928;
}
