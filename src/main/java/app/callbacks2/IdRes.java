/*
 * Holds integer lookup values keyed by name, one public static int per entry. The entries fall
 * into groups: view-style names, fragment names, nav_host_fragment names, action names and three
 * nav_graph names. Nothing here computes or checks a value, so each field holds exactly the number
 * its initializer gives. The fields are not final, so any code may reassign one, and later reads
 * see the new number. None of them is a compile-time constant, so none can serve as a switch case
 * label. Values here run from 2131361807 to 2131364273, below every value in LayoutRes and
 * NavigationRes.
 */
package app.callbacks2;

/**
 * Declared abstract though it has no abstract methods, so it cannot be created with new. Every
 * member is static, so no instance is needed to read one.
 */
public abstract class IdRes {

    /**
     * Holds the smallest value in this class, 2131361807; the other fields are larger.
     */
    public static int acSearch = 2131361807;
    /**
     * The three step entries are not numbered in step order: One is 2131362033, Three is
     * 2131362034 and Two is 2131362035. Code must not reach the next step's value by adding one to
     * the current step's.
     */
    public static int addresseDetailsStepOneFragment = 2131362033;
    public static int addresseDetailsStepTwoFragment = 2131362035;
    public static int addresseDetailsStepThreeFragment = 2131362034;
    /**
     * Java identifiers are case-sensitive, so a reader must spell each name here exactly as
     * declared, capitals included, or it names a different field or fails to compile.
     */
    public static int btnAContinue = 2131362089;
    public static int btnCSave = 2131362097;
    public static int btnCancel = 2131362098;
    public static int btnContinue = 2131362106;
    public static int btnDelete = 2131362114;
    public static int btnDownload = 2131362118;
    public static int btnFilter = 2131362121;
    /**
     * btnGenerateSolsaRex (2131362126) and btnNewSolsaRex (2131362144) are separate entries;
     * swapping one for the other still compiles and yields the other number.
     */
    public static int btnGenerateSolsaRex = 2131362126;
    public static int btnMinus = 2131362140;
    public static int btnNewSolsaRex = 2131362144;
    public static int btnPlus = 2131362151;
    public static int btnPrint = 2131362153;
    public static int btnShoppingCart = 2131362168;
    public static int btnTContinue = 2131362172;
    public static int btnWhatsapp = 2131362175;
    /**
     * The four cbgA entries hold consecutive values from 2131362194 to 2131362197, and the cbgC
     * entries below run from 2131362208 to 2131362216. Nothing enforces that, so code should read
     * each field by name rather than step from one to the next.
     */
    public static int cbgAAddress = 2131362194;
    public static int cbgAName = 2131362195;
    public static int cbgANumberDocument = 2131362196;
    public static int cbgAPhone = 2131362197;
    public static int cbgCAuthorizationCode = 2131362208;
    public static int cbgCAuthorizationNumber = 2131362209;
    public static int cbgCDocumentNumber = 2131362210;
    public static int cbgCDocumentType = 2131362211;
    public static int cbgCDriverLicense = 2131362212;
    public static int cbgCMaximumLoad = 2131362213;
    public static int cbgCName = 2131362214;
    public static int cbgCRegistryNumber = 2131362215;
    public static int cbgCVehiclePlate = 2131362216;
    /**
     * cbgDate (2131362241) and cbgTDate (2131362287) are distinct fields, so code must pick the
     * one it means.
     */
    public static int cbgDate = 2131362241;
    public static int cbgProductName = 2131362270;
    public static int cbgProductQuantity = 2131362271;
    public static int cbgProductWeight = 2131362272;
    public static int cbgProductWeightMeasure = 2131362273;
    public static int cbgQuantity = 2131362275;
    public static int cbgTDate = 2131362287;
    public static int cbgTEndAddress = 2131362288;
    public static int cbgTEndUbigeo = 2131362289;
    public static int cbgTStartAddress = 2131362290;
    public static int cbgTStartUbigeo = 2131362291;
    public static int cbgTTransferModality = 2131362292;
    public static int cbgTTransferReason = 2131362293;
    public static int cbgUnitProduct = 2131362297;
    public static int cfdPeriod = 2131362308;
    public static int chkSelectProduct = 2131362318;
    public static int clActions = 2131362321;
    public static int clAddressee = 2131362325;
    public static int clArrow = 2131362329;
    public static int clContainer = 2131362356;
    public static int clCreateNewSolsaRex = 2131362362;
    public static int clDownload = 2131362375;
    public static int clDriver = 2131362376;
    public static int clEmpty = 2131362380;
    public static int clFirstLoading = 2131362392;
    public static int clHeader = 2131362400;
    public static int clInformationMessage = 2131362406;
    public static int clInitLoading = 2131362410;
    public static int clItemAddProduct = 2131362418;
    /**
     * clItemSolsaRex (2131362438) is declared before clItemShoppingCart (2131362441) and has the
     * lower value, although its name sorts after it. Values therefore can't be assumed to follow
     * name order.
     */
    public static int clItemSolsaRex = 2131362438;
    public static int clItemShoppingCart = 2131362441;
    public static int clItemVoucher = 2131362444;
    public static int clLoading = 2131362446;
    public static int clOptionalData = 2131362461;
    public static int clPrint = 2131362475;
    public static int clProduct = 2131362477;
    public static int clSolsaRexData = 2131362491;
    public static int clSearch = 2131362501;
    public static int clSearchLoading = 2131362503;
    public static int clShareByWhatsapp = 2131362509;
    public static int clShoppingCart = 2131362510;
    public static int clStepOne = 2131362513;
    public static int clStepOneDescription = 2131362514;
    public static int clStepThree = 2131362515;
    public static int clStepThreeDescription = 2131362516;
    public static int clStepTwo = 2131362517;
    public static int clStepTwoDescription = 2131362518;
    public static int clSteps = 2131362519;
    public static int clToolbar = 2131362531;
    public static int clTotalGrossWeight = 2131362534;
    public static int clTransferData = 2131362535;
    public static int clTransportData = 2131362536;
    public static int clUbigeo = 2131362538;
    public static int clUnitWeight = 2131362540;
    public static int clVehicle = 2131362549;
    public static int clVehicleInformation = 2131362550;
    public static int clVehicleType = 2131362551;
    /**
     * constraintLayout, constraintLayout2 and constraintLayout3 hold 2131362580, 2131362581 and
     * 2131362582. The trailing digit is only part of the name; the unsuffixed field is not index
     * zero of anything.
     */
    public static int constraintLayout = 2131362580;
    public static int constraintLayout2 = 2131362581;
    public static int constraintLayout3 = 2131362582;
    public static int edtTotalWeight = 2131362667;
    public static int edtWeight = 2131362668;
    public static int flFreeSignUp = 2131362694;
    public static int flSubscription = 2131362695;
    /**
     * As with the constraintLayout entries, guideline, guideline1 and guideline2 are three
     * unrelated fields with values 2131362718, 2131362719 and 2131362720.
     */
    public static int guideline = 2131362718;
    public static int guideline1 = 2131362719;
    public static int guideline2 = 2131362720;
    public static int idShadow = 2131362738;
    public static int imageView = 2131362743;
    public static int ivAdd = 2131362789;
    public static int ivArrow = 2131362796;
    public static int ivBack = 2131362801;
    public static int ivCart = 2131362809;
    public static int ivClose = 2131362816;
    public static int ivDelete = 2131362821;
    public static int ivDollar = 2131362825;
    public static int ivDot = 2131362826;
    public static int ivDownload = 2131362828;
    public static int ivEmpty = 2131362832;
    public static int ivEmptyCart = 2131362833;
    public static int ivIcon = 2131362836;
    public static int ivIconTransport = 2131362840;
    public static int ivImage = 2131362841;
    public static int ivPrint = 2131362871;
    public static int ivSendWhatsapp = 2131362886;
    public static int ivShoppingCart = 2131362888;
    public static int ivStepOne = 2131362889;
    public static int ivSummary = 2131362892;
    public static int ivTrash = 2131362895;
    public static int ivVehicle = 2131362901;
    public static int ivVehicleInformation = 2131362902;
    public static int lFilter = 2131362911;
    public static int linearLayout = 2131362931;
    public static int llBodyAddressee = 2131362939;
    public static int llBodySolsaRex = 2131362961;
    public static int llBodyTransferData = 2131362963;
    public static int llBodyTransport = 2131362964;
    public static int llOptionalData = 2131362982;
    public static int llStatus = 2131362985;
    /**
     * The two pbA entries differ only in their last word, NumberDocument against NumberPhone, and
     * hold 2131363265 and 2131363266.
     */
    public static int pbALoadingNumberDocument = 2131363265;
    public static int pbALoadingNumberPhone = 2131363266;
    public static int pbInitLoading = 2131363270;
    public static int pbLoading = 2131363271;
    public static int pbSearchLoading = 2131363276;
    public static int rvDrivers = 2131363348;
    public static int rvInventory = 2131363362;
    public static int rvInventoryProducts = 2131363363;
    public static int rvProduct = 2131363387;
    public static int rvProducts = 2131363392;
    public static int rvReason = 2131363398;
    public static int rvRemissionGuides = 2131363403;
    public static int rvRemissionGuidesDetail = 2131363404;
    public static int rvSummarySolsaRex = 2131363420;
    public static int rvUbigeos = 2131363429;
    public static int rvVoucher = 2131363431;
    public static int rvVouchers = 2131363435;
    public static int sADocumentType = 2131363438;
    public static int sDocumentType = 2131363442;
    public static int sUnitType = 2131363446;
    /**
     * srlSolsaRexDetail (2131363545) sits directly before srlRemissionGuides (2131363546) in
     * value, though its name sorts after it.
     */
    public static int srlDrivers = 2131363519;
    public static int srlInventoryProducts = 2131363523;
    public static int srlSolsaRexDetail = 2131363545;
    public static int srlRemissionGuides = 2131363546;
    public static int srlUbigeos = 2131363554;
    public static int srlVoucher = 2131363557;
    /**
     * swOptionalData shares the OptionalData ending with clOptionalData and llOptionalData, each
     * with its own value, so matching by suffix alone would pick the wrong one.
     */
    public static int swOptionalData = 2131363593;
    public static int tvAddress = 2131363660;
    public static int tvArrivalPointAddress = 2131363672;
    public static int tvArrivalPointUbigeo = 2131363673;
    public static int tvAuthorizationCode = 2131363678;
    public static int tvAuthorizationNumber = 2131363679;
    public static int tvBrand = 2131363692;
    public static int tvClean = 2131363706;
    public static int tvCleanFilters = 2131363707;
    public static int tvClientName = 2131363709;
    public static int tvCode = 2131363711;
    public static int tvCorrelative = 2131363722;
    public static int tvDate = 2131363735;
    public static int tvDateOfIssue = 2131363736;
    public static int tvDescription = 2131363747;
    public static int tvDiscount = 2131363760;
    public static int tvDocument = 2131363761;
    public static int tvDocumentCode = 2131363762;
    public static int tvDocumentNumber = 2131363764;
    public static int tvDownload = 2131363770;
    public static int tvDriverName = 2131363772;
    public static int tvGrossWeightAndMeasurement = 2131363789;
    public static int tvLicenceDrive = 2131363826;
    public static int tvLicencePlate = 2131363827;
    public static int tvMaximumVehicle = 2131363834;
    public static int tvName = 2131363844;
    public static int tvNames = 2131363850;
    public static int tvNumber = 2131363859;
    public static int tvNumberCode = 2131363860;
    public static int tvOption = 2131363873;
    public static int tvPhone = 2131363892;
    public static int tvPrint = 2131363899;
    public static int tvProductNameAndMeasurement = 2131363905;
    public static int tvQuantity = 2131363917;
    public static int tvQuantityAndUnit = 2131363918;
    /**
     * tvQuantitys (2131363919) sits next to tvQuantity (2131363917) and tvQuantityAndUnit
     * (2131363918); the extra s makes it a separate field.
     */
    public static int tvQuantitys = 2131363919;
    public static int tvReasonTransfer = 2131363926;
    public static int tvRegistryNumber = 2131363932;
    public static int tvSaleWasRegistered = 2131363939;
    public static int tvSearch = 2131363942;
    public static int tvSendWhatsapp = 2131363954;
    public static int tvStartPointAddress = 2131363959;
    public static int tvStartPointUbigeo = 2131363960;
    public static int tvStatus = 2131363962;
    /**
     * tvSubTitle (2131363971) differs from tvSubtitle further down (2131363977) only in the
     * capital T. Both compile, so a slip in case silently yields the other number.
     */
    public static int tvSubTitle = 2131363971;
    public static int tvSubTitleEmpty = 2131363972;
    public static int tvSubTitleEmptyCart = 2131363973;
    public static int tvSubtitle = 2131363977;
    /**
     * Not the same field as cbgTEndUbigeo; this one holds 2131363981, that one 2131362289.
     */
    public static int tvTEndUbigeo = 2131363981;
    public static int tvTStartUbigeo = 2131363982;
    public static int tvTimeAndTransferReason = 2131363993;
    public static int tvTimeAndVoucherType = 2131363994;
    public static int tvTitle = 2131363995;
    public static int tvTitleAddress = 2131363998;
    public static int tvTitleAddressee = 2131363999;
    public static int tvTitleArrivalPoint = 2131364006;
    public static int tvTitleAuthorizationCode = 2131364007;
    public static int tvTitleAuthorizationNumber = 2131364008;
    public static int tvTitleCarrierDetails = 2131364014;
    public static int tvTitleCorrelative = 2131364023;
    public static int tvTitleDateOfIssue = 2131364031;
    public static int tvTitleDetail = 2131364037;
    public static int tvTitleDocument = 2131364039;
    public static int tvTitleDocumentType = 2131364041;
    public static int tvTitleEmpty = 2131364044;
    public static int tvTitleEmptyCart = 2131364045;
    public static int tvTitleFilter = 2131364048;
    public static int tvTitleLicenceDrive = 2131364066;
    public static int tvTitleLicencePlate = 2131364067;
    public static int tvTitleMaximumVehicle = 2131364068;
    public static int tvTitleNames = 2131364072;
    public static int tvTitlePhone = 2131364089;
    public static int tvTitleProduct = 2131364093;
    public static int tvTitleQuantity = 2131364104;
    public static int tvTitleRanges = 2131364108;
    public static int tvTitleReason = 2131364109;
    public static int tvTitleReasonTransfer = 2131364110;
    public static int tvTitleRegistryNumber = 2131364117;
    public static int tvTitleSolsaRex = 2131364118;
    public static int tvTitleSaleOfType = 2131364120;
    public static int tvTitleShoppingCart = 2131364126;
    public static int tvTitleStartPoint = 2131364129;
    public static int tvTitleSummarySolsaRex = 2131364142;
    public static int tvTitleSummarySale = 2131364143;
    public static int tvTitleTotalProducts = 2131364153;
    public static int tvTitleTransferData = 2131364159;
    public static int tvTitleTransferDate = 2131364160;
    public static int tvTitleTransferModality = 2131364161;
    public static int tvTitleTransport = 2131364162;
    /**
     * tvTitleTransportWithM1orL exists only with a lower-case "or", unlike the tvTransportWithM1
     * pair below.
     */
    public static int tvTitleTransportWithM1orL = 2131364163;
    public static int tvTitleUnitPrice = 2131364168;
    public static int tvTitleVoucher = 2131364170;
    public static int tvTotal = 2131364179;
    public static int tvTotalTypeOfProducts = 2131364194;
    public static int tvTransferDate = 2131364196;
    public static int tvTransferModality = 2131364197;
    public static int tvTransportData = 2131364198;
    public static int tvTransportType = 2131364199;
    /**
     * tvTransportWithM1OrL (2131364200) and tvTransportWithM1orL (2131364201) differ only in the
     * case of the O. They are two fields with adjacent values, so either spelling compiles.
     */
    public static int tvTransportWithM1OrL = 2131364200;
    public static int tvTransportWithM1orL = 2131364201;
    public static int tvUbigeoName = 2131364207;
    public static int tvUnit = 2131364208;
    public static int tvUnitMeasurement = 2131364209;
    public static int tvUnitProduct = 2131364210;
    public static int tvVehicleInformation = 2131364217;
    public static int tvVehicleType = 2131364219;
    public static int tvVoucherType = 2131364222;
    public static int tvWeight = 2131364229;
    /**
     * The txtC entries hold 2131364238 and 2131364239; the txt entries after them continue upward,
     * skipping 2131364243.
     */
    public static int txtCTitleMaximumVehicle = 2131364238;
    public static int txtCTitleOptionalData = 2131364239;
    public static int txtDriverLicense = 2131364240;
    public static int txtTitleArrivalPoint = 2131364241;
    public static int txtTitleStartPoint = 2131364242;
    public static int txtTransferModality = 2131364244;
    public static int txtTransport = 2131364245;
    public static int txtVehiclePlate = 2131364246;
    /**
     * vSpaceTop at the end of this run holds 2131364273, the largest value in the class.
     */
    public static int vFirstLine = 2131364254;
    public static int vLine = 2131364258;
    public static int vLine1 = 2131364259;
    public static int vLine2 = 2131364260;
    public static int vLine3 = 2131364261;
    public static int vPoint1 = 2131364265;
    public static int vPoint2 = 2131364266;
    public static int vSecondLine = 2131364269;
    public static int vSpaceStart = 2131364272;
    public static int vSpaceTop = 2131364273;
    /**
     * From here on, declaration order no longer follows value order. confirmSolsaRexFragment holds
     * 2131362576, below vSpaceTop just above it, so position in the file carries no meaning.
     */
    public static int confirmSolsaRexFragment = 2131362576;
    public static int detailSolsaRexFragment = 2131362634;
    public static int freeProductFragment = 2131362702;
    public static int listVouchersFragment = 2131362937;
    public static int remissionProductsFragment = 2131363306;
    public static int selectReasonFragment = 2131363471;
    public static int summarySolsaRexFragment = 2131363586;
    /**
     * detailVoucherSelectedFragment (2131362637) is the target named by two action entries below:
     * one from listVouchersFragment and one from remissionProductsFragment.
     */
    public static int detailVoucherSelectedFragment = 2131362637;
    /**
     * The three nav_host_fragment entries hold 2131363139, 2131363123 and 2131363138; each must be
     * read by its own name.
     */
    public static int nav_host_fragment_remission_guide_info = 2131363139;
    /**
     * Each action_ name spells two fragment names declared in this class, joined by _to_. For
     * example, this one names listVouchersFragment and detailVoucherSelectedFragment, yet its own
     * value 2131361934 is unrelated to theirs (2131362937 and 2131362637). Renaming a fragment
     * field does not rename any action that spells it.
     */
    public static int action_listVouchersFragment_to_detailVoucherSelectedFragment = 2131361934;
    public static int action_selectReasonFragment_to_listVouchersFragment = 2131362002;
    public static int action_selectReasonFragment_to_remissionProductsFragment = 2131362003;
    public static int action_remissionProductsFragment_to_detailVoucherSelectedFragment = 2131362000;
    public static int action_remissionProductsFragment_to_freeProductFragment = 2131362001;
    public static int action_summarySolsaRexFragment_to_confirmSolsaRexFragment = 2131362023;
    public static int nav_host_fragment_invoicing_creation_addressee = 2131363123;
    /**
     * The three addresseDetails action values are 2131361850, 2131361852 and 2131361851 for the
     * step one, step two and step three sources. As with the step fields, the number order differs
     * from the step order.
     */
    public static int action_addresseDetailsStepOneFragment_to_addresseDetailsStepTwoFragment = 2131361850;
    public static int action_addresseDetailsStepTwoFragment_to_addresseDetailsStepThreeFragment = 2131361852;
    public static int action_addresseDetailsStepThreeFragment_to_summarySolsaRexFragment = 2131361851;
    /**
     * The action_global_ names spell a target fragment but no source. Their values, 2131361885,
     * 2131361883 and 2131361884, do not follow declaration order either.
     */
    public static int action_global_selectReasonFragment = 2131361885;
    public static int action_global_addresseDetailsStepOneFragment = 2131361883;
    public static int action_global_addresseDetailsStepTwoFragment = 2131361884;
    public static int nav_host_fragment_remission_guide_creation = 2131363138;
    /**
     * nav_graph_invoicing_addressee_details and nav_graph_detail_remission_guide also exist in
     * NavigationRes with other values (2131820569 and 2131820559). The class qualifier therefore
     * decides which number is read, and single static imports of both classes' fields of the same
     * name would not compile.
     */
    public static int nav_graph_invoicing_creation = 2131363094;
    public static int nav_graph_invoicing_addressee_details = 2131363091;
    public static int nav_graph_detail_remission_guide = 2131363081;
}
