/*
 * Holds resource ids for views and other id entries as static ints that code passes to lookups by
 * name. The class is abstract with only static members, so it serves as a namespace. The fields
 * are not final, so they are not compile-time constants: they cannot serve as switch case labels
 * and any code can reassign them.
 */
package app.resources;

public abstract class ViewIds {

    public static int action_myAccountFragment_to_companyDataFragment = 2131361945;

    public static int action_myAccountFragment_to_userDataFragment2 = 2131361946;

    /**
     * Each value is only a handle: a child lookup with an id absent from the inflated tree returns
     * null, and nothing here checks that.
     */
    public static int btnDBSave = 2131362111;

    public static int btnDUSave = 2131362113;

    public static int cbgDBAddress = 2131362222;

    public static int cbgDBBusinessName = 2131362223;

    public static int cbgDBDocument = 2131362224;

    public static int cbgDBNumberDocument = 2131362225;

    public static int cbgDUAddress = 2131362231;

    public static int cbgDUDepartment = 2131362232;

    public static int cbgDUDistrict = 2131362233;

    public static int cbgDUDocument = 2131362234;

    public static int cbgDUEmail = 2131362235;

    public static int cbgDUFirstName = 2131362236;

    public static int cbgDULastName = 2131362237;

    public static int cbgDUNumberDocument = 2131362238;

    public static int cbgDUPhone = 2131362239;

    public static int cbgDUProvince = 2131362240;

    public static int clContainer = 2131362356;

    public static int clDataBusiness = 2131362368;

    public static int clDataUser = 2131362369;

    public static int clHeader = 2131362400;

    public static int clLoading = 2131362446;

    public static int companyDataFragment = 2131362568;

    public static int constraintLayout = 2131362580;

    public static int ivClose = 2131362816;

    public static int llBodyDataBusiness = 2131362942;

    public static int llBodyDataUser = 2131362943;

    public static int myAccountFragment = 2131363058;

    /**
     * Same name as NavigationIds.nav_graph_integrator_account but a different value, so the two
     * are not interchangeable.
     */
    public static int nav_graph_integrator_account = 2131363084;

    public static int pbDBLoadingNumberDocument = 2131363269;

    public static int pbLoading = 2131363271;

    public static int rvIntegratorNavigates = 2131363361;

    public static int rvRegimeTypes = 2131363399;

    public static int srlCompanyData = 2131363514;

    public static int srlUserData = 2131363556;

    public static int tvTitleRegimeType = 2131364112;

    public static int tvTitleSettingFastGuide = 2131364125;

    public static int userDataFragment2 = 2131364252;

    public static int vRegimeTypes = 2131364267;
}
