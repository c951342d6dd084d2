/*
 * Maps each view, navigation action, destination and nav host name used by the new-quote screens
 * to an integer id through public static fields. Values strictly ascend down the list, so no two
 * fields here share an id and a new entry keeps its place by value. Several names repeat with the
 * same value in NotificationViewIds, such as clContainer at 2131362356 and pbLoading at
 * 2131363271, so the two classes only stay in agreement if a change is made in both.
 */
package invoicing.newquote;

public abstract class ViewIds {

    public static int acSearch = 2131361807;
    /**
     * The three action_ ids name their source and target destinations, which are declared further
     * down, such as invoicingQuoteStepOneFragment at 2131362770 and invoicingQuoteStepTwoFragment
     * at 2131362771.
     */
    public static int action_talmeVexFragment_to_talmeVexCartFragment = 2131361905;
    public static int action_invoicingQuoteStepOneFragment_to_invoicingQuoteStepTwoFragment = 2131361909;
    public static int action_invoicingQuoteStepTwoFragment_to_meltaViaFragment = 2131361910;
    /**
     * Button ids run from 2131362106 for btnContinue to 2131362175 for btnWhatsapp, keeping the
     * ascending order.
     */
    public static int btnContinue = 2131362106;
    public static int btnDownload = 2131362118;
    public static int btnGoToNewQuote = 2131362131;
    public static int btnMinus = 2131362140;
    public static int btnPlus = 2131362151;
    public static int btnPrint = 2131362153;
    public static int btnProduct = 2131362155;
    public static int btnQuote = 2131362157;
    public static int btnRegister = 2131362159;
    public static int btnWhatsapp = 2131362175;
    /**
     * The cbg fields include three consecutive values, cbgDiscount, cbgDocumentNumber and cbgEmail
     * at 2131362243 to 2131362245.
     */
    public static int cbgAddress = 2131362199;
    public static int cbgBuyPrice = 2131362207;
    public static int cbgClientName = 2131362218;
    public static int cbgDiscount = 2131362243;
    public static int cbgDocumentNumber = 2131362244;
    public static int cbgEmail = 2131362245;
    public static int cbgObservations = 2131362259;
    public static int cbgOfferValidity = 2131362260;
    public static int cbgPhone = 2131362267;
    public static int cbgProductName = 2131362270;
    public static int cbgQuantity = 2131362275;
    public static int cbgSalePrice = 2131362280;
    public static int cbgTotal = 2131362294;
    public static int clActions = 2131362321;

    /**
     * clBackLoading, clInitLoading, clLoading and clSearchLoading each have a pb field with the
     * same suffix further down, such as pbBackLoading at 2131363267.
     */
    public static int clBackLoading = 2131362332;
    public static int clBody = 2131362335;
    public static int clContainer = 2131362356;
    public static int clEmpty = 2131362380;
    public static int clHeader = 2131362400;
    public static int clInitLoading = 2131362410;
    public static int clLoading = 2131362446;
    public static int clMainHeader = 2131362451;

    public static int clProduct = 2131362477;
    public static int clSearch = 2131362501;
    public static int clSearchLoading = 2131362503;
    public static int clSecondaryHeader = 2131362505;
    /**
     * meltaViaFragment is the destination named as the target of the action at 2131361910.
     */
    public static int meltaViaFragment = 2131362570;
    public static int flFreeSignUp = 2131362694;
    public static int flSubscription = 2131362695;
    public static int guideline1 = 2131362719;
    public static int guideline2 = 2131362720;
    public static int idShadow = 2131362738;
    public static int talmeVexCartFragment = 2131362765;
    public static int talmeVexFragment = 2131362766;
    public static int invoicingQuoteStepOneFragment = 2131362770;
    public static int invoicingQuoteStepTwoFragment = 2131362771;
    public static int ivAdd = 2131362789;
    public static int ivArrow = 2131362796;
    public static int ivBack = 2131362801;
    public static int ivBox = 2131362805;
    public static int ivClose = 2131362816;
    public static int ivDot = 2131362826;
    public static int ivEmptyCart = 2131362833;
    public static int ivSummary = 2131362892;
    /**
     * These nav_graph ids share names with NavGraphIds but hold different values, 2131363092 here
     * against 2131820570 there, so the two classes cannot be swapped for each other.
     */
    public static int nav_graph_invoicing_create_new_quote = 2131363092;
    public static int nav_graph_invoicing_main_new_quote = 2131363096;
    public static int nav_host_fragment_invoicing_create_new_quote = 2131363121;
    public static int pbBackLoading = 2131363267;
    public static int pbInitLoading = 2131363270;
    public static int pbLoading = 2131363271;
    public static int pbSearchLoading = 2131363276;
    /**
     * rvInventoryProducts at 2131363363 shares its suffix with srlInventoryProducts at 2131363523
     * below.
     */
    public static int rvDocumentNumbers = 2131363344;
    public static int rvInventoryProducts = 2131363363;
    public static int rvSelmeTo = 2131363364;
    public static int rvTaxes = 2131363424;
    public static int sDeliveryTime = 2131363441;
    public static int sMethodOfPayment = 2131363443;
    public static int srlInventoryProducts = 2131363523;
    /**
     * Text view ids make up the longest run in the class, from 2131363654 to 2131364208.
     */
    public static int tvAddFreeProduct = 2131363654;
    public static int tvAddresseeData = 2131363662;
    public static int tvBrand = 2131363692;
    public static int tvClientData = 2131363708;
    public static int tvClientName = 2131363709;
    public static int tvDay = 2131363740;
    public static int tvDeliveryTime = 2131363746;
    public static int tvDocumentNumbers = 2131363766;
    public static int tvMethodOfPayment = 2131363838;
    public static int tvNumberCode = 2131363860;
    public static int tvProductNameAndMeasurement = 2131363905;
    public static int tvQuantity = 2131363917;
    public static int tvQuoteWasRegistered = 2131363923;
    public static int tvSubTitle = 2131363971;
    public static int tvSubTitleEmptyCart = 2131363973;
    public static int tvSubTitleQuote = 2131363974;
    public static int tvTax = 2131363985;
    public static int tvTitle = 2131363995;
    public static int tvTitleEmptyCart = 2131364045;
    public static int tvTitleQuote = 2131364105;
    public static int tvTitleSoles = 2131364127;
    public static int tvTitleTotal = 2131364149;
    public static int tvTotal = 2131364179;
    public static int tvUnit = 2131364208;

    /**
     * vLineTop follows vLineBottom by one, closing the ascending sequence.
     */
    public static int vLineBottom = 2131364262;
    public static int vLineTop = 2131364263;
}
