/*
 * Named integer ids gathered under one class, each in a public static field that is not final.
 * Values can therefore be reassigned at runtime and cannot serve as switch case labels or
 * annotation arguments. Several names and values also appear in OpenBoxDialogIds, and two names
 * repeat those in NotebookNavigationIds with other values.
 */
package notebook.newquote;

public abstract class TelneRelIds {

    /**
     * Readers load the field at each use, so a reassignment anywhere is seen by every later read.
     */
    public static int btnQuote = 2131362157;

    public static int clBody = 2131362335;

    public static int clMainHeader = 2131362451;

    public static int clSecondaryHeader = 2131362505;

    /**
     * Same name and value as OpenBoxDialogIds.tvTitle, so either field yields the identical int.
     */
    public static int tvTitle = 2131363995;

    public static int tvTitleTotal = 2131364149;

    public static int acSearch = 2131361807;

    public static int btnProduct = 2131362155;

    public static int cbgBuyPrice = 2131362207;

    public static int cbgProductName = 2131362270;

    public static int cbgQuantity = 2131362275;

    public static int cbgSalePrice = 2131362280;

    public static int cbgTotal = 2131362294;

    public static int clBackLoading = 2131362332;

    /**
     * Same name and value as OpenBoxDialogIds.clContainer.
     */
    public static int clContainer = 2131362356;

    public static int clEmpty = 2131362380;

    public static int clHeader = 2131362400;

    public static int clInitLoading = 2131362410;

    public static int clLoading = 2131362446;

    public static int clSearch = 2131362501;

    public static int clSearchLoading = 2131362503;

    public static int ivSummary = 2131362892;

    public static int pbBackLoading = 2131363267;

    public static int pbInitLoading = 2131363270;

    public static int pbLoading = 2131363271;

    public static int pbSearchLoading = 2131363276;

    public static int rvInventoryProducts = 2131363363;

    public static int srlInventoryProducts = 2131363523;

    public static int tvSubTitle = 2131363971;

    public static int ivDot = 2131362826;

    public static int btnContinue = 2131362106;

    public static int cbgClientName = 2131362218;

    public static int cbgDocumentNumber = 2131362244;

    public static int ivArrow = 2131362796;

    public static int rvDocumentNumbers = 2131363344;

    public static int tvClientName = 2131363709;

    public static int tvDocumentNumbers = 2131363766;

    public static int tvSubTitleQuote = 2131363974;

    public static int tvTitleQuote = 2131364105;

    public static int clProduct = 2131362477;

    public static int tvUnit = 2131364208;

    public static int ivAdd = 2131362789;

    public static int clActions = 2131362321;

    public static int btnMinus = 2131362140;

    public static int btnPlus = 2131362151;

    public static int rvNotebookCart = 2131363369;

    public static int btnPrint = 2131362153;

    public static int btnWhatsapp = 2131362175;

    public static int cbgOfferValidity = 2131362260;

    public static int tvDay = 2131363740;

    public static int tvTax = 2131363985;

    public static int tvSubTitleEmptyCart = 2131363973;

    public static int tvTitleEmptyCart = 2131364045;

    public static int ivEmptyCart = 2131362833;

    public static int sDeliveryTime = 2131363441;

    public static int btnRegister = 2131362159;

    public static int cbgAddress = 2131362199;

    public static int cbgDiscount = 2131362243;

    public static int cbgEmail = 2131362245;

    public static int cbgObservations = 2131362259;

    public static int ivBack = 2131362801;

    public static int tvAddFreeProduct = 2131363654;

    public static int tvAddresseeData = 2131363662;

    public static int tvClientData = 2131363708;

    public static int tvQuoteWasRegistered = 2131363923;

    public static int vLineBottom = 2131364262;

    public static int vLineTop = 2131364263;

    public static int sMethodOfPayment = 2131363443;

    public static int tvTotal = 2131364179;

    public static int tvMethodOfPayment = 2131363838;

    public static int tvNumberCode = 2131363860;

    public static int tvProductNameAndMeasurement = 2131363905;

    public static int tvQuantity = 2131363917;

    public static int tvBrand = 2131363692;

    public static int tvDeliveryTime = 2131363746;

    public static int tvTitleSoles = 2131364127;

    public static int flSubscription = 2131362695;

    public static int btnGoToNewQuote = 2131362131;

    public static int flFreeSignUp = 2131362694;

    public static int btnDownload = 2131362118;

    public static int idShadow = 2131362738;

    /**
     * Same name and value as OpenBoxDialogIds.ivClose.
     */
    public static int ivClose = 2131362816;

    public static int ivBox = 2131362805;

    public static int guideline1 = 2131362719;

    public static int guideline2 = 2131362720;

    public static int telneRelStepTwoFragment = 2131363203;

    public static int confirmTelneRelFragment = 2131362573;

    public static int action_telneRelStepTwoFragment_to_confirmTelneRelFragment = 2131361967;

    public static int solraZoFragment = 2131363194;

    public static int telneRelStepOneFragment = 2131363202;

    public static int action_telneRelStepOneFragment_to_telneRelStepTwoFragment = 2131361966;

    public static int solraZoCartFragment = 2131363193;

    public static int action_solraZoFragment_to_solraZoCartFragment = 2131361958;

    public static int nav_host_fragment_notebook_create_new_quote = 2131363127;

    /**
     * Shares its name with NotebookNavigationIds.nav_graph_notebook_main_new_quote but holds
     * another number, so a caller must import the class whose value the receiving call expects.
     */
    public static int nav_graph_notebook_main_new_quote = 2131363105;

    /**
     * Likewise differs from NotebookNavigationIds.nav_graph_notebook_create_new_quote; swapping
     * one for the other compiles but passes a different int.
     */
    public static int nav_graph_notebook_create_new_quote = 2131363101;

    public static int cbgPhone = 2131362267;

    public static int rvTaxes = 2131363424;

}
