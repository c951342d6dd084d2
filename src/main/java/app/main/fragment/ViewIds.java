/*
 * Mutable static int ids, one per name, read at run time because they are not final. Values rise
 * in the ASCII order of the names. clContainer, clHeader, clLoading, pbLoading and vFirstLine
 * equal the fields of the same names in InvoicingViewIds, and every other value here falls into a
 * gap of that class's sequence.
 */
package app.main.fragment;

public abstract class ViewIds {
    public static int btnMyAccount = 2131362141;
    public static int clContainer = 2131362356;
    public static int clFooter = 2131362393;
    public static int clHeader = 2131362400;
    public static int clInformation = 2131362405;
    public static int clLoading = 2131362446;
    public static int clLogo = 2131362450;
    public static int ivLogo = 2131362852;
    public static int ivLogoBottom = 2131362853;
    public static int pbLoading = 2131363271;
    public static int rvIntegratorNavigates = 2131363361;
    public static int tvBuildTypeAndFlavor = 2131363695;
    public static int tvFullName = 2131363788;
    public static int tvHereYouCanFindModules = 2131363793;
    public static int tvNotHaveAnyPermissions = 2131363855;
    public static int tvStoreName = 2131363969;
    public static int tvUbigeo = 2131364206;
    public static int tvVersionName = 2131364220;
    public static int tvWelcome = 2131364230;
    public static int tvYouMustContactTheAdministrator = 2131364236;
    public static int vFirstLine = 2131364254;
}
