/*
 * Mirrors view, destination and action ids from the generated R.id class into static int fields
 * named after them, so other code can reach them through this class. Every field is set once when
 * the class initializes. None is final, so an assignment elsewhere changes what all later readers
 * get.
 */
package notebook.registers;

/**
 * Abstract holder of static fields only; being abstract rules out direct instantiation.
 */
public abstract class ViewIds {

    /**
     * Action ids are resolved from R.id like every other field. Their names pair them with the
     * destination ids convertRegisterToVoucherFragment, detailRegisterFragment and
     * informationRegisterDebtsFragment declared below.
     */
    public static int action_detailRegisterFragment_to_convertRegisterToVoucherFragment = R.id.action_detailRegisterFragment_to_convertRegisterToVoucherFragment;
    public static int action_detailRegisterFragment_to_informationRegisterDebtsFragment = R.id.action_detailRegisterFragment_to_informationRegisterDebtsFragment;
    /**
     * From here on most fields hold ids of individual views. The values are plain ints, so nothing
     * stops passing one where a layout or navigation id is expected; such a mix-up only shows at
     * run time, when a lookup finds nothing or finds the wrong view.
     */
    public static int btnAccept = R.id.btnAccept;
    public static int btnCancel = R.id.btnCancel;
    public static int btnConvertToVoucher = R.id.btnConvertToVoucher;
    public static int btnFilter = R.id.btnFilter;
    public static int btnGenerate = R.id.btnGenerate;
    public static int cbgDate = R.id.cbgDate;
    public static int cfdPeriod = R.id.cfdPeriod;
    /**
     * Each field name matches its R.id name exactly. If an id is renamed or removed in the XML,
     * the reference to R.id here stops compiling, which makes the change visible in this class.
     */
    public static int clActions = R.id.clActions;
    public static int clArrow = R.id.clArrow;
    public static int clCancel = R.id.clCancel;
    public static int clCart = R.id.clCart;
    public static int clClient = R.id.clClient;
    public static int clContainer = R.id.clContainer;
    public static int clDownload = R.id.clDownload;
    public static int clEmpty = R.id.clEmpty;
    public static int clGenerate = R.id.clGenerate;
    public static int clHeader = R.id.clHeader;
    public static int clInitLoading = R.id.clInitLoading;
    public static int clItem = R.id.clItem;
    public static int clItemRegister = R.id.clItemRegister;
    public static int clLoading = R.id.clLoading;
    public static int clPayment = R.id.clPayment;
    public static int clPaymentType = R.id.clPaymentType;
    public static int clPrint = R.id.clPrint;
    public static int clScheduleDelivery = R.id.clScheduleDelivery;
    public static int clSearch = R.id.clSearch;
    public static int clShareByWhatsapp = R.id.clShareByWhatsapp;
    public static int clVoucherType = R.id.clVoucherType;
    public static int clWayToPay = R.id.clWayToPay;
    public static int constraintLayout = R.id.constraintLayout;
    /**
     * Destination ids live in R.id alongside view ids, so a destination and a view declared with
     * the same name share one int.
     */
    public static int convertRegisterToVoucherFragment = R.id.convertRegisterToVoucherFragment;
    public static int detailRegisterFragment = R.id.detailRegisterFragment;
    public static int flFreeSignUp = R.id.flFreeSignUp;
    public static int flSubscription = R.id.flSubscription;
    public static int informationRegisterDebtsFragment = R.id.informationRegisterDebtsFragment;
    public static int ivAdd = R.id.ivAdd;
    public static int ivArrow = R.id.ivArrow;
    public static int ivBack = R.id.ivBack;
    public static int ivBox = R.id.ivBox;
    public static int ivCancel = R.id.ivCancel;
    public static int ivCart = R.id.ivCart;
    public static int ivClose = R.id.ivClose;
    public static int ivDollar = R.id.ivDollar;
    public static int ivDownload = R.id.ivDownload;
    public static int ivEmpty = R.id.ivEmpty;
    public static int ivEmptyCart = R.id.ivEmptyCart;
    public static int ivImage = R.id.ivImage;
    public static int ivPrint = R.id.ivPrint;
    public static int ivScheduleDelivery = R.id.ivScheduleDelivery;
    public static int ivTrash = R.id.ivTrash;
    public static int ivWhatsapp = R.id.ivWhatsapp;
    public static int lavLoading = R.id.lavLoading;
    public static int linearLayout = R.id.linearLayout;
    public static int llBodyClient = R.id.llBodyClient;
    public static int llBodyRegisterType = R.id.llBodyRegisterType;
    public static int llStatus = R.id.llStatus;
    /**
     * Shares its name with NavIds.nav_graph_detail_register, but this one comes from R.id rather
     * than R.navigation, so the two can hold different ints and are not interchangeable. The R.id
     * form names the graph as a destination; the R.navigation form names the graph resource to
     * inflate.
     */
    public static int nav_graph_detail_register = R.id.nav_graph_detail_register;
    public static int nav_host_fragment_register_info = R.id.nav_host_fragment_register_info;
    public static int pbInitLoading = R.id.pbInitLoading;
    public static int pbLoading = R.id.pbLoading;
    public static int rvDetailDebts = R.id.rvDetailDebts;
    public static int rvSelmeTo = R.id.rvSelmeTo;
    public static int rvRegisterDetail = R.id.rvRegisterDetail;
    public static int rvRegisters = R.id.rvRegisters;
    public static int rvSummaryDetailPay = R.id.rvSummaryDetailPay;
    public static int srlDetailDebts = R.id.srlDetailDebts;
    public static int srlRegister = R.id.srlRegister;
    public static int srlRegisterDetail = R.id.srlRegisterDetail;
    /**
     * This is the largest block. Many title ids have a value partner, such as tvTitleAddress and
     * tvAddress, but not all do (tvTitleDetail, tvTitleFilter and tvTitleRanges have none), so a
     * title id does not imply a matching value id.
     */
    public static int tvAddFreeProduct = R.id.tvAddFreeProduct;
    public static int tvAddress = R.id.tvAddress;
    public static int tvAmortizedAmount = R.id.tvAmortizedAmount;
    public static int tvAmount = R.id.tvAmount;
    public static int tvAmountTitle = R.id.tvAmountTitle;
    public static int tvApproxDatePayment = R.id.tvApproxDatePayment;
    public static int tvBank = R.id.tvBank;
    public static int tvBankTitle = R.id.tvBankTitle;
    public static int tvCancel = R.id.tvCancel;
    public static int tvClean = R.id.tvClean;
    public static int tvCleanFilters = R.id.tvCleanFilters;
    public static int tvClientName = R.id.tvClientName;
    public static int tvCode = R.id.tvCode;
    public static int tvCommission = R.id.tvCommission;
    public static int tvCommissionTitle = R.id.tvCommissionTitle;
    public static int tvConverted = R.id.tvConverted;
    public static int tvCorrelative = R.id.tvCorrelative;
    public static int tvCreditStatus = R.id.tvCreditStatus;
    public static int tvDate = R.id.tvDate;
    public static int tvDocumentCorrelative = R.id.tvDocumentCorrelative;
    public static int tvDownload = R.id.tvDownload;
    public static int tvEmail = R.id.tvEmail;
    public static int tvExpirationDate = R.id.tvExpirationDate;
    public static int tvInitialAmount = R.id.tvInitialAmount;
    public static int tvInitialAmountDate = R.id.tvInitialAmountDate;
    public static int tvInitialAmountTitle = R.id.tvInitialAmountTitle;
    public static int tvInitialDate = R.id.tvInitialDate;
    public static int tvMissingPayment = R.id.tvMissingPayment;
    public static int tvName = R.id.tvName;
    public static int tvNames = R.id.tvNames;
    public static int tvNumber = R.id.tvNumber;
    public static int tvNumberCode = R.id.tvNumberCode;
    public static int tvOption = R.id.tvOption;
    public static int tvPayment = R.id.tvPayment;
    public static int tvPaymentDate = R.id.tvPaymentDate;
    public static int tvPaymentHistory = R.id.tvPaymentHistory;
    public static int tvPaymentMethod = R.id.tvPaymentMethod;
    public static int tvPaymentMethodTitle = R.id.tvPaymentMethodTitle;
    public static int tvPhone = R.id.tvPhone;
    public static int tvPrint = R.id.tvPrint;
    public static int tvScheduleDelivery = R.id.tvScheduleDelivery;
    public static int tvStatus = R.id.tvStatus;
    public static int tvSubTitleEmpty = R.id.tvSubTitleEmpty;
    public static int tvSubTitleEmptyCart = R.id.tvSubTitleEmptyCart;
    public static int tvTime = R.id.tvTime;
    public static int tvTitle = R.id.tvTitle;
    public static int tvTitleAddress = R.id.tvTitleAddress;
    public static int tvTitleAmortizedAmount = R.id.tvTitleAmortizedAmount;
    public static int tvTitleApproxDatePayment = R.id.tvTitleApproxDatePayment;
    public static int tvTitleClient = R.id.tvTitleClient;
    public static int tvTitleCorrelative = R.id.tvTitleCorrelative;
    public static int tvTitleCreditStatus = R.id.tvTitleCreditStatus;
    public static int tvTitleDate = R.id.tvTitleDate;
    public static int tvTitleDetail = R.id.tvTitleDetail;
    public static int tvTitleDocumentCorrelative = R.id.tvTitleDocumentCorrelative;
    public static int tvTitleEmail = R.id.tvTitleEmail;
    public static int tvTitleEmpty = R.id.tvTitleEmpty;
    public static int tvTitleEmptyCart = R.id.tvTitleEmptyCart;
    public static int tvTitleExpirationDate = R.id.tvTitleExpirationDate;
    public static int tvTitleFilter = R.id.tvTitleFilter;
    public static int tvTitleInitialAmount = R.id.tvTitleInitialAmount;
    public static int tvTitleInitialAmountDate = R.id.tvTitleInitialAmountDate;
    public static int tvTitleInitialDate = R.id.tvTitleInitialDate;
    public static int tvTitleMissingPayment = R.id.tvTitleMissingPayment;
    public static int tvTitleNames = R.id.tvTitleNames;
    public static int tvTitleWeldaDex = R.id.tvTitleWeldaDex;
    public static int tvTitlePaymentDate = R.id.tvTitlePaymentDate;
    public static int tvTitlePhone = R.id.tvTitlePhone;
    public static int tvTitleRanges = R.id.tvTitleRanges;
    public static int tvTitleRegisterType = R.id.tvTitleRegisterType;
    public static int tvTitleShoppingCart = R.id.tvTitleShoppingCart;
    public static int tvTitleStatus = R.id.tvTitleStatus;
    public static int tvTitleTotal = R.id.tvTitleTotal;
    public static int tvTitleWayToPay = R.id.tvTitleWayToPay;
    public static int tvTotal = R.id.tvTotal;
    public static int tvTotalProducts = R.id.tvTotalProducts;
    public static int tvWayPay = R.id.tvWayPay;
    public static int tvWayPayType = R.id.tvWayPayType;
    public static int tvWayToPay = R.id.tvWayToPay;
    public static int tvWhatsapp = R.id.tvWhatsapp;
    /**
     * Last group; a new layout id needs a field here only if code reaches it through this class
     * rather than through R.id directly.
     */
    public static int vFirstLine = R.id.vFirstLine;
    public static int vLine = R.id.vLine;
    public static int vSpaceStart = R.id.vSpaceStart;
    public static int vSpaceTop = R.id.vSpaceTop;
}
