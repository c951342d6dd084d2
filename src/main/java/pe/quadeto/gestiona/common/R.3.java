package pe.quadeto.gestiona.common;

/*
 * Nested class that holds view identifier constants.
 */
public final class R {

    public static final class ViewIds  {

        public static int alignment_bottom = 2131362040;

        public static int alignment_center = 2131362041;

        public static int alignment_left = 2131362042;

        public static int alignment_right = 2131362043;

        public static int alignment_top = 2131362044;

        public static int appCompatImageButton = 2131362055;

        public static int btnAccept = 2131362090;

        public static int btnCancel = 2131362098;

        public static int btnContact = 2131362104;

        public static int btnContinue = 2131362106;

        public static int btnDelete = 2131362114;

        public static int btnDownload = 2131362118;

        public static int btnGoToPlans = 2131362133;

        public static int btnLayoutSupport = 2131362136;

        public static int btnLogIn = 2131362139;

        public static int btnMinus = 2131362140;

        public static int btnNo = 2131362147;

        public static int btnPlus = 2131362151;

        public static int btnPostpone = 2131362152;

        public static int btnSave = 2131362164;

        public static int btnSendResult = 2131362167;

        public static int btnSignUpFree = 2131362170;

        public static int btnSupport = 2131362171;

        public static int btnUpdate = 2131362173;

        public static int btnYes = 2131362176;

        public static int calendarView = 2131362181;

        public static int cbType = 2131362191;

        public static int cbgCommission = 2131362219;

        public static int cbgFinancialEntity = 2131362247;

        public static int cbgOthers = 2131362263;

        public static int cbgPayWith = 2131362264;

        public static int cbgQuantity = 2131362275;

        public static int cbgScore1 = 2131362282;

        public static int cbgScore2 = 2131362283;

        public static int cbgTotal = 2131362294;

        public static int cbgTurned = 2131362295;

        public static int ccCash = 2131362301;

        public static int cdCard = 2131362302;

        public static int clAddProduct = 2131362323;

        public static int clAdresseeDetails = 2131362326;

        public static int clArrow = 2131362329;

        public static int clAvailableBalance = 2131362331;

        public static int clBanks = 2131362333;

        public static int clBody = 2131362335;

        public static int clBox = 2131362339;

        public static int clBoxDropdown = 2131362340;

        public static int clCalendar = 2131362345;

        public static int clCart = 2131362347;

        public static int clCheck = 2131362349;

        public static int clCheckType = 2131362350;

        public static int clCircle = 2131362351;

        public static int clClient = 2131362352;

        public static int clComponentTitle = 2131362353;

        public static int clContainer = 2131362356;

        public static int clContainerMessage = 2131362357;

        public static int clContent = 2131362358;

        public static int clDateByPeriod = 2131362370;

        public static int clDropdown = 2131362377;

        public static int clFilter = 2131362388;

        public static int clFilterByPeriod = 2131362389;

        public static int clFilterByRange = 2131362390;

        public static int clGotoAction = 2131362399;

        public static int clInformation = 2131362405;

        public static int clInformationV1 = 2131362407;

        public static int clInformationV2 = 2131362408;

        public static int clInformationV3 = 2131362409;

        public static int clInventoryProduct = 2131362412;

        public static int clItem = 2131362417;

        public static int clItemInventory = 2131362423;

        public static int clItemMessageError = 2131362426;

        public static int clItemNavigate = 2131362427;

        public static int clItemOrderProductCart = 2131362430;

        public static int clItemProductFree = 2131362432;

        public static int clLoading = 2131362446;

        public static int clMonth = 2131362453;

        public static int clNotification = 2131362458;

        public static int clObservations = 2131362460;

        public static int clPaymentType = 2131362465;

        public static int clPeriod = 2131362467;

        public static int clPermission = 2131362468;

        public static int clPersonNotFound = 2131362469;

        public static int clPredictionBody = 2131362472;

        public static int clPredictionForm = 2131362473;

        public static int clProduct = 2131362477;

        public static int clProducts = 2131362482;

        public static int clQuantity = 2131362486;

        public static int clRegister = 2131362488;

        public static int clSolsaRex = 2131362490;

        public static int clReview = 2131362494;

        public static int clSignUpFree = 2131362511;

        public static int clStock = 2131362520;

        public static int clStockInformationTooltip = 2131362521;

        public static int clSubscription = 2131362525;

        public static int clSubscriptionNotification = 2131362526;

        public static int clSummary = 2131362527;

        public static int clTermsAndConditions = 2131362529;

        public static int clText = 2131362530;

        public static int clTooltip = 2131362532;

        public static int clTransferData = 2131362535;

        public static int clTrash = 2131362537;

        public static int clValues = 2131362548;

        public static int clView = 2131362552;

        public static int clVoucher = 2131362553;

        public static int clYear = 2131362557;

        public static int clYearAndMonth = 2131362558;

        public static int cllayoutSupport = 2131362562;

        public static int cmMultipleWayPay = 2131362565;

        public static int coOthers = 2131362566;

        public static int constraintLayoutContainer = 2131362584;

        public static int constraintLayoutSubContainer = 2131362585;

        public static int cpPurse = 2131362599;

        public static int ctTransfers = 2131362607;

        public static int edtBox = 2131362666;

        public static int guideline = 2131362718;

        public static int itemNumber = 2131362787;

        public static int ivAdd = 2131362789;

        public static int ivAlert = 2131362795;

        public static int ivArrow = 2131362796;

        public static int ivArrowSubscription = 2131362797;

        public static int ivAvailableBalance = 2131362798;

        public static int ivAvatar = 2131362799;

        public static int ivBox = 2131362805;

        public static int ivCalendar1 = 2131362806;

        public static int ivCalendar2 = 2131362807;

        public static int ivCart = 2131362809;

        public static int ivChangePlan = 2131362811;

        public static int ivCheck = 2131362812;

        public static int ivChecked = 2131362813;

        public static int ivCircle = 2131362814;

        public static int ivCleanRange = 2131362815;

        public static int ivClose = 2131362816;

        public static int ivDelete = 2131362821;

        public static int ivDot = 2131362826;

        public static int ivFilter = 2131362834;

        public static int ivIcon = 2131362836;

        public static int ivIconTitle = 2131362839;

        public static int ivImage = 2131362841;

        public static int ivImage1 = 2131362842;

        public static int ivImage2 = 2131362843;

        public static int ivInformation = 2131362846;

        public static int ivInformationV1 = 2131362847;

        public static int ivInformationV2 = 2131362848;

        public static int ivInformationV3 = 2131362849;

        public static int ivLogo = 2131362852;

        public static int ivMessageSubscription = 2131362855;

        public static int ivMonth = 2131362857;

        public static int ivNextMonth = 2131362860;

        public static int ivNotification = 2131362862;

        public static int ivPeriod = 2131362863;

        public static int ivPhoto = 2131362866;

        public static int ivPlus = 2131362867;

        public static int ivPoster = 2131362869;

        public static int ivPreviousMonth = 2131362870;

        public static int ivStockInformation = 2131362890;

        public static int ivStore = 2131362891;

        public static int ivSwitch = 2131362893;

        public static int ivTrash = 2131362895;

        public static int ivType = 2131362896;

        public static int ivValue = 2131362900;

        public static int ivYear = 2131362908;

        public static int legendLayout = 2131362919;

        public static int legendText1 = 2131362920;

        public static int legendText2 = 2131362921;

        public static int legendText3 = 2131362922;

        public static int legendText4 = 2131362923;

        public static int legendText5 = 2131362924;

        public static int legendText6 = 2131362925;

        public static int legendText7 = 2131362926;

        public static int llBodyClient = 2131362940;

        public static int llBodyObservations = 2131362951;

        public static int llBodyOne = 2131362952;

        public static int llBodyPayment = 2131362953;

        public static int llBodyPaymentType = 2131362954;

        public static int llBodyRegister = 2131362959;

        public static int llBodySolsaRex = 2131362961;

        public static int llBodyTwo = 2131362965;

        public static int llBodyVoucher = 2131362967;

        public static int llInputScore = 2131362978;

        public static int llOpenCamera = 2131362980;

        public static int llOpenGallery = 2131362981;

        public static int llTransferData = 2131362986;

        public static int llValue = 2131362989;

        public static int match_parent = 2131363001;

        public static int nsPredictionDialog = 2131363222;

        public static int pbLoading = 2131363271;

        public static int pbLoadingTotal = 2131363275;

        public static int rbType = 2131363302;

        public static int rvBanks = 2131363326;

        public static int rvDateByPeriod = 2131363339;

        public static int rvDocumentType = 2131363345;

        public static int rvFilterByPeriod = 2131363350;

        public static int rvGenericDropdown = 2131363355;

        public static int rvGroupPermissions = 2131363359;

        public static int rvMultipleWayPays = 2131363368;

        public static int rvParagraphs = 2131363374;

        public static int rvPaymentTypes = 2131363381;

        public static int rvPeriods = 2131363382;

        public static int rvPermissions = 2131363383;

        public static int rvProducts = 2131363392;

        public static int rvRemissionGuides = 2131363403;

        public static int rvSubscriptionNotification = 2131363414;

        public static int rvSummaryDetailPay = 2131363416;

        public static int rvSummaryPay = 2131363417;

        public static int rvTexts = 2131363426;

        public static int rvTransferByBanks = 2131363427;

        public static int rvWaysToPay = 2131363437;

        public static int tvAddProduct = 2131363657;

        public static int tvAddress = 2131363660;

        public static int tvAdresseeDetails = 2131363663;

        public static int tvAmount = 2131363665;

        public static int tvAmountTitle = 2131363668;

        public static int tvAmountType = 2131363669;

        public static int tvArrivalPoint = 2131363671;

        public static int tvAvailableBalance = 2131363680;

        public static int tvBarVertical = 2131363685;

        public static int tvBenefitName = 2131363688;

        public static int tvBenefitValue = 2131363689;

        public static int tvBrand = 2131363692;

        public static int tvBulletPoint = 2131363696;

        public static int tvBuyPrice = 2131363698;

        public static int tvCategory = 2131363700;

        public static int tvClientName = 2131363709;

        public static int tvCompleteName = 2131363715;

        public static int tvContent = 2131363720;

        public static int tvCorrelative = 2131363722;

        public static int tvCurrentMonth = 2131363731;

        public static int tvDate = 2131363735;

        public static int tvDateOfIssue = 2131363736;

        public static int tvDateTitle = 2131363738;

        public static int tvDescription = 2131363747;

        public static int tvDiscount = 2131363760;

        public static int tvDocumentNumber = 2131363764;

        public static int tvDocumentType = 2131363767;

        public static int tvDoublePoint = 2131363769;

        public static int tvEmail = 2131363776;

        public static int tvEntityBank = 2131363777;

        public static int tvFirstDescription = 2131363785;

        public static int tvHelpYouManage = 2131363792;

        public static int tvIgv = 2131363794;

        public static int tvInfoCurrentPlan = 2131363798;

        public static int tvInfoVs = 2131363804;

        public static int tvInformationV1 = 2131363810;

        public static int tvInformationV2 = 2131363811;

        public static int tvInformationV3 = 2131363812;

        public static int tvInitialAmount = 2131363815;

        public static int tvInitialAmountTitle = 2131363817;

        public static int tvIntroduction = 2131363822;

        public static int tvLastQuoteDate = 2131363824;

        public static int tvLastQuoteDateTitle = 2131363825;

        public static int tvLoadFromGallery = 2131363829;

        public static int tvMessage = 2131363835;

        public static int tvMessageError = 2131363836;

        public static int tvMessageSubscription = 2131363837;

        public static int tvModule = 2131363840;

        public static int tvMonth = 2131363841;

        public static int tvMostOutstanding = 2131363842;

        public static int tvName = 2131363844;

        public static int tvNameAndMeasurement = 2131363845;

        public static int tvNames = 2131363850;

        public static int tvNote = 2131363856;

        public static int tvNotification = 2131363858;

        public static int tvNumber = 2131363859;

        public static int tvObservations = 2131363866;

        public static int tvOtherDescription = 2131363874;

        public static int tvPaymentDate = 2131363881;

        public static int tvPaymentMethod = 2131363883;

        public static int tvPaymentMethodTitle = 2131363884;

        public static int tvPaymentType = 2131363886;

        public static int tvPaymentTypeTitle = 2131363887;

        public static int tvPeriod = 2131363889;

        public static int tvPermission = 2131363891;

        public static int tvPhone = 2131363892;

        public static int tvPoint = 2131363896;

        public static int tvProduct = 2131363900;

        public static int tvProductName = 2131363904;

        public static int tvProductNameAndMeasurement = 2131363905;

        public static int tvProductPrice = 2131363907;

        public static int tvProducts = 2131363909;

        public static int tvProductsFound = 2131363910;

        public static int tvQuantity = 2131363917;

        public static int tvQuoteStatus = 2131363921;

        public static int tvQuoteStatusTitle = 2131363922;

        public static int tvRange = 2131363924;

        public static int tvReasontransfer = 2131363927;

        public static int tvRegisterType = 2131363930;

        public static int tvSalePrice = 2131363938;

        public static int tvSecondDescription = 2131363944;

        public static int tvStock = 2131363964;

        public static int tvStockInformationTooltip = 2131363967;

        public static int tvStoreNumber = 2131363970;

        public static int tvSubTitle = 2131363971;

        public static int tvSubTotal = 2131363975;

        public static int tvSubtitle = 2131363977;

        public static int tvTabLayout = 2131363983;

        public static int tvTakeAPhoto = 2131363984;

        public static int tvTermsConditions = 2131363986;

        public static int tvTest = 2131363987;

        public static int tvText = 2131363988;

        public static int tvTitle = 2131363995;

        public static int tvTitleAddress = 2131363998;

        public static int tvTitleArrivalPoint = 2131364006;

        public static int tvTitleAvailableBalance = 2131364009;

        public static int tvTitleBrand = 2131364012;

        public static int tvTitleCategory = 2131364015;

        public static int tvTitleClient = 2131364017;

        public static int tvTitleClientName = 2131364018;

        public static int tvTitleCorrelative = 2131364023;

        public static int tvTitleDate = 2131364030;

        public static int tvTitleDateOfIssue = 2131364031;

        public static int tvTitleDescription = 2131364036;

        public static int tvTitleDiscount = 2131364038;

        public static int tvTitleDocument = 2131364039;

        public static int tvTitleDocumentType = 2131364041;

        public static int tvTitleEmail = 2131364043;

        public static int tvTitleFirstDescription = 2131364049;

        public static int tvTitleIgv = 2131364053;

        public static int tvTitleInitialAmount = 2131364058;

        public static int tvTitleName = 2131364071;

        public static int tvTitleNames = 2131364072;

        public static int tvTitleOtherDescription = 2131364083;

        public static int tvTitlePaymentDate = 2131364084;

        public static int tvTitlePaymentType = 2131364088;

        public static int tvTitlePhone = 2131364089;

        public static int tvTitlePoint = 2131364092;

        public static int tvTitleProduct = 2131364093;

        public static int tvTitleQuantity = 2131364104;

        public static int tvTitleReasonTransfer = 2131364110;

        public static int tvTitleRegister = 2131364113;

        public static int tvTitleSolsaRex = 2131364118;

        public static int tvTitleSecondDescription = 2131364123;

        public static int tvTitleSubTotal = 2131364138;

        public static int tvTitleTotal = 2131364149;

        public static int tvTitleTotalAmount = 2131364150;

        public static int tvTitleTotalProducts = 2131364153;

        public static int tvTitleTransferDate = 2131364160;

        public static int tvTitleTransferModality = 2131364161;

        public static int tvTitleVehiclePlate = 2131364169;

        public static int tvTitleVoucher = 2131364170;

        public static int tvTitleWayToPay = 2131364175;

        public static int tvTooltip = 2131364178;

        public static int tvTotal = 2131364179;

        public static int tvTotalAmount = 2131364180;

        public static int tvTotalAmountTitle = 2131364181;

        public static int tvTotalProducts = 2131364186;

        public static int tvTotalTitle = 2131364193;

        public static int tvTransferData = 2131364195;

        public static int tvTransferDate = 2131364196;

        public static int tvTransferModality = 2131364197;

        public static int tvType = 2131364202;

        public static int tvUnit = 2131364208;

        public static int tvValue = 2131364215;

        public static int tvVehiclePlate = 2131364218;

        public static int tvVoucherType = 2131364222;

        public static int tvWayToPay = 2131364227;

        public static int tvYear = 2131364235;

        public static int vHeader = 2131364256;

        public static int vLine = 2131364258;

        public static int vRound = 2131364268;

        public static int vSecondLine = 2131364269;

        public static int vSpaceTop = 2131364273;

        public static int viewEvent = 2131364278;

        private ViewIds() {}
    }
}
