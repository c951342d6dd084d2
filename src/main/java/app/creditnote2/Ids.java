/*
 * Holds integer view ID constants as public static fields in an abstract class, so the class
 * cannot be instantiated directly and is used only through its statics. The fields are not final,
 * so they are not compile-time constants: each read fetches the current field value, they are not
 * inlined into callers, and they cannot serve as switch case labels. Any code can also reassign
 * them.
 */
package app.creditnote2;

public abstract class Ids {
    /**
     * Names are listed alphabetically, and the values rise in the same order, so a new field fits
     * at its sorted position in both.
     */
    public static int btnFilter = 2131362121;
    public static int cbgDate = 2131362241;
    public static int cfdPeriod = 2131362308;
    public static int clArrow = 2131362329;
    public static int clContainer = 2131362356;
    public static int clCreditNoteData = 2131362365;
    public static int clDownload = 2131362375;
    public static int clHeader = 2131362400;
    public static int clItemCredit = 2131362421;
    public static int clLoading = 2131362446;
    public static int clPaymentType = 2131362465;
    public static int clPrint = 2131362475;
    public static int clShareByWhatsapp = 2131362509;
    public static int clToolbar = 2131362531;
    public static int constraintLayout = 2131362580;
    /**
     * Names here mix camelCase and snake_case; callers refer to each field by its exact spelling,
     * so renaming one breaks every reference to it.
     */
    public static int detailCreditNoteFragment = 2131362626;
    public static int flFreeSignUp = 2131362694;
    public static int flSubscription = 2131362695;
    public static int ivArrow = 2131362796;
    public static int ivBack = 2131362801;
    public static int ivClose = 2131362816;
    public static int ivDollar = 2131362825;
    public static int ivDownload = 2131362828;
    public static int ivPrint = 2131362871;
    public static int ivWhatsapp = 2131362904;
    public static int linearLayout = 2131362931;
    public static int llBodyCreditNoteData = 2131362941;
    public static int llBodyPaymentType = 2131362954;
    public static int llStatus = 2131362985;
    /**
     * Navigation also declares a field with this name, but with a different value, so the two are
     * not interchangeable and the reference must name the intended class.
     */
    public static int nav_graph_credit_note_detail = 2131363068;
    public static int nav_host_fragment_credit_note_info = 2131363115;
    public static int pbLoading = 2131363271;
    public static int rvCreditNoteDetail = 2131363333;
    public static int rvCreditNotes = 2131363337;
    public static int rvQuotes = 2131363397;
    public static int rvSummaryDetailPay = 2131363416;
    public static int srlCreditNote = 2131363515;
    public static int srlCreditNoteDetail = 2131363516;
    public static int srlQuotesHistory = 2131363542;
    public static int tvAmount = 2131363665;
    public static int tvAmountTitle = 2131363668;
    public static int tvClean = 2131363706;
    public static int tvCleanFilters = 2131363707;
    public static int tvClientName = 2131363709;
    public static int tvCode = 2131363711;
    public static int tvCorrelative = 2131363722;
    public static int tvDate = 2131363735;
    public static int tvDateTitle = 2131363738;
    public static int tvDownload = 2131363770;
    public static int tvInitialAmount = 2131363815;
    public static int tvInitialAmountTitle = 2131363817;
    public static int tvInitialDate = 2131363818;
    public static int tvOption = 2131363873;
    public static int tvPaymentMethod = 2131363883;
    public static int tvPaymentMethodTitle = 2131363884;
    public static int tvPrint = 2131363899;
    public static int tvStatus = 2131363962;
    public static int tvTime = 2131363991;
    public static int tvTitleCorrelative = 2131364023;
    public static int tvTitleCreditNoteData = 2131364028;
    public static int tvTitleDetail = 2131364037;
    public static int tvTitleFilter = 2131364048;
    public static int tvTitleInitialDate = 2131364060;
    public static int tvTitlePaymentType = 2131364088;
    public static int tvTitleQuoteHistory = 2131364106;
    public static int tvTitleRanges = 2131364108;
    public static int tvTitleShoppingCart = 2131364126;
    public static int tvTitleStatus = 2131364130;
    public static int tvTitleTotal = 2131364149;
    public static int tvTitleType = 2131364164;
    public static int tvTotal = 2131364179;
    public static int tvTotalTitle = 2131364193;
    public static int tvType = 2131364202;
    public static int tvWhatsapp = 2131364231;
    public static int vFirstLine = 2131364254;
    public static int vSpaceStart = 2131364272;
    public static int vSpaceTop = 2131364273;
}
