/*
 * Holds integer identifiers named after views, navigation actions, fragment destinations and a
 * navigation graph for the subscription and plan-change screens. They are public static int fields
 * that other code reads by name.
 */
package fenmevel;

public abstract class ViewIds {
    /**
     * Values strictly ascend in the ASCII order of the field names, from 2131361807 here to
     * 2131364260 at vLine2. So no value repeats within this class, and none falls in LayoutIds'
     * range of 2131558555 to 2131559056.
     */
    public static int acSearch = 2131361807;
    /**
     * Each action_X_to_Y name joins two names that also appear below as fields. For example,
     * action_plansFragment_to_planDetailFragment pairs with plansFragment 2131363284 and
     * planDetailFragment 2131363283.
     */
    public static int action_paySubscriptionFragment_to_paymentHistoryFragment = 2131361985;
    public static int action_paymentDetailFragment_to_paySubscriptionFragment = 2131361986;
    public static int action_paymentHistoryFragment_to_paymentDetailFragment = 2131361987;
    public static int action_planDetailFragment_to_stepOneChangePlanFragment = 2131361988;
    public static int action_plansFragment_to_planDetailFragment = 2131361989;
    /**
     * The five actions starting from stepOne, stepThree or stepTwo take consecutive values
     * 2131362004 to 2131362008. stepThree sorts before stepTwo because 'h' precedes 'w'.
     */
    public static int action_stepOneChangePlanFragment_to_stepThreeChangePlanFragment = 2131362004;
    public static int action_stepOneChangePlanFragment_to_stepTwoChangePlanFragment = 2131362005;
    public static int action_stepThreeChangePlanFragment_to_paymentHistoryFragment = 2131362006;
    public static int action_stepThreeChangePlanFragment_to_stepTwoChangePlanFragment = 2131362007;
    public static int action_stepTwoChangePlanFragment_to_stepThreeChangePlanFragment = 2131362008;
    /**
     * Three actions leave subscriptionFragment, with consecutive values 2131362015 to 2131362017,
     * ordered by their target names.
     */
    public static int action_subscriptionFragment_to_paySubscriptionFragment = 2131362015;
    public static int action_subscriptionFragment_to_paymentHistoryFragment = 2131362016;
    public static int action_subscriptionFragment_to_plansFragment = 2131362017;
    /**
     * The btn fields run from 2131362106 to 2131362166 with gaps between them, so an id cannot be
     * computed from its neighbor.
     */
    public static int btnContinue = 2131362106;
    public static int btnDownload = 2131362118;
    public static int btnGetPlan = 2131362127;
    public static int btnGoPaymentHistory = 2131362129;
    public static int btnGoToPay = 2131362132;
    public static int btnNext = 2131362146;
    public static int btnRegisterPayment = 2131362161;
    public static int btnSend = 2131362166;
    public static int cbgAmountPayable = 2131362203;
    public static int cbgOperationNumber = 2131362262;
    public static int cbgPaymentDate = 2131362265;
    public static int cbgPaymentPlan = 2131362266;
    /**
     * Being static but not final, these fields are not constant expressions, so Java rejects them
     * as case labels in a switch statement; compare them with if/else or a map instead. Any
     * assignment changes the id for all later readers.
     */
    public static int clBodyDetail = 2131362336;
    public static int clBorder = 2131362337;
    public static int clContentUploadedImage = 2131362361;
    public static int clEmpty = 2131362380;
    public static int clEmptyImage = 2131362383;
    public static int clHeader = 2131362400;
    public static int clHeaderPlan = 2131362401;
    public static int clInformation = 2131362405;
    public static int clItem = 2131362417;
    public static int clItemPaymentHistory = 2131362431;
    public static int clLoading = 2131362446;
    public static int clStepOne = 2131362513;
    public static int clStepThree = 2131362515;
    public static int clStepTwo = 2131362517;
    public static int clSteps = 2131362519;
    public static int clToolbar = 2131362531;
    public static int clUploadedImage = 2131362544;
    public static int clWarningNotice = 2131362555;
    /**
     * The iv fields span 2131362791 to 2131362865 and, like the other groups, are ordered by name
     * rather than by screen.
     */
    public static int ivAddImage = 2131362791;
    public static int ivArrow = 2131362796;
    public static int ivBack = 2131362801;
    public static int ivChangePlan = 2131362811;
    public static int ivClose = 2131362816;
    public static int ivEmpty = 2131362832;
    public static int ivImage = 2131362841;
    public static int ivInformation = 2131362846;
    public static int ivLine = 2131362851;
    public static int ivPersonSearch = 2131362865;
    public static int llImage = 2131362975;
    public static int llLine = 2131362979;
    /**
     * This differs from NavGraphIds.nav_graph_fenmevel (2131363089 versus
     * 2131820567), so the two cannot be swapped.
     */
    public static int nav_graph_fenmevel = 2131363089;
    /**
     * nsChangePlanStepOne 2131363219 and nsChangePlanStepTwo 2131363220 are adjacent; there is no
     * ns field for step three.
     */
    public static int nsChangePlanStepOne = 2131363219;
    public static int nsChangePlanStepTwo = 2131363220;
    /**
     * paySubscriptionFragment 2131363262 comes before paymentDetailFragment 2131363263 because
     * uppercase 'S' sorts before 'm', the reverse of a case-insensitive order. These destination
     * names are the ones joined by the action_ fields.
     */
    public static int paySubscriptionFragment = 2131363262;
    public static int paymentDetailFragment = 2131363263;
    public static int paymentHistoryFragment = 2131363264;
    public static int pbLoading = 2131363271;
    public static int pbLoadingTotal = 2131363275;
    public static int planDetailFragment = 2131363283;
    public static int plansFragment = 2131363284;
    /**
     * rvIntegratorNavigates 2131363361 sits among the rv fields by name order alone; nothing here
     * ties an id to one screen.
     */
    public static int rvBenefits = 2131363327;
    public static int rvIntegratorNavigates = 2131363361;
    public static int rvPaymentDetails = 2131363377;
    public static int rvPaymentHistory = 2131363378;
    public static int rvPlans = 2131363385;
    public static int srlPayment = 2131363529;
    public static int srlPaymentHistory = 2131363530;
    public static int srlSummaryProduct = 2131363552;
    /**
     * The three step fragments take 2131363567, 2131363569 and 2131363571, so ids are not simply
     * consecutive even within one family.
     */
    public static int stepOneChangePlanFragment = 2131363567;
    public static int stepThreeChangePlanFragment = 2131363569;
    public static int stepTwoChangePlanFragment = 2131363571;
    public static int subscriptionFragment = 2131363580;
    /**
     * The tv fields form the largest group, 2131363655 to 2131364228, still in ASCII name order.
     * For instance, tvTitleAmountPaid 2131364002 precedes tvTitleAmountPayable 2131364003 because
     * 'i' sorts before 'y'.
     */
    public static int tvAddImage = 2131363655;
    public static int tvAmount = 2131363665;
    public static int tvAmountPaid = 2131363666;
    public static int tvAmountPendingPayment = 2131363667;
    public static int tvBeneficiary = 2131363686;
    public static int tvChangeImage = 2131363702;
    public static int tvCost = 2131363725;
    public static int tvDescription = 2131363747;
    public static int tvDescriptionStepOne = 2131363755;
    public static int tvDescriptionStepThree = 2131363756;
    public static int tvDescriptionStepTwo = 2131363757;
    public static int tvDescriptionWarningNotice = 2131363759;
    public static int tvExpirationDate = 2131363781;
    public static int tvImageSizeInformation = 2131363795;
    public static int tvInPersonCounterOrAgent = 2131363797;
    public static int tvInfoCurrentPlan = 2131363798;
    public static int tvInfoNewPlan = 2131363800;
    public static int tvInfoOperationNumber = 2131363801;
    public static int tvInfoSteps = 2131363803;
    public static int tvNamePlan = 2131363847;
    public static int tvNewPlan = 2131363851;
    public static int tvNumberStepOne = 2131363862;
    public static int tvNumberStepThree = 2131363863;
    public static int tvNumberStepTwo = 2131363864;
    public static int tvOffer = 2131363867;
    public static int tvOfferValue = 2131363869;
    public static int tvOnceTheDepositHasBeenMade = 2131363870;
    public static int tvOneTheDepositIsMadeContinueWithStepTwo = 2131363871;
    public static int tvOperationCode = 2131363872;
    public static int tvPaymentDate = 2131363881;
    public static int tvPaymentStatus = 2131363885;
    public static int tvPeriodPlan = 2131363890;
    public static int tvPlanName = 2131363895;
    public static int tvQuantity = 2131363917;
    public static int tvStartDate = 2131363958;
    public static int tvSubTitleEmpty = 2131363972;
    public static int tvSubscribedSince = 2131363976;
    public static int tvTicketNumber = 2131363990;
    public static int tvTitle = 2131363995;
    public static int tvTitleAmountPaid = 2131364002;
    public static int tvTitleAmountPayable = 2131364003;
    public static int tvTitleAmountPendingPayment = 2131364004;
    public static int tvTitleBenefits = 2131364010;
    public static int tvTitleChangePlan = 2131364016;
    public static int tvTitleDetail = 2131364037;
    public static int tvTitleEmpty = 2131364044;
    public static int tvTitleEvidencePayment = 2131364046;
    public static int tvTitleExpirationDate = 2131364047;
    public static int tvTitleOperationCode = 2131364081;
    public static int tvTitleOperationNumber = 2131364082;
    public static int tvTitlePaymentDate = 2131364084;
    public static int tvTitlePaymentPlan = 2131364086;
    public static int tvTitlePaymentStatus = 2131364087;
    public static int tvTitlePlan = 2131364091;
    public static int tvTitleRegisterPayPlan = 2131364115;
    public static int tvTitleSettingFastGuide = 2131364125;
    public static int tvTitleStartDate = 2131364128;
    public static int tvTitleStepOne = 2131364132;
    public static int tvTitleStepThree = 2131364133;
    public static int tvTitleStepTwo = 2131364134;
    public static int tvTitleTicketNumber = 2131364147;
    public static int tvTitleToolbar = 2131364148;
    public static int tvTitleVoucher = 2131364170;
    public static int tvToRecordYourPayment = 2131364177;
    public static int tvTotalPlan = 2131364185;
    public static int tvVirtualEnterToAppOfTheBank = 2131364221;
    public static int tvWeHaveTheFollowingPaymentMethods = 2131364228;
    /**
     * vLine, vLine1 and vLine2 hold consecutive values 2131364258 to 2131364260, the shorter name
     * sorting first.
     */
    public static int vLine = 2131364258;
    public static int vLine1 = 2131364259;
    public static int vLine2 = 2131364260;
}
