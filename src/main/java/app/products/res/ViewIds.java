/*
 * Mirrors ids from R.id into public static fields of the same names, covering navigation action
 * ids, destination ids, graph ids, host container ids and view ids in one flat list. The values
 * are copied when the class is first initialized and stay mutable, so they are not compile-time
 * constants and cannot be switch case labels. Because R.id has one shared namespace, a name used
 * in several layouts yields one value. A field here therefore stands for every view carrying that
 * id, and a lookup finds it only within the hierarchy being searched.
 */
package app.products.res;

/**
 * Abstract without abstract members, so it cannot be instantiated directly; its fields are used
 * statically.
 */
public abstract class ViewIds {
  public static int acSearch = R.id.acSearch;

  /**
   * Action ids follow the name pattern action_<source>_to_<destination>. With the Navigation
   * library, navigating by a non-global action id works only while the current destination
   * declares that action; otherwise NavController throws IllegalArgumentException.
   */
  public static int action_bravaFenStepOneFragment_to_summaryBravaFenFragment = R.id.action_bravaFenStepOneFragment_to_summaryBravaFenFragment;

  /**
   * The three global actions lead to the product registration steps. Global actions can be taken
   * from any destination of the graph that declares them, which lets a screen jump straight to
   * step one, two or three.
   */
  public static int action_global_stepOneRegisterProductFragment = R.id.action_global_stepOneRegisterProductFragment;

  public static int action_global_stepThreeRegisterProductFragment = R.id.action_global_stepThreeRegisterProductFragment;

  public static int action_global_stepTwoRegisterProductFragment = R.id.action_global_stepTwoRegisterProductFragment;

  /**
   * Two actions leave mainGalleRoFragment: one goes to galleRoFragment and one to
   * welcomeGalleRoFragment. The latter has its own action to galleRoFragment, so galleRoFragment
   * is reachable either directly or by way of welcomeGalleRoFragment.
   */
  public static int action_mainGalleRoFragment_to_galleRoFragment = R.id.action_mainGalleRoFragment_to_galleRoFragment;

  public static int action_mainGalleRoFragment_to_welcomeGalleRoFragment = R.id.action_mainGalleRoFragment_to_welcomeGalleRoFragment;

  /**
   * The only action listed here that starts from productHistoryFragment; it leads to
   * detailInventoryProductFragment.
   */
  public static int action_productHistoryFragment_to_detailInventoryProductFragment = R.id.action_productHistoryFragment_to_detailInventoryProductFragment;

  /**
   * Together with the action from bravaFenStepOneFragment to summaryBravaFenFragment, this forms a
   * two-way pair between the same two destinations.
   */
  public static int action_summaryBravaFenFragment_to_bravaFenStepOneFragment = R.id.action_summaryBravaFenFragment_to_bravaFenStepOneFragment;

  public static int action_welcomeGalleRoFragment_to_galleRoFragment = R.id.action_welcomeGalleRoFragment_to_galleRoFragment;

  /**
   * A destination id listed among view ids, because the same R.id namespace holds destinations,
   * actions and views, so a name cannot carry two different values.
   */
  public static int bravaFenStepOneFragment = R.id.bravaFenStepOneFragment;

  public static int appCompatImageButton = R.id.appCompatImageButton;

  public static int appCompatTextView = R.id.appCompatTextView;

  /**
   * Button ids such as btnAccept, btnCancel, btnYes and btnNo carry one value across every layout
   * that declares them. Code holding one of these fields cannot tell which layout the view came
   * from; only the hierarchy searched decides.
   */
  public static int btnAccept = R.id.btnAccept;

  public static int btnCancel = R.id.btnCancel;

  public static int btnChangeStock = R.id.btnChangeStock;

  public static int btnConfirmProducts = R.id.btnConfirmProducts;

  public static int btnContinue = R.id.btnContinue;

  public static int btnDeletePicture = R.id.btnDeletePicture;

  public static int btnDeleteProduct = R.id.btnDeleteProduct;

  public static int btnFilter = R.id.btnFilter;

  public static int btnNo = R.id.btnNo;

  public static int btnPlus = R.id.btnPlus;

  public static int btnSave = R.id.btnSave;

  public static int btnYes = R.id.btnYes;

  public static int cbUnlimited = R.id.cbUnlimited;

  public static int cbWithoutStock = R.id.cbWithoutStock;

  /**
   * The cbg-prefixed ids run through cbgWeight. Near-duplicates such as cbgBrand and
   * cbgProductBrand, or cbgUnit and cbgUnitProduct, are separate ids with separate values, so each
   * must be looked up by its exact name.
   */
  public static int cbgBrand = R.id.cbgBrand;

  public static int cbgBuyPrice = R.id.cbgBuyPrice;

  public static int cbgCategory = R.id.cbgCategory;

  public static int cbgGrossWeight = R.id.cbgGrossWeight;

  public static int cbgInitialStock = R.id.cbgInitialStock;

  public static int cbgMeasurement = R.id.cbgMeasurement;

  public static int cbgMeasures = R.id.cbgMeasures;

  public static int cbgProductBrand = R.id.cbgProductBrand;

  public static int cbgProductName = R.id.cbgProductName;

  public static int cbgQuantity = R.id.cbgQuantity;

  public static int cbgSalePrice = R.id.cbgSalePrice;

  public static int cbgStock = R.id.cbgStock;

  public static int cbgStockFinal = R.id.cbgStockFinal;

  public static int cbgStockLimit = R.id.cbgStockLimit;

  public static int cbgUnit = R.id.cbgUnit;

  public static int cbgUnitProduct = R.id.cbgUnitProduct;

  public static int cbgWeight = R.id.cbgWeight;

  /**
   * The cl-prefixed ids run through clUploadedImage. The views clStepOne, clStepTwo and
   * clStepThree are unrelated in value to the step fragment destination ids further down.
   */
  public static int clAddProduct = R.id.clAddProduct;

  public static int clArrow = R.id.clArrow;

  public static int clButtons = R.id.clButtons;

  public static int clByCategory = R.id.clByCategory;

  public static int clCategory = R.id.clCategory;

  public static int clContainer = R.id.clContainer;

  public static int clContentUploadedImage = R.id.clContentUploadedImage;

  public static int clDetail = R.id.clDetail;

  public static int clEdit = R.id.clEdit;

  public static int clEmptyImage = R.id.clEmptyImage;

  public static int clFilterOutStock = R.id.clFilterOutStock;

  public static int clHeader = R.id.clHeader;

  public static int clImage = R.id.clImage;

  public static int clLoading = R.id.clLoading;

  public static int clManualProduct = R.id.clManualProduct;

  public static int clProduct = R.id.clProduct;

  public static int clProductDetail = R.id.clProductDetail;

  public static int clProductInfoItem = R.id.clProductInfoItem;

  public static int clStepOne = R.id.clStepOne;

  public static int clStepThree = R.id.clStepThree;

  public static int clStepTwo = R.id.clStepTwo;

  public static int clSteps = R.id.clSteps;

  public static int clSummaryProduct = R.id.clSummaryProduct;

  public static int clToolbar = R.id.clToolbar;

  public static int clTrash = R.id.clTrash;

  public static int clUpdateStock = R.id.clUpdateStock;

  public static int clUploadedImage = R.id.clUploadedImage;

  public static int constraintLayout = R.id.constraintLayout;

  public static int constraintLayout2 = R.id.constraintLayout2;

  /**
   * Destination ids for the two detail fragments; detailInventoryProductFragment is the target of
   * the action from productHistoryFragment above.
   */
  public static int detailInventoryProductFragment = R.id.detailInventoryProductFragment;

  public static int detailSummaryProductFragment = R.id.detailSummaryProductFragment;

  public static int flFreeSignUp = R.id.flFreeSignUp;

  public static int flSubscription = R.id.flSubscription;

  public static int glFirst = R.id.glFirst;

  public static int glSecond = R.id.glSecond;

  /**
   * The iv-prefixed ids. Pairs such as ivEdit and ivEditImage, or ivTrash and ivDelete, are
   * separate names and values, so code must pick the one declared in the layout being searched.
   */
  public static int ivAddImage = R.id.ivAddImage;

  public static int ivArrow = R.id.ivArrow;

  public static int ivBack = R.id.ivBack;

  public static int ivBox = R.id.ivBox;

  public static int ivCategory = R.id.ivCategory;

  public static int ivClose = R.id.ivClose;

  public static int ivDelete = R.id.ivDelete;

  public static int ivDownload = R.id.ivDownload;

  public static int ivEdit = R.id.ivEdit;

  public static int ivEditImage = R.id.ivEditImage;

  public static int ivImage = R.id.ivImage;

  public static int ivPlus = R.id.ivPlus;

  public static int ivPoint = R.id.ivPoint;

  public static int ivProductInfoIcon = R.id.ivProductInfoIcon;

  public static int ivTrash = R.id.ivTrash;

  /**
   * The ll-prefixed ids run through llWeightInfo. llInfoProduct and llProductInfo differ only in
   * word order, yet they are different ids.
   */
  public static int linearLayout = R.id.linearLayout;

  public static int llBodyForm = R.id.llBodyForm;

  public static int llBrandInfo = R.id.llBrandInfo;

  public static int llBuyPriceInfo = R.id.llBuyPriceInfo;

  public static int llCategoryInfo = R.id.llCategoryInfo;

  public static int llEditImage = R.id.llEditImage;

  public static int llImage = R.id.llImage;

  public static int llInfoProduct = R.id.llInfoProduct;

  public static int llProductInfo = R.id.llProductInfo;

  public static int llSalePriceInfo = R.id.llSalePriceInfo;

  public static int llUnitInfo = R.id.llUnitInfo;

  public static int llWeightInfo = R.id.llWeightInfo;

  /**
   * Source destination of the two mainGalleRoFragment actions listed near the top.
   */
  public static int mainGalleRoFragment = R.id.mainGalleRoFragment;

  /**
   * Graph ids from R.id. They are distinct from the similarly named R.navigation values in
   * NavGraphIds: those name graph resource files, while these name the graphs as navigation
   * destinations. Passing one where the other is expected reaches the wrong id.
   */
  public static int nav_graph_activate_categories = R.id.nav_graph_activate_categories;

  public static int nav_graph_information_product = R.id.nav_graph_information_product;

  /**
   * Named nav_graph_products_main, whereas NavGraphIds names its resource
   * nav_graph_notebook_products_main, so this pair does not line up by name.
   */
  public static int nav_graph_products_main = R.id.nav_graph_products_main;

  public static int nav_graph_register_product = R.id.nav_graph_register_product;

  public static int nav_graph_summary_product = R.id.nav_graph_summary_product;

  /**
   * Host container ids exist for four graphs: activate categories, information product, register
   * product and summary product. None here is named for the products main graph.
   */
  public static int nav_host_fragment_activate_categories = R.id.nav_host_fragment_activate_categories;

  public static int nav_host_fragment_information_product = R.id.nav_host_fragment_information_product;

  public static int nav_host_fragment_register_product = R.id.nav_host_fragment_register_product;

  public static int nav_host_fragment_summary_product = R.id.nav_host_fragment_summary_product;

  /**
   * Target destination of the actions from mainGalleRoFragment and welcomeGalleRoFragment.
   */
  public static int galleRoFragment = R.id.galleRoFragment;

  public static int nsUpdateStock = R.id.nsUpdateStock;

  public static int pbLoading = R.id.pbLoading;

  public static int pbLoadingTotal = R.id.pbLoadingTotal;

  public static int productHistoryFragment = R.id.productHistoryFragment;

  /**
   * The rv-prefixed ids, in alphabetical order except rvJaldeRix, which follows rvStocks.
   */
  public static int rvBravaFen = R.id.rvBravaFen;

  public static int rvCategories = R.id.rvCategories;

  public static int rvFilterByType = R.id.rvFilterByType;

  public static int rvGroupCategories = R.id.rvGroupCategories;

  public static int rvInventoryProducts = R.id.rvInventoryProducts;

  public static int rvProductByCategories = R.id.rvProductByCategories;

  public static int rvProductHistory = R.id.rvProductHistory;

  public static int rvProductInfo = R.id.rvProductInfo;

  public static int rvProductModes = R.id.rvProductModes;

  public static int rvProducts = R.id.rvProducts;

  public static int rvStocks = R.id.rvStocks;

  public static int rvJaldeRix = R.id.rvJaldeRix;

  /**
   * srlBravaFen matches rvBravaFen by name, but the two are independent ids with no link in this
   * class.
   */
  public static int srlBravaFen = R.id.srlBravaFen;

  public static int srlCategories = R.id.srlCategories;

  public static int srlProductDetail = R.id.srlProductDetail;

  public static int srlProductHistory = R.id.srlProductHistory;

  public static int srlProducts = R.id.srlProducts;

  public static int srlSummaryProduct = R.id.srlSummaryProduct;

  public static int srlUniProducts = R.id.srlUniProducts;

  /**
   * Step destinations reached by the three global actions above. Navigation uses these ids, not
   * the clStep view ids.
   */
  public static int stepOneRegisterProductFragment = R.id.stepOneRegisterProductFragment;

  public static int stepThreeRegisterProductFragment = R.id.stepThreeRegisterProductFragment;

  public static int stepTwoRegisterProductFragment = R.id.stepTwoRegisterProductFragment;

  /**
   * Destination at the other end of the two-way pair with bravaFenStepOneFragment.
   */
  public static int summaryBravaFenFragment = R.id.summaryBravaFenFragment;

  public static int swCategory = R.id.swCategory;

  public static int tabLayout = R.id.tabLayout;

  /**
   * The tv-prefixed ids, the largest group, run through tvWeight. Title and value ids come in
   * pairs such as tvBrand and tvTitleBrand, and each is a separate id to look up on its own.
   */
  public static int tvAddEnableCategories = R.id.tvAddEnableCategories;

  public static int tvAddImage = R.id.tvAddImage;

  public static int tvAddProduct = R.id.tvAddProduct;

  public static int tvBrand = R.id.tvBrand;

  public static int tvBuyPrice = R.id.tvBuyPrice;

  public static int tvCategory = R.id.tvCategory;

  public static int tvClean = R.id.tvClean;

  public static int tvCleanFilters = R.id.tvCleanFilters;

  public static int tvDate = R.id.tvDate;

  public static int tvDeletePicture = R.id.tvDeletePicture;

  public static int tvImageSizeInformation = R.id.tvImageSizeInformation;

  public static int tvInfoProduct = R.id.tvInfoProduct;

  public static int tvInitialStock = R.id.tvInitialStock;

  public static int tvInitialStockTitle = R.id.tvInitialStockTitle;

  /**
   * The step number ids appear in alphabetical order (one, three, two), not in step order.
   */
  public static int tvNumberStepOne = R.id.tvNumberStepOne;

  public static int tvNumberStepThree = R.id.tvNumberStepThree;

  public static int tvNumberStepTwo = R.id.tvNumberStepTwo;

  public static int tvProductCode = R.id.tvProductCode;

  public static int tvProductInfoTitle = R.id.tvProductInfoTitle;

  public static int tvProductInfoTotal = R.id.tvProductInfoTotal;

  public static int tvProductName = R.id.tvProductName;

  public static int tvProductNameAndMeasurement = R.id.tvProductNameAndMeasurement;

  public static int tvProductNameAndUnit = R.id.tvProductNameAndUnit;

  public static int tvQuantity = R.id.tvQuantity;

  public static int tvSalePrice = R.id.tvSalePrice;

  public static int tvSeeDetails = R.id.tvSeeDetails;

  public static int tvSeeHistory = R.id.tvSeeHistory;

  public static int tvStock = R.id.tvStock;

  public static int tvStockEnteredByReceipt = R.id.tvStockEnteredByReceipt;

  public static int tvStockEnteredWithoutDocument = R.id.tvStockEnteredWithoutDocument;

  public static int tvSubtitle = R.id.tvSubtitle;

  public static int tvSubtitleHeader = R.id.tvSubtitleHeader;

  public static int tvSummary = R.id.tvSummary;

  public static int tvTitle = R.id.tvTitle;

  public static int tvTitleBrand = R.id.tvTitleBrand;

  public static int tvTitleBuyPrice = R.id.tvTitleBuyPrice;

  public static int tvTitleCategory = R.id.tvTitleCategory;

  public static int tvTitleFilter = R.id.tvTitleFilter;

  public static int tvTitleHeader = R.id.tvTitleHeader;

  public static int tvTitleImage = R.id.tvTitleImage;

  public static int tvTitleInventoryProducts = R.id.tvTitleInventoryProducts;

  public static int tvTitleProduct = R.id.tvTitleProduct;

  public static int tvTitleProductsByCategory = R.id.tvTitleProductsByCategory;

  public static int tvTitleQuantity = R.id.tvTitleQuantity;

  public static int tvTitleSalePrice = R.id.tvTitleSalePrice;

  public static int tvTitleStockEnteredByReceipt = R.id.tvTitleStockEnteredByReceipt;

  public static int tvTitleStockEnteredWithoutDocument = R.id.tvTitleStockEnteredWithoutDocument;

  public static int tvTitleSummaryProduct = R.id.tvTitleSummaryProduct;

  public static int tvTitleTotalStock = R.id.tvTitleTotalStock;

  public static int tvTitleUnit = R.id.tvTitleUnit;

  public static int tvTitleWeight = R.id.tvTitleWeight;

  public static int tvTotalProducts = R.id.tvTotalProducts;

  public static int tvTotalStock = R.id.tvTotalStock;

  public static int tvType = R.id.tvType;

  public static int tvUnit = R.id.tvUnit;

  public static int tvUnitProduct = R.id.tvUnitProduct;

  public static int tvUnitTitle = R.id.tvUnitTitle;

  public static int tvWeight = R.id.tvWeight;

  /**
   * The v-prefixed ids. The discontinued variants of vFirstLine and vSecondLine are separate ids,
   * so switching between a line and its variant means addressing both.
   */
  public static int vFirstLine = R.id.vFirstLine;

  public static int vFirstLineDiscontinued = R.id.vFirstLineDiscontinued;

  public static int vLine = R.id.vLine;

  public static int vLine1 = R.id.vLine1;

  public static int vLine2 = R.id.vLine2;

  public static int vSecondLine = R.id.vSecondLine;

  public static int vSecondLineDiscontinued = R.id.vSecondLineDiscontinued;

  public static int vSpace = R.id.vSpace;

  public static int vSpaceStart = R.id.vSpaceStart;

  public static int vSpaceTop = R.id.vSpaceTop;

  /**
   * Last destination id: reached from mainGalleRoFragment, and itself the source of an action to
   * galleRoFragment.
   */
  public static int welcomeGalleRoFragment = R.id.welcomeGalleRoFragment;
}
