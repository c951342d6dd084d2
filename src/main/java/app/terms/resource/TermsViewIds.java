/*
 * Named int constants for view names; every field except rvTermsAndConditions, tvIntroduction and
 * tvTitleTerms repeats the value of the field with the same name in VoucherViewIds.
 */
package app.terms.resource;

public abstract class TermsViewIds {
    public static int clContainer = 2131362356;

    public static int clHeader = 2131362400;

    public static int clLoading = 2131362446;

    public static int ivClose = 2131362816;

    public static int pbLoading = 2131363271;

    public static int rvTermsAndConditions = 2131363425;

    public static int tvIntroduction = 2131363822;

    public static int tvTitle = 2131363995;

    public static int tvTitleTerms = 2131364146;
}
