/*
 * Mutable static int ids, one per name, read at run time because they are not final. Values rise
 * in the ASCII order of the names, so an upper-case letter sorts before a lower-case one: sPeriod
 * precedes srlInvoicingDelivery. Five names are shared with ViewIds at equal values, while the two
 * nav_graph names carry values that differ from InvoicingNavGraphIds.
 */
package invoicing.deliveries.async;

public abstract class InvoicingViewIds {
    /**
     * The six action_ ids are consecutive, 2131361898 to 2131361903. Each of these names joins two
     * names that also have fields below, such as invoicingDeliveryConfirmTypeFragment and
     * invoicingDeliveryConfirmCreationFragment.
     */
    public static int action_invoicingDeliveryConfirmTypeFragment_to_invoicingDeliveryConfirmCreationFragment = 2131361898;
    public static int action_invoicingDeliveryNowFragment_to_invoicingDeliveryConfirmTypeFragment = 2131361899;
    public static int action_invoicingDeliveryScheduledFragment_to_invoicingDeliveryConfirmCreationFragment = 2131361900;
    public static int action_invoicingDeliverySelectProductsFragment_to_invoicingDeliveryNowFragment = 2131361901;
    public static int action_invoicingDeliverySelectTypeFragment_to_invoicingDeliveryScheduledFragment = 2131361902;
    public static int action_invoicingDeliverySelectTypeFragment_to_invoicingDeliverySelectProductsFragment = 2131361903;
    /**
     * The btn values are not consecutive; ViewIds.btnMyAccount, 2131362141, fills the gap between
     * btnMinus and btnPlus.
     */
    public static int btnContinue = 2131362106;
    public static int btnDeliverPendingProducts = 2131362117;
    public static int btnDownload = 2131362118;
    public static int btnFilter = 2131362121;
    public static int btnGoDelivery = 2131362128;
    public static int btnMinus = 2131362140;
    public static int btnPlus = 2131362151;
    public static int btnPrint = 2131362153;
    public static int btnRecordDelivery = 2131362158;
    public static int btnWhatsapp = 2131362175;
    /**
     * cbProduct comes before cbgAddressDelivery because upper-case P sorts before g in ASCII.
     */
    public static int cbProduct = 2131362188;
    public static int cbgAddressDelivery = 2131362200;
    public static int cbgDate = 2131362241;
    public static int cbgInfo = 2131362250;
    public static int cbgQuantity = 2131362275;
    public static int cbgReference = 2131362278;
    /**
     * The cl values run from 2131362321 to 2131362554, and ViewIds' clFooter, clInformation and
     * clLogo fall into gaps of this range.
     */
    public static int clActions = 2131362321;
    public static int clArrow = 2131362329;
    public static int clCart = 2131362347;
    /**
     * Equals ViewIds.clContainer.
     */
    public static int clContainer = 2131362356;
    public static int clDelivered = 2131362373;
    public static int clEmpty = 2131362380;
    public static int clFilter = 2131362388;
    public static int clGenerate = 2131362398;
    /**
     * Equals ViewIds.clHeader.
     */
    public static int clHeader = 2131362400;
    public static int clInitLoading = 2131362410;
    public static int clInvoicingDeliveryInformation = 2131362415;
    public static int clInvoicingDeliveryProducts = 2131362416;
    public static int clItemSale = 2131362440;
    public static int clItemShoppingCart = 2131362441;
    /**
     * Equals ViewIds.clLoading.
     */
    public static int clLoading = 2131362446;
    public static int clLoadingTotal = 2131362449;
    public static int clProduct = 2131362477;
    public static int clQuoteData = 2131362487;
    public static int clUndelivered = 2131362539;
    public static int clVoucherType = 2131362554;
    public static int constraintLayout2 = 2131362581;
    public static int constraintLayout3 = 2131362582;
    public static int detailInvoicingDeliveryFragment = 2131362628;
    public static int flFreeSignUp = 2131362694;
    public static int flSubscription = 2131362695;
    /**
     * guideline, guideline1 and guideline2 are consecutive; the bare name sorts first because it
     * is the shortest.
     */
    public static int guideline = 2131362718;
    public static int guideline1 = 2131362719;
    public static int guideline2 = 2131362720;
    public static int idShadow = 2131362738;
    /**
     * These six fragment ids are consecutive in name order, from ConfirmCreation to SelectType,
     * and the action_ names above pair them.
     */
    public static int invoicingDeliveryConfirmCreationFragment = 2131362758;
    public static int invoicingDeliveryConfirmTypeFragment = 2131362759;
    public static int invoicingDeliveryNowFragment = 2131362760;
    public static int invoicingDeliveryScheduledFragment = 2131362761;
    public static int invoicingDeliverySelectProductsFragment = 2131362762;
    public static int invoicingDeliverySelectTypeFragment = 2131362763;
    /**
     * ViewIds.ivLogo and ivLogoBottom, 2131362852 and 2131362853, fall between ivEmptyCart and
     * ivSummary.
     */
    public static int ivArrow = 2131362796;
    public static int ivBack = 2131362801;
    public static int ivCart = 2131362809;
    public static int ivCleanRange = 2131362815;
    public static int ivClose = 2131362816;
    public static int ivDollar = 2131362825;
    public static int ivDot = 2131362826;
    public static int ivEmpty = 2131362832;
    public static int ivEmptyCart = 2131362833;
    public static int ivSummary = 2131362892;
    public static int llBodyDelivered = 2131362944;
    public static int llBodyInvoicingDeliveryInformation = 2131362947;
    public static int llBodyInvoicingDeliveryProducts = 2131362948;
    public static int llBodyQuoteData = 2131362958;
    public static int llBodyUndelivered = 2131362966;
    public static int llBodyVoucherType = 2131362968;
    /**
     * Differs from InvoicingNavGraphIds.nav_graph_detail_invoicing_delivery, 2131820552, although
     * the names match, so the two fields cannot be swapped for each other.
     */
    public static int nav_graph_detail_invoicing_delivery = 2131363074;
    /**
     * Likewise differs from InvoicingNavGraphIds.nav_graph_invoicing_delivery_creation,
     * 2131820572.
     */
    public static int nav_graph_invoicing_delivery_creation = 2131363095;
    /**
     * The nav_host ids follow the nav_graph ids because h sorts after g.
     */
    public static int nav_host_fragment_delivery_info = 2131363119;
    public static int nav_host_fragment_invoicing_delivery_creation = 2131363124;
    /**
     * Equals ViewIds.pbLoading.
     */
    public static int pbLoading = 2131363271;
    public static int pbLoadingTotal = 2131363275;
    public static int pbSearchLoading = 2131363276;
    public static int rvDetailInvoicingDelivery = 2131363341;
    /**
     * ViewIds.rvIntegratorNavigates, 2131363361, falls between rvGenericTypeV3 and
     * rvInvoicingDelivery.
     */
    public static int rvGenericTypeV3 = 2131363356;
    public static int rvInvoicingDelivery = 2131363365;
    public static int rvInvoicingDeliveryCart = 2131363366;
    public static int rvProducts = 2131363392;
    public static int rvReason = 2131363398;
    public static int rvSummaryDelivery = 2131363415;
    public static int sPeriod = 2131363444;
    public static int srlInvoicingDelivery = 2131363524;
    public static int srlInvoicingDeliveryDetail = 2131363525;
    /**
     * The tv values run from 2131363658 to 2131364208. ViewIds' tvBuildTypeAndFlavor, tvFullName,
     * tvHereYouCanFindModules, tvNotHaveAnyPermissions and tvStoreName fall into gaps of this run.
     */
    public static int tvAdditionalInformation = 2131363658;
    public static int tvAdditionalInformationTitle = 2131363659;
    public static int tvAddress = 2131363660;
    public static int tvAddressTitle = 2131363661;
    public static int tvBrand = 2131363692;
    public static int tvClean = 2131363706;
    public static int tvCleanFilters = 2131363707;
    public static int tvClientName = 2131363709;
    public static int tvCode = 2131363711;
    public static int tvConditions = 2131363716;
    public static int tvCorrelative = 2131363722;
    public static int tvCorrelativeDocument = 2131363724;
    public static int tvDate = 2131363735;
    public static int tvDateTitle = 2131363738;
    public static int tvDeliveredPlace = 2131363744;
    public static int tvDeliveredPlaceTitle = 2131363745;
    public static int tvDescription = 2131363747;
    public static int tvDescriptionDelivery = 2131363750;
    public static int tvDocumentCorrelative = 2131363763;
    public static int tvEditionDate = 2131363775;
    public static int tvInitialDate = 2131363818;
    public static int tvNumberCode = 2131363860;
    public static int tvPlaceOfDelivery = 2131363893;
    public static int tvProductNameAndMeasurement = 2131363905;
    public static int tvQuantity = 2131363917;
    public static int tvRange = 2131363924;
    public static int tvReference = 2131363928;
    public static int tvReferenceTitle = 2131363929;
    public static int tvStatus = 2131363962;
    public static int tvSubTitleEmpty = 2131363972;
    public static int tvSubTitleEmptyCart = 2131363973;
    public static int tvTime = 2131363991;
    /**
     * tvTitle is the shortest of the tvTitle names, so it takes that family's lowest value,
     * 2131363995.
     */
    public static int tvTitle = 2131363995;
    public static int tvTitleAdditionalInformation = 2131363997;
    public static int tvTitleAddress = 2131363998;
    public static int tvTitleConditions = 2131364020;
    public static int tvTitleCorrelative = 2131364023;
    public static int tvTitleCorrelativeDocument = 2131364025;
    public static int tvTitleDate = 2131364030;
    public static int tvTitleDelivered = 2131364032;
    public static int tvTitleDeliveryData = 2131364033;
    public static int tvTitleDetail = 2131364037;
    public static int tvTitleDocumentCorrelative = 2131364040;
    public static int tvTitleEditionDate = 2131364042;
    public static int tvTitleEmpty = 2131364044;
    public static int tvTitleEmptyCart = 2131364045;
    public static int tvTitleFilter = 2131364048;
    public static int tvTitleInfo = 2131364056;
    public static int tvTitleInitialDate = 2131364060;
    public static int tvTitleInvoicingDeliveryInformation = 2131364064;
    public static int tvTitleInvoicingDeliveryProducts = 2131364065;
    public static int tvTitlePlaceOfDelivery = 2131364090;
    public static int tvTitleProducts = 2131364094;
    public static int tvTitleQuantity = 2131364104;
    public static int tvTitleQuote = 2131364105;
    public static int tvTitleRanges = 2131364108;
    public static int tvTitleReason = 2131364109;
    public static int tvTitleReference = 2131364111;
    public static int tvTitleSummarySale = 2131364143;
    public static int tvTitleSummaryVoucher = 2131364144;
    public static int tvTitleTotal = 2131364149;
    public static int tvTitleTotalProducts = 2131364153;
    public static int tvTitleUndelivered = 2131364166;
    public static int tvTitleVoucherType = 2131364172;
    public static int tvTotal = 2131364179;
    public static int tvTotalTypeOfProducts = 2131364194;
    /**
     * ViewIds.tvUbigeo, 2131364206, sits just below tvUnit. ViewIds' tvVersionName, tvWelcome and
     * tvYouMustContactTheAdministrator fall between tvUnit and vFirstLine.
     */
    public static int tvUnit = 2131364208;
    /**
     * Equals ViewIds.vFirstLine.
     */
    public static int vFirstLine = 2131364254;
    public static int vLine = 2131364258;
    public static int vLineBottom = 2131364262;
    /**
     * Holds the highest value in the class.
     */
    public static int vSecondLine = 2131364269;
}
