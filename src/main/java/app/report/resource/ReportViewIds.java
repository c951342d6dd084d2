/*
 * Named int constants, one per view name. Values rise in declaration order, and names that also
 * appear in TermsViewIds or VoucherViewIds, such as clContainer or ivClose, have the same value
 * there.
 */
package app.report.resource;

public abstract class ReportViewIds {
    /**
     * Same value as VoucherViewIds.btnFilter, so the two fields compare equal and either one can
     * be used.
     */
    public static int btnFilter = 2131362121;

    public static int cbgDate = 2131362241;

    public static int clContainer = 2131362356;

    public static int clEmpty = 2131362380;

    public static int clFilter = 2131362388;

    public static int clHeader = 2131362400;

    public static int clItemReport = 2131362439;

    /**
     * clLoading and pbLoading here equal the fields of the same names in both TermsViewIds and
     * VoucherViewIds.
     */
    public static int clLoading = 2131362446;

    public static int clLoadingDownload = 2131362447;

    public static int clLoadingTotal = 2131362449;

    public static int flFreeSignUp = 2131362694;

    public static int flSubscription = 2131362695;

    public static int ivArrow = 2131362796;

    public static int ivCleanRange = 2131362815;

    public static int ivClose = 2131362816;

    public static int ivDollar = 2131362825;

    public static int ivEmpty = 2131362832;

    public static int pbLoading = 2131363271;

    public static int pbLoadingDownload = 2131363272;

    public static int pbLoadingTotal = 2131363275;

    public static int rvDocuments = 2131363346;

    public static int rvReports = 2131363405;

    public static int sPeriod = 2131363444;

    public static int srlReport = 2131363547;

    public static int tabLayout = 2131363595;

    public static int tvClean = 2131363706;

    public static int tvCleanFilters = 2131363707;

    public static int tvClientName = 2131363709;

    public static int tvCode = 2131363711;

    public static int tvDate = 2131363735;

    public static int tvRange = 2131363924;

    public static int tvSubTitleEmpty = 2131363972;

    /**
     * VoucherViewIds.tvTimeAndVoucherType is 2131363994, two above this value, so the two are
     * separate names with distinct values.
     */
    public static int tvTimeAndDocumentType = 2131363992;

    public static int tvTitleDocumentType = 2131364041;

    public static int tvTitleEmpty = 2131364044;

    public static int tvTitleFilter = 2131364048;

    public static int tvTitleRanges = 2131364108;

    public static int tvTotal = 2131364179;

    public static int tvWayPay = 2131364224;

    public static int vFirstLine = 2131364254;

    public static int vSecondLine = 2131364269;

    /**
     * Unlike most fields here, vpProductByGroup has no field of the same name in VoucherViewIds.
     */
    public static int vpProductByGroup = 2131364288;
}
