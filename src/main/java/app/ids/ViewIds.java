/*
 * Collects the view, destination and navigation action ids used by the notebook register screens
 * as static fields. Other code can reach them through this one class. Every field is a plain
 * static int copied from R.id when the class loads. Because none is final, none is a constant
 * expression, so these fields cannot serve as case labels in a switch; code that branches on a
 * view id must compare with if statements or use R.id directly.
 */
package app.ids;

public abstract class ViewIds {
	public static int acSearch = R.id.acSearch;

	/**
	 * Navigation action ids. Each name pairs a start destination with a target destination, and
	 * passing one to a NavController follows that action from the current destination.
	 */
	public static int action_newRegisterFragment_to_newRegisterCartFragment = R.id.action_newRegisterFragment_to_newRegisterCartFragment;

	public static int action_notebookCreditFragment_to_summaryRegisterFragment = R.id.action_notebookCreditFragment_to_summaryRegisterFragment;


	public static int action_notebookDirectFragment_to_summaryRegisterFragment = R.id.action_notebookDirectFragment_to_summaryRegisterFragment;

	/**
	 * Both actions from weldaDexTypeFragment lead to one of the two payment forms, credit or
	 * direct, which then converge on the summary destination.
	 */
	public static int action_weldaDexTypeFragment_to_notebookCreditFragment = R.id.action_weldaDexTypeFragment_to_notebookCreditFragment;

	public static int action_weldaDexTypeFragment_to_notebookDirectFragment = R.id.action_weldaDexTypeFragment_to_notebookDirectFragment;

	public static int action_registerTypeFragment_to_weldaDexTypeFragment = R.id.action_registerTypeFragment_to_weldaDexTypeFragment;

	public static int action_summaryRegisterFragment_to_confirmRegisterFragment = R.id.action_summaryRegisterFragment_to_confirmRegisterFragment;

	/**
	 * Button ids follow; a screen looks them up by these values when wiring click handlers.
	 */
	public static int btnContinue = R.id.btnContinue;

	public static int btnDownload = R.id.btnDownload;

	public static int btnFinalizeRegister = R.id.btnFinalizeRegister;


	public static int btnGenerate = R.id.btnGenerate;

	public static int btnLinkDeliveryModuler = R.id.btnLinkDeliveryModuler;

	public static int btnMinus = R.id.btnMinus;

	public static int btnNewRegister = R.id.btnNewRegister;

	public static int btnPlus = R.id.btnPlus;


	public static int btnPrint = R.id.btnPrint;

	public static int btnProduct = R.id.btnProduct;

	public static int btnWhatsapp = R.id.btnWhatsapp;


	/**
	 * Ids prefixed cbg form one family of fields in the register forms and summaries, one per
	 * value such as address, price, date or total.
	 */
	public static int cbgAddress = R.id.cbgAddress;


	public static int cbgBuyPrice = R.id.cbgBuyPrice;

	public static int cbgClientName = R.id.cbgClientName;


	public static int cbgDate = R.id.cbgDate;

	public static int cbgDiscount = R.id.cbgDiscount;


	public static int cbgEmail = R.id.cbgEmail;

	public static int cbgInitialAmount = R.id.cbgInitialAmount;


	public static int cbgObservations = R.id.cbgObservations;

	public static int cbgPhone = R.id.cbgPhone;

	public static int cbgProductName = R.id.cbgProductName;

	public static int cbgQuantity = R.id.cbgQuantity;


	public static int cbgSalePrice = R.id.cbgSalePrice;


	public static int cbgTotal = R.id.cbgTotal;


	/**
	 * Container ids follow, including the separate loading overlays for initial, background and
	 * search loading. Each one pairs with a pb progress id further down.
	 */
	public static int clActions = R.id.clActions;


	public static int clBackLoading = R.id.clBackLoading;

	public static int clBody = R.id.clBody;

	public static int clContainer = R.id.clContainer;


	public static int clEmpty = R.id.clEmpty;

	public static int clFormByCredit = R.id.clFormByCredit;

	public static int clHeader = R.id.clHeader;


	public static int clInitLoading = R.id.clInitLoading;


	public static int clLoading = R.id.clLoading;

	public static int clMainHeader = R.id.clMainHeader;


	public static int clProduct = R.id.clProduct;

	public static int clSearch = R.id.clSearch;

	public static int clSearchLoading = R.id.clSearchLoading;

	public static int clSecondaryHeader = R.id.clSecondaryHeader;

	/**
	 * Destination id for a fragment in the register graph, used as the target of the
	 * summary-to-confirm action.
	 */
	public static int confirmRegisterFragment = R.id.confirmRegisterFragment;

	public static int constraintLayout2 = R.id.constraintLayout2;

	public static int constraintLayout3 = R.id.constraintLayout3;

	public static int cwpWayPay = R.id.cwpWayPay;

	public static int flFreeSignUp = R.id.flFreeSignUp;

	public static int flSubscription = R.id.flSubscription;

	/**
	 * Guideline ids exist only for layout positioning and are not normally read from code.
	 */
	public static int guideline1 = R.id.guideline1;

	public static int guideline2 = R.id.guideline2;


	public static int idShadow = R.id.idShadow;


	public static int ivAdd = R.id.ivAdd;


	public static int ivBack = R.id.ivBack;


	public static int ivBox = R.id.ivBox;


	public static int ivClose = R.id.ivClose;

	public static int ivDot = R.id.ivDot;


	public static int ivEmptyCart = R.id.ivEmptyCart;


	public static int ivSummary = R.id.ivSummary;

	/**
	 * These are R.id values for the graph elements themselves. They differ from the R.navigation
	 * ids of the same names in NavGraphIds: the R.id form identifies the graph as a destination,
	 * and the R.navigation form is the resource used to inflate it.
	 */
	public static int nav_graph_notebook_create_new_register = R.id.nav_graph_notebook_create_new_register;

	public static int nav_graph_notebook_main_new_register = R.id.nav_graph_notebook_main_new_register;

	/**
	 * Id of the host fragment that holds the create-new-register graph.
	 */
	public static int nav_host_fragment_notebook_create_new_register = R.id.nav_host_fragment_notebook_create_new_register;


	public static int nestedScrollView = R.id.nestedScrollView;

	public static int newRegisterCartFragment = R.id.newRegisterCartFragment;

	public static int newRegisterFragment = R.id.newRegisterFragment;

	public static int notebookCreditFragment = R.id.notebookCreditFragment;

	public static int notebookDirectFragment = R.id.notebookDirectFragment;

	public static int weldaDexTypeFragment = R.id.weldaDexTypeFragment;


	/**
	 * Progress bar ids follow; each matches a loading container listed earlier.
	 */
	public static int nsvCredit = R.id.nsvCredit;

	public static int pbBackLoading = R.id.pbBackLoading;


	public static int pbInitLoading = R.id.pbInitLoading;


	public static int pbLoading = R.id.pbLoading;

	public static int pbSearchLoading = R.id.pbSearchLoading;

	public static int registerTypeFragment = R.id.registerTypeFragment;

	/**
	 * RecyclerView-style list ids for clients, inventory products, the cart, payment methods and
	 * the register summary.
	 */
	public static int rvClients = R.id.rvClients;


	public static int rvInventoryProducts = R.id.rvInventoryProducts;

	public static int rvNotebookCart = R.id.rvNotebookCart;

	public static int rvPaymentMethods = R.id.rvPaymentMethods;

	public static int rvSummaryRegister = R.id.rvSummaryRegister;


	/**
	 * Refresh-layout ids wrapping the client and inventory product lists.
	 */
	public static int srlClients = R.id.srlClients;


	public static int srlInventoryProducts = R.id.srlInventoryProducts;

	public static int summaryRegisterFragment = R.id.summaryRegisterFragment;

	/**
	 * Text view ids follow; several pairs, such as the empty-cart title and subtitle, are shown
	 * together.
	 */
	public static int tvAddFreeProduct = R.id.tvAddFreeProduct;


	public static int tvBrand = R.id.tvBrand;


	public static int tvClientName = R.id.tvClientName;

	public static int tvNewRegister = R.id.tvNewRegister;

	public static int tvNumberCode = R.id.tvNumberCode;

	public static int tvPaymentVerification = R.id.tvPaymentVerification;

	public static int tvProductNameAndMeasurement = R.id.tvProductNameAndMeasurement;

	public static int tvQuantity = R.id.tvQuantity;

	public static int tvStep = R.id.tvStep;

	public static int tvSubTitle = R.id.tvSubTitle;

	public static int tvSubTitleEmptyCart = R.id.tvSubTitleEmptyCart;

	public static int tvTitle = R.id.tvTitle;

	public static int tvTitleEmptyCart = R.id.tvTitleEmptyCart;

	public static int tvTitleSoles = R.id.tvTitleSoles;

	public static int tvTitleSummary = R.id.tvTitleSummary;

	public static int tvTitleSummaryRegister = R.id.tvTitleSummaryRegister;

	public static int tvTitleTotal = R.id.tvTitleTotal;

	public static int tvTitleVoucher = R.id.tvTitleVoucher;


	public static int tvTotal = R.id.tvTotal;


	public static int tvUnit = R.id.tvUnit;

	public static int tvWasRegistered = R.id.tvWasRegistered;

	/**
	 * Divider ids used as separators within the list and summary layouts.
	 */
	public static int vLine = R.id.vLine;


	public static int vLineBottom = R.id.vLineBottom;

	public static int vLineTop = R.id.vLineTop;
}
