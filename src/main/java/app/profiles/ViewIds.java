/*
 * Holds integer ids for the views, navigation actions and destinations used by the profile
 * screens, one public static int per id. Callers compare these ids with a view's id or pass them
 * to lookups and navigation calls. Entries are listed in name order, and their values rise in that
 * same order. None of the fields is final, so each one is a shared, reassignable static.
 */
package app.profiles;

public abstract class ViewIds {
    public static int acSearch = 2131361807;
    /**
     * The only id here whose name reads as a transition from profilesFragment to
     * profilesConfirmationFragment. Both of those names also have their own entries further down.
     */
    public static int action_profilesFragment_to_profilesConfirmationFragment = 2131361998;
    public static int btnBack = 2131362094;
    public static int btnContinue = 2131362106;
    public static int btnGoToProfiles = 2131362134;
    public static int btnSave = 2131362164;
    public static int cbStore = 2131362190;
    public static int cbgAge = 2131362201;
    public static int cbgDocumentNumber = 2131362244;
    public static int cbgEmail = 2131362245;
    public static int cbgFirstName = 2131362248;
    public static int cbgInterbankAccountNumber = 2131362253;
    public static int cbgLastName = 2131362254;
    public static int cbgPhone = 2131362267;
    /**
     * cbgPhone and cbgPhoneNumber are separate ids with separate values, so code that switches on
     * one does not match the other.
     */
    public static int cbgPhoneNumber = 2131362268;
    public static int clAddProfile = 2131362324;
    public static int clButtons = 2131362343;
    public static int clConfirmation = 2131362354;
    public static int clContainer = 2131362356;
    public static int clDeleteProfile = 2131362372;
    public static int clEditData = 2131362379;
    public static int clHeader = 2131362400;
    public static int clInvoicePermissions = 2131362413;
    public static int clItem = 2131362417;
    public static int clLoading = 2131362446;
    public static int clNotebookPermissions = 2131362457;
    public static int clPersonalData = 2131362470;
    public static int clRoles = 2131362495;
    public static int clStores = 2131362524;
    public static int ivAddProfile = 2131362793;
    public static int ivBack = 2131362801;
    public static int ivBackgroundNumber = 2131362802;
    public static int ivBorder = 2131362804;
    public static int ivChecked = 2131362813;
    public static int ivClose = 2131362816;
    public static int ivDeleteProfile = 2131362822;
    public static int ivEditData = 2131362830;
    public static int ivInvoicePermissions = 2131362850;
    public static int ivNotebookPermissions = 2131362861;
    public static int ivPerson = 2131362864;
    public static int ivRole = 2131362880;
    public static int ivShadow = 2131362887;
    public static int ivSummary = 2131362892;
    public static int linearLayout = 2131362931;
    /**
     * This name also appears in NavGraphIds, but with a different value. Code must use the class
     * that matches the kind of lookup, because the two ints are not interchangeable.
     */
    public static int nav_graph_integrator_profiles = 2131363087;
    /**
     * Personal data, roles and stores each have an ns id. Roles and stores also have matching rv
     * and srl ids, as profiles does, so each list screen has a parallel set of names.
     */
    public static int nsPersonalData = 2131363221;
    public static int nsRoles = 2131363226;
    public static int nsStores = 2131363227;
    public static int pbLoading = 2131363271;
    /**
     * The two names below match the ends of the action id above but have values of their own.
     */
    public static int profilesConfirmationFragment = 2131363296;
    public static int profilesFragment = 2131363297;
    public static int rvProfiles = 2131363394;
    public static int rvRoles = 2131363406;
    public static int rvStores = 2131363413;
    public static int srlProfiles = 2131363537;
    public static int srlRoles = 2131363548;
    public static int srlStores = 2131363551;
    public static int tvAdd = 2131363652;
    public static int tvAddress = 2131363660;
    public static int tvDeleteProfile = 2131363743;
    public static int tvDescription = 2131363747;
    public static int tvDescriptionProfiles = 2131363753;
    public static int tvDocument = 2131363761;
    public static int tvEditData = 2131363774;
    public static int tvEmail = 2131363776;
    public static int tvInvoicePermissions = 2131363823;
    public static int tvName = 2131363844;
    public static int tvNotebookPermissions = 2131363857;
    public static int tvNumber = 2131363859;
    public static int tvOption = 2131363873;
    public static int tvPhone = 2131363892;
    public static int tvStore = 2131363968;
    public static int tvSubTitle = 2131363971;
    /**
     * tvTitle, tvTitleProfiles and tvTitleSettingFastGuide are three distinct ids. A lookup by the
     * shorter name does not find the longer-named views.
     */
    public static int tvTitle = 2131363995;
    public static int tvTitleProfiles = 2131364096;
    public static int tvTitleSettingFastGuide = 2131364125;
    public static int tvUbigeo = 2131364206;
    public static int tvUserName = 2131364214;
    public static int vBorderNumber = 2131364253;
    public static int vLine = 2131364258;
    public static int vSpaceStart = 2131364272;
    public static int vSpaceTop = 2131364273;
}
