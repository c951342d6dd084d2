/*
 * Collects int resource ids for the invoicing new-voucher screens in one table, each as a static
 * field read through the class name. The table covers navigation actions, destinations and graphs,
 * buttons, input boxes, containers, progress bars, lists, refresh layouts, text views and line
 * views. The fields are static but not final, so they are not compile-time constants: they cannot
 * serve as switch case labels, and any code can reassign them at run time. Values ascend from the
 * first entry to the last.
 */
package app.invoicing.newvoucher;

/**
 * Being abstract, the class cannot be created with new, and with only static members it needs no
 * instance.
 */
public abstract class InvoicingIds {
    public static int acSearch = 2131361807;

    /**
     * Each action_ name joins a source and a target whose destination ids also appear below, such
     * as invoicingPaymentTypeFragment and invoicingDirectFragment. Renaming a destination leaves
     * these names to be checked by hand.
     */
    public static int action_invoicingDirectFragment_to_summaryVoucherFragment = 2131361904;

    public static int action_invoicingPaymentTypeFragment_to_invoicingDirectFragment = 2131361906;

    public static int action_invoicingPaymentTypeFragment_to_invoicingQuoteFragment = 2131361907;

    public static int action_invoicingQuoteFragment_to_summaryVoucherFragment = 2131361908;

    public static int action_newVoucherFragment_to_newVoucherCartFragment = 2131361948;

    public static int action_summaryVoucherFragment_to_confirmVoucherFragment = 2131362024;

    public static int action_voucherTypeFragment_to_invoicingPaymentTypeFragment = 2131362026;

    /**
     * Button ids. Nothing ties an id to a view type, so a wrong constant only shows at run time,
     * when a lookup comes back empty or with the wrong type.
     */
    public static int btnContinue = 2131362106;

    public static int btnDelete = 2131362114;

    public static int btnDownload = 2131362118;

    public static int btnEdit = 2131362119;

    public static int btnFinalizeVoucher = 2131362124;

    public static int btnGenerate = 2131362125;

    public static int btnLinkDeliveryModuler = 2131362137;

    public static int btnMinus = 2131362140;

    public static int btnNewVoucher = 2131362145;

    public static int btnPlus = 2131362151;

    public static int btnPrint = 2131362153;

    public static int btnProduct = 2131362155;

    public static int btnSave = 2131362164;

    public static int btnWhatsapp = 2131362175;

    /**
     * The cbg prefix is shared with the location aliases in ComponentFormBinding, though those
     * three names are not in this table.
     */
    public static int cbgAddress = 2131362199;

    public static int cbgBuyPrice = 2131362207;

    public static int cbgClientName = 2131362218;

    public static int cbgDate = 2131362241;

    public static int cbgDateQuote = 2131362242;

    public static int cbgDiscount = 2131362243;

    public static int cbgDocumentNumber = 2131362244;

    public static int cbgEmail = 2131362245;

    public static int cbgInitialAmount = 2131362251;

    public static int cbgNumberQuotes = 2131362258;

    public static int cbgObservations = 2131362259;

    public static int cbgPhone = 2131362267;

    public static int cbgProductName = 2131362270;

    public static int cbgQuantity = 2131362275;

    public static int cbgQuoteAmount = 2131362276;

    public static int cbgSalePrice = 2131362280;

    public static int cbgTotal = 2131362294;

    /**
     * Each loading container here has a pb entry below with the same suffix, such as clInitLoading
     * with pbInitLoading and clSearchLoading with pbSearchLoading.
     */
    public static int clActions = 2131362321;

    public static int clBackLoading = 2131362332;

    public static int clBody = 2131362335;

    public static int clContainer = 2131362356;

    public static int clEmpty = 2131362380;

    public static int clFormByQuote = 2131362396;

    public static int clHeader = 2131362400;

    public static int clInitLoading = 2131362410;

    public static int clItem = 2131362417;

    public static int clLoading = 2131362446;

    public static int clLoadingQuotes = 2131362448;

    public static int clMainHeader = 2131362451;

    public static int clPayments = 2131362466;

    public static int clProduct = 2131362477;

    public static int clSearch = 2131362501;

    public static int clSearchLoading = 2131362503;

    public static int clSecondaryHeader = 2131362505;

    /**
     * Destination ids matching the action_ names. No action here starts from
     * confirmVoucherFragment or newVoucherCartFragment; both appear only as targets.
     */
    public static int confirmVoucherFragment = 2131362577;

    public static int constraintLayout2 = 2131362581;

    public static int constraintLayout3 = 2131362582;

    public static int cwpWayPay = 2131362612;

    public static int flFreeSignUp = 2131362694;

    public static int flSubscription = 2131362695;

    public static int guideline1 = 2131362719;

    public static int guideline2 = 2131362720;

    public static int idShadow = 2131362738;

    public static int invoicingDirectFragment = 2131362764;

    public static int invoicingPaymentTypeFragment = 2131362768;

    public static int invoicingQuoteFragment = 2131362769;

    public static int ivAdd = 2131362789;

    public static int ivBack = 2131362801;

    public static int ivBox = 2131362805;

    public static int ivClose = 2131362816;

    public static int ivDot = 2131362826;

    public static int ivEmptyCart = 2131362833;

    public static int ivSummary = 2131362892;

    public static int llBtnProduct = 2131362970;

    /**
     * These two graph names also appear in InvoicingNavIds with different values, so the constants
     * of the two classes are not interchangeable.
     */
    public static int nav_graph_invoicing_create_new_voucher = 2131363093;

    public static int nav_graph_invoicing_main_new_voucher = 2131363097;

    public static int nav_host_fragment_invoicing_create_new_voucher = 2131363122;

    public static int nestedScrollView = 2131363168;

    public static int newVoucherCartFragment = 2131363175;

    public static int newVoucherFragment = 2131363176;

    public static int nsvQuote = 2131363232;

    /**
     * Progress bar ids; the matching cl loading containers are listed above.
     */
    public static int pbBackLoading = 2131363267;

    public static int pbInitLoading = 2131363270;

    public static int pbLoading = 2131363271;

    public static int pbLoadingQuotes = 2131363274;

    public static int pbSearchLoading = 2131363276;

    /**
     * rvClients and rvInventoryProducts share suffixes with srlClients and srlInventoryProducts
     * further down.
     */
    public static int rvClients = 2131363331;

    public static int rvGenericTypeV3 = 2131363356;

    public static int rvInventoryProducts = 2131363363;

    public static int rvSelmeTo = 2131363364;

    public static int rvPaymentMethods = 2131363379;

    public static int rvPaymentQuotes = 2131363380;

    public static int rvSummaryVoucher = 2131363421;

    public static int rvTaxes = 2131363424;

    public static int srlClients = 2131363513;

    public static int srlInventoryProducts = 2131363523;

    public static int summaryVoucherFragment = 2131363587;

    /**
     * Text view ids, the largest group. Several title names differ only by suffix, such as
     * tvTitle, tvTitleQuotes and tvTitleTotal, so check the full name when picking one.
     */
    public static int tvAddFreeProduct = 2131363654;

    public static int tvAmount = 2131363665;

    public static int tvBrand = 2131363692;

    public static int tvClientName = 2131363709;

    public static int tvCustomerData = 2131363732;

    public static int tvDate = 2131363735;

    public static int tvDateTitle = 2131363738;

    public static int tvLimit = 2131363828;

    public static int tvNumberCode = 2131363860;

    public static int tvNumberQuotes = 2131363861;

    public static int tvPaymentVerification = 2131363888;

    public static int tvProductNameAndMeasurement = 2131363905;

    public static int tvQuantity = 2131363917;

    public static int tvSaleWasRegistered = 2131363939;

    public static int tvStep = 2131363963;

    public static int tvSubTitle = 2131363971;

    public static int tvSubTitleEmptyCart = 2131363973;

    public static int tvTax = 2131363985;

    public static int tvTitle = 2131363995;

    public static int tvTitleEmptyCart = 2131364045;

    public static int tvTitleQuotes = 2131364107;

    public static int tvTitleSoles = 2131364127;

    public static int tvTitleSummarySale = 2131364143;

    public static int tvTitleSummaryVoucher = 2131364144;

    public static int tvTitleTotal = 2131364149;

    public static int tvTitleVoucher = 2131364170;

    public static int tvTotal = 2131364179;

    public static int tvUnit = 2131364208;

    public static int tvVoucherType = 2131364222;

    /**
     * Ids named vLine; the three differ only by the Top and Bottom suffixes.
     */
    public static int vLine = 2131364258;

    public static int vLineBottom = 2131364262;

    public static int vLineTop = 2131364263;

    /**
     * Destination id that sorts last by both name and value. It is the source of
     * action_voucherTypeFragment_to_invoicingPaymentTypeFragment, the only action here leading
     * into invoicingPaymentTypeFragment.
     */
    public static int voucherTypeFragment = 2131364287;
}
