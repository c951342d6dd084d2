/*
 * Named int constants for view names, action_ names and fragment-named entries. Values rise in
 * declaration order. Many names also appear in ReportViewIds or TermsViewIds with the same values,
 * but nav_graph_detail_voucher does not match VoucherNavIds. The fields are static and not final,
 * so they are read at run time, can be reassigned, and cannot be used as switch case labels.
 */
package app.voucher.resource;

public abstract class VoucherViewIds {
    /**
     * Each action_ name joins two names that also appear further down this class as fields, here
     * creditNotePreviewFragment and creditNoteCancellationFragment.
     */
    public static int action_creditNotePreviewFragment_to_creditNoteCancellationFragment = 2131361869;

    public static int action_creditNotePreviewFragment_to_creditNoteReturnPerItemFragment = 2131361870;

    public static int action_creditNotePreviewFragment_to_creditNoteReturnPerTotalFragment = 2131361871;

    /**
     * The three action_detailVoucherFragment_ names end in creditNotePreviewFragment,
     * informationVoucherDebtsFragment and resendAsNewVoucherFragment, and each of these is also a
     * field below.
     */
    public static int action_detailVoucherFragment_to_creditNotePreviewFragment = 2131361878;

    public static int action_detailVoucherFragment_to_informationVoucherDebtsFragment = 2131361879;

    public static int action_detailVoucherFragment_to_resendAsNewVoucherFragment = 2131361880;

    public static int appCompatImageButton = 2131362055;

    public static int btnAccept = 2131362090;

    public static int btnCancel = 2131362098;

    public static int btnContinue = 2131362106;

    public static int btnCreateVoucher = 2131362110;

    /**
     * btnFilter and cbgDate equal the ReportViewIds fields of the same names, as do tvTitleFilter,
     * tvClean and tvCleanFilters.
     */
    public static int btnFilter = 2131362121;

    public static int btnGenerate = 2131362125;

    public static int btnNumber = 2131362149;

    public static int btnQuantity = 2131362156;

    public static int btnRegisterCreditNote = 2131362160;

    public static int btnResendVoucher = 2131362163;

    public static int btnSupport = 2131362171;

    public static int cbProduct = 2131362188;

    public static int cbgDate = 2131362241;

    public static int cbgQuantity = 2131362275;

    public static int cfdPeriod = 2131362308;

    public static int clActions = 2131362321;

    public static int clArrow = 2131362329;

    public static int clBody = 2131362335;

    public static int clCart = 2131362347;

    /**
     * clContainer, clHeader, clLoading, ivClose and pbLoading have the same values here as in both
     * ReportViewIds and TermsViewIds.
     */
    public static int clContainer = 2131362356;

    public static int clCredit = 2131362364;

    public static int clCreditNoteType = 2131362366;

    public static int clDownload = 2131362375;

    public static int clEmpty = 2131362380;

    public static int clHeader = 2131362400;

    /**
     * clInitLoading (2131362410) and clLoading (2131362446) are distinct values, and so are
     * pbInitLoading and pbLoading further down.
     */
    public static int clInitLoading = 2131362410;

    public static int clItem = 2131362417;

    public static int clItemInvoice = 2131362424;

    public static int clLoading = 2131362446;

    public static int clPrint = 2131362475;

    public static int clProduct = 2131362477;

    public static int clSolsaRex = 2131362490;

    public static int clResendVoucher = 2131362492;

    public static int clReturnItem = 2131362493;

    public static int clScheduleDelivery = 2131362500;

    public static int clSearch = 2131362501;

    public static int clShareByWhatsapp = 2131362509;

    public static int clSummary = 2131362527;

    public static int clVoucherType = 2131362554;

    public static int clWayToPay = 2131362556;

    public static int constraintLayout = 2131362580;

    /**
     * The four creditNote fragment fields hold the consecutive values 2131362601 to 2131362604.
     */
    public static int creditNoteCancellationFragment = 2131362601;

    public static int creditNotePreviewFragment = 2131362602;

    public static int creditNoteReturnPerItemFragment = 2131362603;

    public static int creditNoteReturnPerTotalFragment = 2131362604;

    public static int detailVoucherFragment = 2131362636;

    /**
     * flFreeSignUp and flSubscription equal the ReportViewIds fields of the same names.
     */
    public static int flFreeSignUp = 2131362694;

    public static int flSubscription = 2131362695;

    /**
     * informationVoucherDebtsFragment, like detailVoucherFragment and resendAsNewVoucherFragment,
     * is one of the names used inside the action_ fields above.
     */
    public static int informationVoucherDebtsFragment = 2131362749;

    public static int ivAdd = 2131362789;

    public static int ivAlert = 2131362795;

    public static int ivArrow = 2131362796;

    public static int ivBack = 2131362801;

    public static int ivBox = 2131362805;

    public static int ivCart = 2131362809;

    public static int ivClose = 2131362816;

    public static int ivCredit = 2131362820;

    /**
     * ivArrow, ivDollar and ivEmpty equal the ReportViewIds fields of the same names.
     */
    public static int ivDollar = 2131362825;

    public static int ivDot = 2131362826;

    public static int ivDownload = 2131362828;

    public static int ivEmpty = 2131362832;

    public static int ivEmptyCart = 2131362833;

    /**
     * ivFirstDot, ivSecondDot and ivThirdDot are not contiguous because other iv names fall
     * between them, so none of their values can be worked out from another.
     */
    public static int ivFirstDot = 2131362835;

    public static int ivImage = 2131362841;

    public static int ivMinus = 2131362856;

    public static int ivPlus = 2131362867;

    public static int ivPrint = 2131362871;

    public static int ivSolsaRex = 2131362876;

    public static int ivResend = 2131362878;

    public static int ivResendVoucher = 2131362879;

    public static int ivScheduleDelivery = 2131362881;

    public static int ivSecondDot = 2131362882;

    public static int ivThirdDot = 2131362894;

    public static int ivTrash = 2131362895;

    public static int ivWarning = 2131362903;

    public static int ivWhatsapp = 2131362904;

    public static int linearLayout = 2131362931;

    public static int llBodyVoucherType = 2131362968;

    public static int llStatus = 2131362985;

    /**
     * This does not equal VoucherNavIds.nav_graph_detail_voucher (2131820560), so use the class
     * that matches the lookup being done.
     */
    public static int nav_graph_detail_voucher = 2131363082;

    public static int nav_host_fragment_voucher_info = 2131363141;

    /**
     * pbInitLoading and pbLoading hold adjacent values, 2131363270 and 2131363271, but they are
     * separate entries.
     */
    public static int pbInitLoading = 2131363270;

    public static int pbLoading = 2131363271;

    public static int resendAsNewVoucherFragment = 2131363308;

    public static int rvCreditNote = 2131363332;

    public static int rvCreditNotePreview = 2131363334;

    public static int rvCreditNoteProducts = 2131363335;

    public static int rvCreditNoteTypesOperation = 2131363336;

    public static int rvDetailDebts = 2131363340;

    public static int rvSelmeTo = 2131363364;

    public static int rvNotebookCart = 2131363369;

    /**
     * rvVoucherDetail, rvVoucherStatus, rvVoucherTypes and rvVouchers run from 2131363432 to
     * 2131363435.
     */
    public static int rvVoucherDetail = 2131363432;

    public static int rvVoucherStatus = 2131363433;

    public static int rvVoucherTypes = 2131363434;

    public static int rvVouchers = 2131363435;

    /**
     * There are four srl fields here, and none of them shares a value with
     * ReportViewIds.srlReport.
     */
    public static int srlCreditNotePreview = 2131363517;

    public static int srlDetailDebts = 2131363518;

    public static int srlVoucher = 2131363557;

    public static int srlVoucherDetail = 2131363558;

    public static int tvAddFreeProduct = 2131363654;

    public static int tvAmount = 2131363665;

    public static int tvBrand = 2131363692;

    public static int tvClean = 2131363706;

    public static int tvCleanFilters = 2131363707;

    public static int tvClientName = 2131363709;

    public static int tvCode = 2131363711;

    public static int tvContent = 2131363720;

    public static int tvCorrelative = 2131363722;

    public static int tvCreateVoucher = 2131363726;

    public static int tvCredit = 2131363728;

    public static int tvCreditNoteOperation = 2131363729;

    public static int tvDate = 2131363735;

    public static int tvDescription = 2131363747;

    public static int tvDescriptionOne = 2131363752;

    public static int tvDescriptionTwo = 2131363758;

    public static int tvDiscount = 2131363760;

    public static int tvDocumentCorrelative = 2131363763;

    public static int tvDownload = 2131363770;

    /**
     * tvFirstReview, tvSecondReview and tvThirdReview are spread apart by other tv names, the same
     * as the dot and line fields.
     */
    public static int tvFirstReview = 2131363786;

    public static int tvIgv = 2131363794;

    public static int tvImportant = 2131363796;

    public static int tvInitialAmount = 2131363815;

    public static int tvInitialDate = 2131363818;

    public static int tvMessageError = 2131363836;

    public static int tvName = 2131363844;

    public static int tvNumber = 2131363859;

    public static int tvOption = 2131363873;

    public static int tvPaymentDate = 2131363881;

    public static int tvPaymentHistory = 2131363882;

    public static int tvPrint = 2131363899;

    public static int tvProductNameAndMeasurement = 2131363905;

    public static int tvQuantity = 2131363917;

    public static int tvQuote = 2131363920;

    public static int tvSolsaRex = 2131363933;

    public static int tvResendVoucher = 2131363935;

    public static int tvScheduleDelivery = 2131363941;

    public static int tvSecondReview = 2131363945;

    public static int tvStatus = 2131363962;

    /**
     * tvSubTitleEmpty and tvTitleEmpty match ReportViewIds, and each Cart variant beside them is a
     * separate value one higher.
     */
    public static int tvSubTitleEmpty = 2131363972;

    public static int tvSubTitleEmptyCart = 2131363973;

    public static int tvSubTotal = 2131363975;

    public static int tvThirdReview = 2131363989;

    /**
     * tvTimeAndVoucherType is two above ReportViewIds.tvTimeAndDocumentType; the names and values
     * are separate.
     */
    public static int tvTimeAndVoucherType = 2131363994;

    /**
     * tvTitle equals TermsViewIds.tvTitle, while the many tvTitle-prefixed names after it each
     * have their own values.
     */
    public static int tvTitle = 2131363995;

    public static int tvTitleCorrelative = 2131364023;

    public static int tvTitleCreditNote = 2131364027;

    public static int tvTitleDetail = 2131364037;

    public static int tvTitleDiscount = 2131364038;

    public static int tvTitleDocumentCorrelative = 2131364040;

    public static int tvTitleEmpty = 2131364044;

    public static int tvTitleEmptyCart = 2131364045;

    public static int tvTitleFilter = 2131364048;

    public static int tvTitleIgv = 2131364053;

    public static int tvTitleInitialAmount = 2131364058;

    public static int tvTitleInitialDate = 2131364060;

    public static int tvTitlePaymentDate = 2131364084;

    public static int tvTitleProduct = 2131364093;

    public static int tvTitleQuote = 2131364105;

    public static int tvTitleRanges = 2131364108;

    public static int tvTitleSaleOfType = 2131364120;

    public static int tvTitleShoppingCart = 2131364126;

    public static int tvTitleStatus = 2131364130;

    public static int tvTitleSteTwo = 2131364131;

    public static int tvTitleSubTotal = 2131364138;

    public static int tvTitleTotal = 2131364149;

    public static int tvTitleVoucherStatus = 2131364171;

    public static int tvTitleVoucherType = 2131364172;

    public static int tvTitleWayToPay = 2131364175;

    public static int tvTotal = 2131364179;

    public static int tvTotalProducts = 2131364186;

    public static int tvUnit = 2131364208;

    public static int tvWayPay = 2131364224;

    /**
     * tvWayPay (2131364224) and tvWayToPay (2131364227) are different fields, and only tvWayPay
     * also appears in ReportViewIds.
     */
    public static int tvWayToPay = 2131364227;

    public static int tvWhatsapp = 2131364231;

    /**
     * vFirstLine and vSecondLine match ReportViewIds, while vLine and vThirdLine exist only here.
     */
    public static int vFirstLine = 2131364254;

    public static int vLine = 2131364258;

    public static int vSecondLine = 2131364269;

    /**
     * vSpaceStart, vSpaceTop and vThirdLine hold the last three consecutive values, 2131364272 to
     * 2131364274.
     */
    public static int vSpaceStart = 2131364272;

    public static int vSpaceTop = 2131364273;

    public static int vThirdLine = 2131364274;
}
