/*
 * Maps names to int ids held in public static fields that are not final. Because they are not
 * constants, callers read them at run time, a reassignment anywhere changes what every later
 * reader sees, and they cannot be switch case labels. ReportViewIds repeats many of these names
 * with the same values. CommonIds spreads its own ids across the same span without matching any
 * value here, e.g. its accessibility_action_clickable_span is 2131361810, just above acTvSearch at
 * 2131361808.
 */
package app.hilt.fragments;

public abstract class SolnoZoViewIds {

    /**
     * Values rise in the order the names are listed, e.g. acTvSearch 2131361808 before
     * action_solnoZoProfitsFragment_to_balanceCustomersForProductSoldFragment 2131361949.
     * No two fields in this class share a value.
     */
    public static int acTvSearch = 2131361808;

    /**
     * Its value, 2131361949, sits between acTvSearch and balanceCustomersForProductSoldFragment.
     * Both ids named inside it are fields of this class too: solnoZoProfitsFragment is 2131363184
     * and balanceCustomersForProductSoldFragment is 2131362068.
     */
    public static int action_solnoZoProfitsFragment_to_balanceCustomersForProductSoldFragment = 2131361949;

    /**
     * This value is two below barChart at 2131362070, so a field inserted between them can only
     * take 2131362069 and keep the rising order.
     */
    public static int balanceCustomersForProductSoldFragment = 2131362068;

    public static int barChart = 2131362070;

    public static int btnAccept = 2131362090;

    public static int btnFilter = 2131362121;

    public static int cbgDate = 2131362241;

    public static int cfdPeriod = 2131362308;

    public static int clBox = 2131362339;

    public static int clBoxHeader = 2131362341;

    public static int clContainer = 2131362356;

    public static int clCustomers = 2131362367;

    public static int clEmpty = 2131362380;

    public static int clEmptyDocument = 2131362381;

    public static int clEmptyHigherRotation = 2131362382;

    public static int clEmptyProducts = 2131362385;

    public static int clEmptySaleDistribution = 2131362386;

    public static int clEmptySaleDocument = 2131362387;

    public static int clFilter = 2131362388;

    public static int clFilterByRange = 2131362390;

    public static int clHeader = 2131362400;

    public static int clHigherRotation = 2131362402;

    public static int clInfoInputs = 2131362404;

    public static int clItem = 2131362417;

    public static int clItemBottomNavigate = 2131362419;

    /**
     * ReportViewIds uses 2131362439 for clItemReport, which falls between this value, 2131362424,
     * and clLegend at 2131362445. Reusing it here would make two different names across the
     * classes share one id.
     */
    public static int clItemInvoice = 2131362424;

    public static int clLegend = 2131362445;

    /**
     * ReportViewIds shares clLoading at 2131362446 and takes 2131362447 and 2131362449 for its
     * download and total variants. That partly fills the gap before clProductHeader at 2131362479.
     */
    public static int clLoading = 2131362446;

    public static int clProductHeader = 2131362479;

    public static int clProducts = 2131362482;

    public static int clSaleDistribution = 2131362496;

    public static int clSaleDistributionHeader = 2131362497;

    public static int clSaleDocument = 2131362498;

    public static int clSaleDocumentHeader = 2131362499;

    public static int clSearchLoading = 2131362503;

    public static int clSummary = 2131362527;

    public static int clTotal = 2131362533;

    public static int clUser = 2131362546;

    public static int flFreeSignUp = 2131362694;

    public static int flSubscription = 2131362695;

    public static int guideline6 = 2131362724;

    public static int ivArrow = 2131362796;

    public static int ivBack = 2131362801;

    public static int ivBox = 2131362805;

    /**
     * This value is one above ReportViewIds.ivCleanRange at 2131362815, a value this class never
     * uses.
     */
    public static int ivClose = 2131362816;

    public static int ivDocument = 2131362823;

    public static int ivDollar = 2131362825;

    public static int ivEmpty = 2131362832;

    public static int ivFilter = 2131362834;

    public static int ivImage = 2131362841;

    public static int ivInfoInput = 2131362845;

    public static int ivPoint = 2131362868;

    /**
     * SolnoZoNavIds declares this name with a different value, 2131820578 against
     * 2131363100. The two are not interchangeable, so a lookup by this name must use the class
     * that matches what the value is passed to. Both are plain ints, so passing the wrong one
     * still compiles.
     */
    public static int nav_graph_notebook_balance_info = 2131363100;

    /**
     * The value 2131363126 differs from both nav_graph_notebook_balance_info values: 2131363100
     * here and 2131820578 in SolnoZoNavIds.
     */
    public static int nav_host_fragment_notebook_balance_info = 2131363126;

    /**
     * These three ids are consecutive, 2131363182 to 2131363184. They come after
     * nav_host_fragment_notebook_balance_info even though their names sort after pbLoading,
     * because the values rise in listing order, not in spelling order.
     */
    public static int solnoZoInputFragment = 2131363182;

    public static int solnoZoOutflowsFragment = 2131363183;

    public static int solnoZoProfitsFragment = 2131363184;

    /**
     * This has the same value as ReportViewIds.pbLoading. That class also adds pbLoadingDownload
     * at 2131363272 and pbLoadingTotal at 2131363275 in the gap up to pbSearchLoading at
     * 2131363276.
     */
    public static int pbLoading = 2131363271;

    public static int pbSearchLoading = 2131363276;

    public static int pieChart = 2131363281;

    /**
     * The four rvBalance ids run from 2131363321 to 2131363324 without a gap, so no field fits
     * between them without renumbering.
     */
    public static int rvBalanceConsolidated = 2131363321;

    public static int rvBalanceTotalMoney = 2131363322;

    public static int rvBalanceTotalTypes = 2131363323;

    public static int rvBalances = 2131363324;

    public static int rvCustomersForProductSale = 2131363338;

    public static int rvFilterProducts = 2131363352;

    public static int rvPayment = 2131363376;

    public static int rvProductsHighestRotation = 2131363393;

    public static int rvSalesDistribution = 2131363407;

    public static int rvSalesDocument = 2131363408;

    public static int rvSalesDocumentGroup = 2131363409;

    public static int rvSummaryVouchersAccepted = 2131363422;

    public static int srlBalance = 2131363510;

    public static int tvBrand = 2131363692;

    public static int tvChange = 2131363701;

    public static int tvClean = 2131363706;

    public static int tvCleanFilters = 2131363707;

    /**
     * ReportViewIds puts tvCode at 2131363711, between this value, 2131363709, and tvDate at
     * 2131363735.
     */
    public static int tvClientName = 2131363709;

    public static int tvDate = 2131363735;

    public static int tvDateOpening = 2131363737;

    public static int tvDescription = 2131363747;

    public static int tvDescriptionEmpty = 2131363751;

    public static int tvDocumentCorrelative = 2131363763;

    public static int tvDocumentType = 2131363767;

    public static int tvFilterProducts = 2131363782;

    public static int tvFilterType = 2131363783;

    public static int tvInfoInputs = 2131363799;

    public static int tvName = 2131363844;

    public static int tvNameUser = 2131363849;

    public static int tvNumber = 2131363859;

    public static int tvPayment = 2131363880;

    public static int tvProductName = 2131363904;

    public static int tvQuantity = 2131363917;

    public static int tvStatistics = 2131363961;

    public static int tvSubTitle = 2131363971;

    public static int tvSubTitleEmpty = 2131363972;

    /**
     * ReportViewIds has the similar name tvTimeAndDocumentType at 2131363992, two below this
     * value, 2131363994. The two ids are distinct, and one does not stand for the other.
     */
    public static int tvTimeAndVoucherType = 2131363994;

    public static int tvTitle = 2131363995;

    public static int tvTitleBox = 2131364011;

    public static int tvTitleDepartures = 2131364035;

    public static int tvTitleEmpty = 2131364044;

    public static int tvTitleFilter = 2131364048;

    public static int tvTitleHour = 2131364052;

    public static int tvTitleInfoInputs = 2131364057;

    public static int tvTitlePaymentMethod = 2131364085;

    public static int tvTitleRanges = 2131364108;

    public static int tvTitleTotal = 2131364149;

    public static int tvTitleTotalLaidClients = 2131364152;

    public static int tvTitleTotalProfit = 2131364154;

    public static int tvTitleTotalPurchases = 2131364155;

    public static int tvTitleTotalSales = 2131364156;

    public static int tvTitleTotalSold = 2131364157;

    public static int tvTotal = 2131364179;

    public static int tvTotalLaidClients = 2131364183;

    public static int tvTotalOpening = 2131364184;

    public static int tvTotalProfit = 2131364187;

    public static int tvTotalPurchases = 2131364189;

    public static int tvTotalSales = 2131364190;

    public static int tvTotalSold = 2131364191;

    public static int tvType = 2131364202;

    public static int tvTypeRegistration = 2131364205;

    public static int tvValuePercent = 2131364216;

    public static int tvWelcome = 2131364230;

    public static int tvWithAtTotalProfitOf = 2131364232;

    public static int tvYouSold = 2131364237;

    public static int vFirstLine = 2131364254;

    public static int vFirstLineDiscontinued = 2131364255;

    public static int vLegend = 2131364257;

    public static int vLine = 2131364258;

    public static int vSecondLineDiscontinued = 2131364270;

    /**
     * At 2131364271 this is the highest value in the class, so a field added after it keeps the
     * rising order only with a larger value.
     */
    public static int vSpace = 2131364271;
}
