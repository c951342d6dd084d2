/*
 * Named integer identifiers for views, fragments and navigation actions. All are non-final public
 * static int fields, so their values can be changed by any caller at runtime.
 */
package learn.ui;

public abstract class ViewIds {
  public static int priveLiaFragment = 2131363476;
  /**
   * This field holds a different value from the field with the same name in NavigationIds, so the
   * two are not interchangeable.
   */
  public static int nav_graph_integrator_learn = 2131363085;
  public static int ivCover = 2131362819;
  public static int tvTitleNotebook = 2131364074;
  public static int tvDescription = 2131363747;
  public static int learnFragment = 2131362915;
  public static int ivImage = 2131362841;
  public static int tvTitleInvoicing = 2131364063;
  public static int tvTitleSettingFastGuide = 2131364125;
  public static int pbLoading = 2131363271;
  public static int rvIntegratorNavigates = 2131363361;
  public static int clInvoicing = 2131362414;
  public static int clHeader = 2131362400;
  public static int clLoading = 2131362446;
  public static int clNotebook = 2131362454;
  public static int ivClose = 2131362816;
  public static int swInvoicing = 2131363591;
  public static int swIntegrator = 2131363590;
  public static int tvConnectedViaUSB = 2131363719;
  public static int tvTitleIntegrator = 2131364061;
  public static int constraintLayout = 2131362580;
  public static int rvTutorials = 2131363428;
  public static int tutorialsFragment = 2131363649;
  public static int clIntegrator = 2131362411;
  public static int clItemTutorial = 2131362443;
  public static int tvTime = 2131363991;
  public static int clContainer = 2131362356;
  public static int swNotebook = 2131363592;
  public static int tvTitle = 2131363995;
  /**
   * The two action fields, named after learnFragment and its targets, hold values distinct from
   * the fragment fields they name, so pass these fields and not the fragment ones wherever an
   * action identifier is expected.
   */
  public static int action_learnFragment_to_priveLiaFragment = 2131361929;
  public static int action_learnFragment_to_tutorialsFragment = 2131361930;
}
