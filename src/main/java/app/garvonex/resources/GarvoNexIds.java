/*
 * Collects named int values as public static fields of an abstract class that declares no methods,
 * so code reads each as GarvoNexIds plus the name without an instance. The fields are not final,
 * so they are not compile-time constants and cannot serve as switch case labels, and nothing here
 * stops a reassignment that every later reader would then see. Values climb strictly from the
 * first field to the last, so no two are equal, and fields sit in value order rather than name
 * order. Action fields link destination fields only through their names; the values carry no such
 * link.
 */
package app.garvonex.resources;

public abstract class GarvoNexIds {
    /**
     * Lowest value in the class, 2131361807; since values rise down the file, a field added with a
     * smaller value belongs above this one to keep that order.
     */
    public static int acSearch = 2131361807;

    /**
     * Each action_<from>_to_<to> name pairs two destinations whose own fields appear below under
     * the same spellings, such as garvoNexProductsFragment at 2131363201. Three actions
     * leave that destination, so renaming it means renaming all three action fields as well.
     */
    public static int action_frequentGarvoNexFragment_to_garvoNexProductsFragment = 2131361882;

    /**
     * Links garvoNexDataStepOneFragment (2131363197) to garvoNexDataStepTwoFragment (2131363198)
     * by name only, so renaming either destination field leaves this name out of step unless it is
     * renamed too.
     */
    public static int action_garvoNexDataStepOneFragment_to_garvoNexDataStepTwoFragment = 2131361961;

    /**
     * Continues the named chain from step two to summaryGarvoNexFragment; read together, the
     * action names trace frequent, products, step one, step two, summary, confirm.
     */
    public static int action_garvoNexDataStepTwoFragment_to_summaryGarvoNexFragment = 2131361962;

    /**
     * Of the three actions leaving garvoNexProductsFragment, this is the one that enters the
     * two-step data chain at garvoNexDataStepOneFragment.
     */
    public static int action_garvoNexProductsFragment_to_garvoNexDataStepOneFragment = 2131361963;

    /**
     * The only action name that mentions garvoNexDetailProductFragment (2131363199); no action
     * leads out of that destination.
     */
    public static int action_garvoNexProductsFragment_to_garvoNexDetailProductFragment = 2131361964;

    /**
     * Like the detail-product action, this branches off the products destination and does not
     * continue the step chain; garvoNexFreeProductFragment appears in no other action name.
     */
    public static int action_garvoNexProductsFragment_to_garvoNexFreeProductFragment = 2131361965;

    /**
     * Last link of the named chain: confirmGarvoNexFragment appears only as the end of this
     * action, and no action name starts from it.
     */
    public static int action_summaryGarvoNexFragment_to_confirmGarvoNexFragment = 2131362021;

    public static int btnCancel = 2131362098;

    public static int btnClose = 2131362101;

    public static int btnContinue = 2131362106;

    public static int btnDelete = 2131362114;

    public static int btnFilter = 2131362121;

    public static int btnFinalizePurchase = 2131362122;

    public static int btnGoToPurchases = 2131362135;

    public static int btnMinus = 2131362140;

    /**
     * btnNo (2131362147) and btnNot (2131362148) are separate fields one letter apart; referencing
     * the wrong one still compiles, since both are plain ints.
     */
    public static int btnNo = 2131362147;

    public static int btnNot = 2131362148;

    public static int btnPlus = 2131362151;

    public static int btnProduct = 2131362155;

    public static int btnRegisterPurchase = 2131362162;

    public static int btnSave = 2131362164;

    public static int btnUpdateData = 2131362174;

    public static int btnYes = 2131362176;

    /**
     * btnYes and btnYesContinue hold adjacent values, 2131362176 and 2131362177, so a check
     * against one never matches the other.
     */
    public static int btnYesContinue = 2131362177;

    public static int cbgBuyPrice = 2131362207;

    public static int cbgCategory = 2131362217;

    public static int cbgCompanyName = 2131362220;

    public static int cbgCorrelativeNumber = 2131362221;

    public static int cbgDate = 2131362241;

    public static int cbgDocumentNumber = 2131362244;

    /**
     * cbgCorrelativeNumber, cbgNewCorrelativeNumber and cbgOldCorrelativeNumber are three distinct
     * values, so code handling one of them does not match the other two.
     */
    public static int cbgNewCorrelativeNumber = 2131362257;

    public static int cbgObservations = 2131362259;

    public static int cbgOldCorrelativeNumber = 2131362261;

    public static int cbgPaymentDate = 2131362265;

    public static int cbgProductBrand = 2131362269;

    public static int cbgProductName = 2131362270;

    public static int cbgPurchaseAmount = 2131362274;

    public static int cbgQuantity = 2131362275;

    public static int cbgRuc = 2131362279;

    public static int cbgSalePrice = 2131362280;

    public static int cbgSalesConsultantName = 2131362281;

    public static int cbgUnitProduct = 2131362297;

    public static int cfdPeriod = 2131362308;

    public static int clActions = 2131362321;

    public static int clArrow = 2131362329;

    public static int clBody = 2131362335;

    public static int clCart = 2131362347;

    public static int clContainer = 2131362356;

    public static int clEmpty = 2131362380;

    public static int clFilter = 2131362388;

    public static int clForm = 2131362394;

    public static int clFrequent = 2131362397;

    public static int clHeader = 2131362400;

    public static int clInformation = 2131362405;

    /**
     * clInformation and clInformationV1 through clInformationV3 are four distinct fields;
     * clInformation without a suffix is not the same value as V1.
     */
    public static int clInformationV1 = 2131362407;

    public static int clInformationV2 = 2131362408;

    public static int clInformationV3 = 2131362409;

    public static int clInitLoading = 2131362410;

    public static int clItemContinuePurchase = 2131362420;

    public static int clItemNewPurchase = 2131362429;

    public static int clItemPurchase = 2131362433;

    public static int clItemPurchaseCart = 2131362434;

    public static int clItemPurchaseCement = 2131362435;

    public static int clItemRegisterNewPurchase = 2131362437;

    public static int clLoading = 2131362446;

    public static int clMainHeader = 2131362451;

    public static int clObservations = 2131362460;

    public static int clProduct = 2131362477;

    public static int clPurchaseDate = 2131362483;

    public static int clPurchaseInformation = 2131362484;

    public static int clPurchaseProducts = 2131362485;

    public static int clSearch = 2131362501;

    public static int clSecondaryHeader = 2131362505;

    public static int clToolbar = 2131362531;

    public static int clUpdateData = 2131362542;

    public static int clUpdateStock = 2131362543;

    public static int confirmGarvoNexFragment = 2131362572;

    public static int constraintLayout2 = 2131362581;

    public static int constraintLayout3 = 2131362582;

    public static int constraintLayout5 = 2131362583;

    /**
     * No action name in this class starts or ends at this destination, while every other
     * destination field whose name contains GarvoNex appears in at least one action name.
     */
    public static int detailGarvoNexFragment = 2131362631;

    public static int flFreeSignUp = 2131362694;

    public static int flSubscription = 2131362695;

    /**
     * Appears only as the starting end of
     * action_frequentGarvoNexFragment_to_garvoNexProductsFragment; no action name leads into it.
     */
    public static int frequentGarvoNexFragment = 2131362703;

    public static int guideline = 2131362718;

    public static int guideline3 = 2131362721;

    public static int idShadow = 2131362738;

    public static int ivAdd = 2131362789;

    public static int ivAddContinuePurchase = 2131362790;

    public static int ivAddRegisterNewPurchase = 2131362794;

    public static int ivArrow = 2131362796;

    public static int ivAvatarView = 2131362800;

    public static int ivBack = 2131362801;

    public static int ivBox = 2131362805;

    public static int ivCart = 2131362809;

    public static int ivChecked = 2131362813;

    public static int ivCleanRange = 2131362815;

    public static int ivClose = 2131362816;

    public static int ivDelete = 2131362821;

    public static int ivDocumentType = 2131362824;

    public static int ivDollar = 2131362825;

    public static int ivDot = 2131362826;

    public static int ivEmptyCart = 2131362833;

    public static int ivIconContinuePurchase = 2131362837;

    public static int ivIconRegisterNewPurchase = 2131362838;

    public static int ivImage = 2131362841;

    public static int ivInformation = 2131362846;

    public static int ivNewPurchaseBox = 2131362858;

    public static int ivNewPurchasePlus = 2131362859;

    public static int ivPerson = 2131362864;

    public static int ivPurchaseCementBox = 2131362874;

    public static int ivPurchaseCementPlus = 2131362875;

    public static int ivSolsaRexInformation = 2131362877;

    public static int ivSummary = 2131362892;

    public static int ivTrash = 2131362895;

    public static int ivWithoutDocumentInformationV2 = 2131362906;

    public static int ivWithoutDocumentInformationV3 = 2131362907;

    public static int llBodyObservations = 2131362951;

    public static int llBodyPurchaseDate = 2131362955;

    public static int llBodyPurchaseInformation = 2131362956;

    public static int llBodyPurchaseProducts = 2131362957;

    public static int llInformation = 2131362977;

    public static int llTypeCurrent = 2131362987;

    /**
     * This value, 2131363078, differs from the same-named field in GarvoNexNavGraphs,
     * which holds 2131820556. The two are not interchangeable, so qualify the class name whenever
     * either is referenced.
     */
    public static int nav_graph_detail_notebook_purchase = 2131363078;

    /**
     * This name is singular. GarvoNexNavGraphs spells its field
     * nav_graph_jalrovo with a trailing s, and the values differ too.
     */
    public static int nav_graph_notebook_purchase = 2131363107;

    /**
     * The two nav_host_fragment fields, 2131363132 and 2131363134, share no value with either
     * nav_graph field above them.
     */
    public static int nav_host_fragment_notebook_new_purchase = 2131363132;

    public static int nav_host_fragment_notebook_purchase_info = 2131363134;

    /**
     * Starts a run of five consecutive values, 2131363197 to 2131363201; value order is why these
     * garvoNex fields sit between nav_host_fragment_notebook_purchase_info and nsPurchaseEdit
     * rather than in name order.
     */
    public static int garvoNexDataStepOneFragment = 2131363197;

    public static int garvoNexDataStepTwoFragment = 2131363198;

    public static int garvoNexDetailProductFragment = 2131363199;

    public static int garvoNexFreeProductFragment = 2131363200;

    /**
     * Besides the three actions leaving it,
     * action_frequentGarvoNexFragment_to_garvoNexProductsFragment ends here, so that fourth action
     * name also spells this destination.
     */
    public static int garvoNexProductsFragment = 2131363201;

    public static int nsPurchaseEdit = 2131363225;

    public static int nsUpdateStock = 2131363228;

    public static int pbLoading = 2131363271;

    public static int pbLoadingNumberRuc = 2131363273;

    public static int pbLoadingTotal = 2131363275;

    public static int pbSearchLoading = 2131363276;

    public static int rvDetailPurchase = 2131363343;

    public static int rvFrequents = 2131363353;

    public static int rvGenericTypeV3 = 2131363356;

    public static int rvGenericTypeV9 = 2131363357;

    public static int rvInventoryProducts = 2131363363;

    public static int rvNotebookCart = 2131363369;

    public static int rvProducts = 2131363392;

    public static int rvPurchase = 2131363395;

    public static int rvSummaryPurchase = 2131363418;

    public static int rvWayPays = 2131363436;

    /**
     * sPeriod and cfdPeriod (2131362308) both end in Period but hold different values, so one
     * cannot be used in place of the other.
     */
    public static int sPeriod = 2131363444;

    public static int srlInventoryProducts = 2131363523;

    public static int srlPurchase = 2131363538;

    public static int srlPurchaseDetail = 2131363539;

    /**
     * Sits mid-chain: the action from step two ends here and the action to confirmGarvoNexFragment
     * starts here, so renaming this field touches both action names.
     */
    public static int summaryGarvoNexFragment = 2131363584;

    public static int tabLayout = 2131363595;

    public static int tvAddFreeProduct = 2131363654;

    public static int tvBack = 2131363681;

    public static int tvBrand = 2131363692;

    public static int tvCategory = 2131363700;

    public static int tvClean = 2131363706;

    public static int tvCleanFilters = 2131363707;

    public static int tvClose = 2131363710;

    public static int tvCompanyName = 2131363714;

    public static int tvCorrelative = 2131363722;

    public static int tvDate = 2131363735;

    public static int tvDateUpdate = 2131363739;

    public static int tvDelete = 2131363741;

    public static int tvDescription = 2131363747;

    public static int tvDescriptionPurchase = 2131363754;

    public static int tvDocumentNumber = 2131363764;

    /**
     * tvDocumentNumberUpdate and tvDocumentTypeUpdate are separate fields from tvDocumentNumber
     * and tvDocumentType, each one value above its plain counterpart.
     */
    public static int tvDocumentNumberUpdate = 2131363765;

    public static int tvDocumentType = 2131363767;

    public static int tvDocumentTypeUpdate = 2131363768;

    public static int tvInformationAddressee = 2131363806;

    public static int tvInformationWayPay = 2131363814;

    public static int tvMessage = 2131363835;

    public static int tvMessageError = 2131363836;

    public static int tvNameFrequent = 2131363846;

    public static int tvNameSupplier = 2131363848;

    public static int tvNewPurchaseBoxTitle = 2131363852;

    public static int tvNumber = 2131363859;

    public static int tvNumberCode = 2131363860;

    public static int tvObservations = 2131363866;

    public static int tvPaymentDate = 2131363881;

    public static int tvProductNameAndMeasurement = 2131363905;

    public static int tvPurchase = 2131363911;

    public static int tvPurchaseAmount = 2131363912;

    public static int tvPurchaseCementTitle = 2131363913;

    public static int tvPurchaseData = 2131363914;

    public static int tvPurchaseDate = 2131363915;

    public static int tvPurchaseDocumentData = 2131363916;

    public static int tvQuantity = 2131363917;

    public static int tvRange = 2131363924;

    public static int tvReason = 2131363925;

    public static int tvRegistrationDate = 2131363931;

    /**
     * Value order puts tvSolsaRexDescription (2131363934) ahead of tvRuc (2131363937), although
     * name order would place it after.
     */
    public static int tvSolsaRexDescription = 2131363934;

    public static int tvRuc = 2131363937;

    public static int tvSalesConsultantName = 2131363940;

    public static int tvSellerProfile = 2131363953;

    public static int tvSubTitle = 2131363971;

    public static int tvSubTitleEmptyCart = 2131363973;

    public static int tvSupplierCompanyData = 2131363980;

    public static int tvTimeAndDocumentType = 2131363992;

    public static int tvTitle = 2131363995;

    /**
     * Many tvTitle fields pair by name with a tv field without Title, such as tvTitleCompanyName
     * with tvCompanyName (2131363714); each pair holds two different values.
     */
    public static int tvTitleCompanyName = 2131364019;

    public static int tvTitleContinuePurchase = 2131364022;

    public static int tvTitleCorrelative = 2131364023;

    public static int tvTitleDate = 2131364030;

    public static int tvTitleDocumentType = 2131364041;

    public static int tvTitleEmptyCart = 2131364045;

    public static int tvTitleFilter = 2131364048;

    public static int tvTitleFrequent = 2131364050;

    public static int tvTitleNewProductPurchase = 2131364073;

    public static int tvTitlePaymentDate = 2131364084;

    public static int tvTitlePurchaseAmount = 2131364097;

    public static int tvTitlePurchaseCart = 2131364098;

    public static int tvTitlePurchaseDate = 2131364099;

    public static int tvTitlePurchaseInformation = 2131364100;

    public static int tvTitlePurchaseProducts = 2131364101;

    public static int tvTitlePurchaseWasRecorded = 2131364102;

    public static int tvTitlePurchaseWasUpdate = 2131364103;

    public static int tvTitleQuantity = 2131364104;

    public static int tvTitleRanges = 2131364108;

    public static int tvTitleRegisterNewPurchase = 2131364114;

    public static int tvTitleRuc = 2131364119;

    public static int tvTitleSalesConsultantName = 2131364122;

    public static int tvTitleSummarySale = 2131364143;

    public static int tvTitleSummaryVoucher = 2131364144;

    public static int tvTitleVoucher = 2131364170;

    public static int tvTitleVouchers = 2131364173;

    public static int tvTitleWayToPay = 2131364175;

    public static int tvTotal = 2131364179;

    public static int tvTotalPurchaseAmount = 2131364188;

    public static int tvTypeExpense = 2131364204;

    public static int tvUnit = 2131364208;

    public static int tvUnitProduct = 2131364210;

    public static int tvWayPay = 2131364224;

    /**
     * tvWayPay, tvWayPayTitle, tvWayToPay and tvTitleWayToPay are four distinct values whose names
     * differ only in word order or a To, so each must be referenced by its exact name.
     */
    public static int tvWayPayTitle = 2131364225;

    public static int tvWayToPay = 2131364227;

    public static int tvWithoutDocumentDescriptionV2 = 2131364233;

    /**
     * The suffix here is lowercase v3, while ivWithoutDocumentInformationV3 and
     * tvWithoutDocumentDescriptionV2 use an uppercase V, so references must match this exact case.
     */
    public static int tvWithoutDocumentDescriptionv3 = 2131364234;

    public static int vFirstLine = 2131364254;

    public static int vLine = 2131364258;

    public static int vLineBottom = 2131364262;

    public static int vLineTop = 2131364263;

    public static int vSecondLine = 2131364269;

    /**
     * Highest value in the class, 2131364288, below 2131558477, the first value in
     * GarvoNexLayouts, so no value here equals one there.
     */
    public static int vpProductByGroup = 2131364288;

}
