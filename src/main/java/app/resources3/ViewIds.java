/*
 * Holds view, destination, action and navigation graph ids as public static int fields read by
 * name, for example ViewIds.rvStores. Being non-final, none is a compile-time constant, so none
 * can be a switch case label, and any assignment changes what every later reader sees. Each is a
 * bare int: nothing here ties a field to a view class, layout or screen.
 */
package app.resources3;

/**
 * Abstract and without instance members, so new ViewIds() does not compile and every access is
 * static.
 */
public abstract class ViewIds {
    public static int acSearch = 2131361807;
    /**
     * When one of these action_ values is the id a NavDirections returns from getActionId,
     * BaseFragment.navigateIgnoringDuplicates navigates only if the current destination's
     * getAction finds it; a value the graph does not register makes that call do nothing rather
     * than throw, so a wrong id shows up as a tap with no effect.
     */
    public static int action_fenteLioFragment_to_assignNewSerialFragment = 2131361853;
    public static int action_bankAccountsFragment_to_newBankAccountFragment = 2131361854;
    public static int action_storeFunctionalitiesFragment_to_fenteLioFragment = 2131362009;
    public static int action_storeFunctionalitiesFragment_to_bankAccountsFragment = 2131362010;
    public static int action_storeFunctionalitiesFragment_to_sellersFragment = 2131362011;
    public static int action_storeFunctionalitiesFragment_to_storeDataFragment = 2131362012;
    public static int action_storeFunctionalitiesFragment_to_taxTypesFragment = 2131362013;
    public static int action_storesFragment_to_storeFunctionalitiesFragment = 2131362014;
    public static int appCompatImageButton = 2131362055;
    /**
     * The fields named after fragments, such as storesFragment, are ints of the same type as the
     * widget ids around them, so the compiler cannot catch a destination id passed where a view id
     * is wanted, or the reverse.
     */
    public static int assignNewSerialFragment = 2131362059;
    public static int fenteLioFragment = 2131362060;
    public static int bankAccountsFragment = 2131362069;
    public static int btnAccept = 2131362090;
    public static int btnAssignSerial = 2131362093;
    public static int btnCancel = 2131362098;
    public static int btnContinue = 2131362106;
    public static int btnCreateNewSerial = 2131362109;
    public static int btnDSSave = 2131362112;
    public static int btnLinkSeries = 2131362138;
    public static int btnSave = 2131362164;
    /**
     * A lookup such as findViewById(ViewIds.cbgEmail) returns whatever view the inflated layout
     * gave that id, or null if none did; casting the result to the wrong class fails only at run
     * time with a ClassCastException.
     */
    public static int cbgAccountNumber = 2131362198;
    public static int cbgAge = 2131362201;
    public static int cbgBankType = 2131362204;
    public static int cbgBenefitName = 2131362205;
    public static int cbgDSStoreAddress = 2131362226;
    public static int cbgDSStoreLocation = 2131362227;
    public static int cbgDSStoreMainNumberPhone = 2131362228;
    public static int cbgDSStoreName = 2131362229;
    public static int cbgDSStoreOptionalNumberPhone = 2131362230;
    public static int cbgDocumentNumber = 2131362244;
    public static int cbgEmail = 2131362245;
    public static int cbgFirstName = 2131362248;
    public static int cbgInterbankAccountNumber = 2131362253;
    public static int cbgLastName = 2131362254;
    public static int cbgPhone = 2131362267;
    public static int clAddAccount = 2131362322;
    public static int clAssignNewSeries = 2131362330;
    public static int clContainer = 2131362356;
    public static int clCreateNewSeries = 2131362363;
    public static int clDelete = 2131362371;
    public static int clEdit = 2131362378;
    public static int clEmptyPhoto = 2131362384;
    public static int clHeader = 2131362400;
    public static int clItem = 2131362417;
    public static int clLoading = 2131362446;
    public static int clSeeData = 2131362506;
    public static int clSelectToSell = 2131362507;
    public static int clSeller = 2131362508;
    public static int clStore = 2131362522;
    public static int clToolbar = 2131362531;
    public static int clUnlinkSeries = 2131362541;
    public static int clUploadedPhoto = 2131362545;
    public static int csSeller = 2131362605;
    public static int csSeries = 2131362606;
    public static int ivAdd = 2131362789;
    public static int ivAddLogo = 2131362792;
    public static int ivArrow = 2131362796;
    public static int ivChecked = 2131362813;
    public static int ivClose = 2131362816;
    public static int ivCorrelative = 2131362818;
    public static int ivDelete = 2131362821;
    public static int ivDoubleArrowVertical = 2131362827;
    public static int ivEdit = 2131362829;
    public static int ivImage = 2131362841;
    public static int ivPerson = 2131362864;
    public static int ivPhoto = 2131362866;
    public static int ivSeeData = 2131362883;
    public static int ivSelectToSell = 2131362884;
    public static int ivShadow = 2131362887;
    public static int ivStore = 2131362891;
    public static int ivUnlinkSeries = 2131362899;
    public static int lavLoading = 2131362913;
    public static int linearLayout = 2131362931;
    public static int llBodyStoreData = 2131362962;
    public static int llChangeLogo = 2131362973;
    public static int llInformation = 2131362977;
    /**
     * Shares its name with NavigationIds.nav_graph_drarotra but holds a different value,
     * 2131363088 here against 2131820566 there, so statically importing both makes a bare use
     * ambiguous, and each reference must name its class.
     */
    public static int nav_graph_drarotra = 2131363088;
    public static int newBankAccountFragment = 2131363172;
    public static int nsProfileSeller = 2131363224;
    public static int nsvAssignNewSerial = 2131363229;
    /**
     * BaseFragment.showLoading builds its ProgressBar in code and never sets an id on it, so
     * neither pbLoading nor pbLoadingTotal, nor clLoading or lavLoading, finds that dialog's bar;
     * they match only views whose layouts carry these ids.
     */
    public static int pbLoading = 2131363271;
    public static int pbLoadingTotal = 2131363275;
    public static int rvFenteLio = 2131363320;
    public static int rvBankAccounts = 2131363325;
    public static int rvSellers = 2131363410;
    public static int rvStoreFunctionalities = 2131363412;
    public static int rvStores = 2131363413;
    public static int rvTaxTypes = 2131363423;
    public static int sAccountType = 2131363439;
    public static int sBankType = 2131363440;
    public static int sellersFragment = 2131363475;
    public static int srlAssignNewSerial = 2131363508;
    public static int srlFenteLio = 2131363509;
    public static int srlBankAccounts = 2131363511;
    public static int srlSellers = 2131363549;
    public static int srlStoreData = 2131363550;
    public static int srlStores = 2131363551;
    public static int storeDataFragment = 2131363574;
    public static int storeFunctionalitiesFragment = 2131363575;
    public static int storesFragment = 2131363576;
    public static int taxTypesFragment = 2131363610;
    public static int tvAccountNumber = 2131363650;
    public static int tvAccountType = 2131363651;
    public static int tvAddLogo = 2131363656;
    public static int tvAddress = 2131363660;
    public static int tvAssignNewSeries = 2131363674;
    public static int tvAssignSerialNumber = 2131363675;
    public static int tvAssignedSerialNumber = 2131363676;
    public static int tvAssignedSeries = 2131363677;
    public static int tvBankName = 2131363683;
    public static int tvBeneficiaryName = 2131363687;
    public static int tvBtnAssignNewSeries = 2131363693;
    public static int tvBtnCreateNewSeries = 2131363694;
    public static int tvChangeLogo = 2131363703;
    public static int tvDSStoreAddress = 2131363733;
    public static int tvDSStoreLocation = 2131363734;
    public static int tvDelete = 2131363741;
    public static int tvDescription = 2131363747;
    public static int tvDescriptionAssignNewSeries = 2131363748;
    public static int tvDescriptionAssignedSeries = 2131363749;
    public static int tvDocument = 2131363761;
    public static int tvEdit = 2131363773;
    public static int tvEmail = 2131363776;
    public static int tvErrorSAccountType = 2131363778;
    public static int tvErrorSBankType = 2131363779;
    public static int tvHardwareStoreLogo = 2131363790;
    public static int tvInformation = 2131363805;
    public static int tvInterbankNumber = 2131363821;
    public static int tvNewSerialNumber = 2131363854;
    public static int tvOption = 2131363873;
    public static int tvPhone = 2131363892;
    public static int tvPointOfSale = 2131363897;
    public static int tvSeeData = 2131363946;
    public static int tvSelectToSell = 2131363949;
    public static int tvSeller = 2131363951;
    public static int tvSellerName = 2131363952;
    public static int tvSellerProfile = 2131363953;
    public static int tvSerial = 2131363955;
    public static int tvSeries = 2131363956;
    public static int tvSizeOfTheImage = 2131363957;
    public static int tvStoreName = 2131363969;
    public static int tvStoreNumber = 2131363970;
    public static int tvSubTitle = 2131363971;
    public static int tvTitle = 2131363995;
    public static int tvTitleAdd = 2131363996;
    /**
     * tvTitleSellers and the tvTitle fields near it are separate values; a lookup compares the
     * exact int and never the name, so a shared prefix links nothing.
     */
    public static int tvTitleSellers = 2131364124;
    public static int tvTitleSettingFastGuide = 2131364125;
    public static int tvTitleStores = 2131364137;
    public static int tvTitleTaxes = 2131364145;
    public static int tvType = 2131364202;
    public static int tvUbigeo = 2131364206;
    public static int tvUnlinkSeries = 2131364212;
    /**
     * Adding a field here means picking a value that no other field in the class holds; two fields
     * with equal values would make a lookup by either one return the same view.
     */
    public static int vLine = 2131364258;
    public static int vSpaceStart = 2131364272;
    public static int vSpaceTop = 2131364273;
}
