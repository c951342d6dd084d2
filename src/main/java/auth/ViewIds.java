/*
 * Holds named integer identifiers as non-final static fields, read through the class. The names
 * fall into three groups: action_ names, each pairing two ...Fragment names; the ...Fragment names
 * themselves; and the remaining widget names. Fields appear in name order, and here the values
 * rise in that same order.
 */
package auth;

public abstract class ViewIds {
  /**
   * Each action_X_to_Y name pairs two ...Fragment names that both have their own fields below, so
   * this one pairs activatePlanFragment with confirmPlanFragment.
   */
  public static int action_activatePlanFragment_to_confirmPlanFragment = 2131361848;

  public static int action_changePasswordStepOneFragment_to_changePasswordStepTwoFragment = 2131361862;

  public static int action_changePasswordStepTwoFragment_to_logInFragment = 2131361863;

  /**
   * confirmPlanFragment is the first part of three action_ names, whose second parts are
   * changePasswordStepOneFragment, logInFragment and termsAndConditionsFragment.
   */
  public static int action_confirmPlanFragment_to_changePasswordStepOneFragment = 2131361864;

  public static int action_confirmPlanFragment_to_logInFragment = 2131361865;

  public static int action_confirmPlanFragment_to_termsAndConditionsFragment = 2131361866;

  public static int action_homeSessionFragment_to_logInFragment = 2131361889;

  public static int action_homeSessionFragment_to_termsAndConditionsFragment = 2131361890;

  public static int action_listPlansFragment_to_activatePlanFragment = 2131361931;

  /**
   * logInFragment is likewise the first part of three action_ names.
   */
  public static int action_logInFragment_to_changePasswordStepOneFragment = 2131361935;

  public static int action_logInFragment_to_subscriptionTermsAndConditionsFragment = 2131361936;

  public static int action_logInFragment_to_termsAndConditionsFragment = 2131361937;

  public static int action_subscriptionTermsAndConditionsFragment_to_listPlansFragment = 2131362018;

  /**
   * Only the names tie these ...Fragment fields to the action_ fields, so renaming one does not
   * change the action_ names that mention it.
   */
  public static int activatePlanFragment = 2131362030;

  /**
   * From here most names are widget names with prefixes such as btn, cl, iv, rv, srl or tv, which
   * this class leaves uninterpreted.
   */
  public static int btnAccept = 2131362090;

  public static int btnActivate = 2131362091;

  public static int btnChangePassword = 2131362099;

  public static int btnConfirmPassword = 2131362102;

  public static int btnContinue = 2131362106;

  public static int btnLogIn = 2131362139;

  public static int btnSignIn = 2131362169;

  public static int btnSignUpFree = 2131362170;

  public static int cbConditions = 2131362186;

  public static int cbgEmail = 2131362245;

  public static int cbpConfirmPassword = 2131362299;

  public static int cbpPassword = 2131362300;

  public static int changePasswordStepOneFragment = 2131362312;

  public static int changePasswordStepTwoFragment = 2131362313;

  public static int chkAcceptTermsAndConditions = 2131362316;

  public static int chkRememberAccount = 2131362317;

  public static int clBottom = 2131362338;

  public static int clContainer = 2131362356;

  public static int clContent = 2131362358;

  public static int clForm = 2131362394;

  public static int clInformation = 2131362405;

  public static int clItem = 2131362417;

  public static int clLoading = 2131362446;

  public static int clPasswordError = 2131362463;

  public static int clText = 2131362530;

  public static int confirmPlanFragment = 2131362574;

  public static int constraintLayout2 = 2131362581;

  public static int homeSessionFragment = 2131362731;

  public static int ivChecked = 2131362813;

  public static int ivClose = 2131362816;

  public static int ivInformation = 2131362846;

  public static int ivLine = 2131362851;

  public static int ivLogoBottom = 2131362853;

  public static int ivLogoTop = 2131362854;

  public static int lavLoading = 2131362913;

  public static int listPlansFragment = 2131362935;

  public static int logInFragment = 2131362992;

  /**
   * This nav_graph_auth has a different value from NavGraphIds.nav_graph_auth, so the two fields
   * are not interchangeable despite sharing a name.
   */
  public static int nav_graph_auth = 2131363067;

  public static int nav_host_fragment_auth = 2131363113;

  public static int nsvLogin = 2131363231;

  public static int pbLoading = 2131363271;

  public static int rvPasswordConditions = 2131363375;

  public static int rvPlanDetail = 2131363384;

  public static int rvPlans = 2131363385;

  public static int rvTermsAndConditions = 2131363425;

  /**
   * The srl fields share their endings with rvPlanDetail, rvPlans and rvTermsAndConditions, but
   * each has its own value.
   */
  public static int srlPlanDetail = 2131363531;

  public static int srlPlans = 2131363532;

  public static int srlTermsAndConditions = 2131363553;

  public static int subscriptionTermsAndConditionsFragment = 2131363581;

  public static int termsAndConditionsFragment = 2131363611;

  public static int tvConditions = 2131363716;

  public static int tvConfirmPassword = 2131363717;

  public static int tvDescription = 2131363747;

  public static int tvForgotPassword = 2131363787;

  public static int tvHaveAnAccount = 2131363791;

  public static int tvIntroduction = 2131363822;

  public static int tvNewRegister = 2131363853;

  public static int tvOffer = 2131363867;

  public static int tvOfferValue = 2131363869;

  public static int tvPassword = 2131363878;

  public static int tvPasswordMessageError = 2131363879;

  public static int tvPlanDetail = 2131363894;

  public static int tvPlanName = 2131363895;

  public static int tvSubTitle = 2131363971;

  public static int tvText = 2131363988;

  public static int tvTitle = 2131363995;

  public static int tvTitlePlan = 2131364091;

  public static int tvTotalPlan = 2131364185;

  public static int tvUseDemos = 2131364213;

  public static int vLine = 2131364258;

  /**
   * view is the last field in name order and holds the highest value in the class.
   */
  public static int view = 2131364277;
}
