/*
 * Maps names to integer view, action and navigation ids through public static fields that any code
 * may read or reassign, since none is final. A few fields take their value from R.id when the
 * class is initialized. The rest hold the number written in the source, so they stay the same
 * whatever R holds. Fields are in name order, and the written numbers rise with that order.
 */
package jalvaza;

/**
 * View, action and navigation ids of the notebook quote detail screens (info activity, detail,
 * edit and filter). Not final, like the other id holders; each number is the one the other holders
 * give the same name.
 */
public abstract class DetailTelneRelIds {

    /**
     * Navigation action ids come from R.id, so they follow whatever value R holds for the same
     * name.
     */
    public static int action_detailTelneRelFragment_to_convertTelneRelToRegisterFragment = R.id.action_detailTelneRelFragment_to_convertTelneRelToRegisterFragment;

    public static int action_detailTelneRelFragment_to_editTelneRelFragment = R.id.action_detailTelneRelFragment_to_editTelneRelFragment;

    /**
     * btnConvertToRegister is the only view id here read from R.id; every view field below it is
     * written as a number.
     */
    public static int btnConvertToRegister = R.id.btnConvertToRegister;

    /**
     * From here to the end every value is a literal, and no two fields share one; for example,
     * pbInitLoading and pbLoading are 2131363270 and 2131363271.
     */
    public static int btnFilter = 2131362121;

    public static int btnQuote = 2131362157;

    public static int cbgDate = 2131362241;

    public static int clActions = 2131362321;

    public static int clArrow = 2131362329;

    public static int clCart = 2131362347;

    public static int clClient = 2131362352;

    public static int clEmpty = 2131362380;

    public static int clGenerate = 2131362398;

    public static int clHeader = 2131362400;

    public static int clInitLoading = 2131362410;

    public static int clItemSale = 2131362440;

    public static int clLoading = 2131362446;

    public static int clQuoteData = 2131362487;

    public static int clSearch = 2131362501;

    public static int flFreeSignUp = 2131362694;

    public static int flSubscription = 2131362695;

    public static int ivAdd = 2131362789;

    public static int ivArrow = 2131362796;

    public static int ivBack = 2131362801;

    public static int ivBox = 2131362805;

    public static int ivCart = 2131362809;

    public static int ivClose = 2131362816;

    public static int ivDollar = 2131362825;

    public static int ivEmptyCart = 2131362833;

    public static int ivTrash = 2131362895;

    public static int llBodyClient = 2131362940;

    public static int llBodyQuoteData = 2131362958;

    /**
     * This is the only nav_host_fragment name in this holder; it sits among the views by name
     * order, not by kind.
     */
    public static int nav_host_fragment_quote_info = 2131363135;

    public static int pbInitLoading = 2131363270;

    public static int pbLoading = 2131363271;

    public static int rvNotebookCart = 2131363369;

    public static int rvQuoteDetail = 2131363396;

    /**
     * srlQuoteDetail sits between the rv and tv fields by name, and its number falls between
     * theirs too.
     */
    public static int srlQuoteDetail = 2131363541;

    public static int tvAddFreeProduct = 2131363654;

    public static int tvAddress = 2131363660;

    public static int tvClean = 2131363706;

    public static int tvCleanFilters = 2131363707;

    public static int tvClientName = 2131363709;

    public static int tvCode = 2131363711;

    public static int tvConverted = 2131363721;

    public static int tvCorrelative = 2131363722;

    public static int tvCorrelativeDocument = 2131363724;

    public static int tvDate = 2131363735;

    public static int tvDeliveryTime = 2131363746;

    public static int tvDocumentNumber = 2131363764;

    public static int tvEditionDate = 2131363775;

    public static int tvEmail = 2131363776;

    public static int tvMethodOfPayment = 2131363838;

    public static int tvNames = 2131363850;

    public static int tvNumber = 2131363859;

    public static int tvObservations = 2131363866;

    public static int tvOfferValidity = 2131363868;

    public static int tvOption = 2131363873;

    public static int tvPhone = 2131363892;

    public static int tvSubTitleEmptyCart = 2131363973;

    public static int tvTime = 2131363991;

    /**
     * tvTitle and the tvTitle fields below it sort after it by name, so their numbers are all
     * larger.
     */
    public static int tvTitle = 2131363995;

    public static int tvTitleAddress = 2131363998;

    public static int tvTitleClient = 2131364017;

    public static int tvTitleCorrelative = 2131364023;

    public static int tvTitleCorrelativeDocument = 2131364025;

    public static int tvTitleDate = 2131364030;

    public static int tvTitleDeliveryTime = 2131364034;

    public static int tvTitleDetail = 2131364037;

    public static int tvTitleDocumentType = 2131364041;

    public static int tvTitleEditionDate = 2131364042;

    public static int tvTitleEmail = 2131364043;

    public static int tvTitleEmptyCart = 2131364045;

    public static int tvTitleFilter = 2131364048;

    public static int tvTitleMethodOfPayment = 2131364069;

    public static int tvTitleNames = 2131364072;

    public static int tvTitleObservations = 2131364079;

    public static int tvTitleOfferValidity = 2131364080;

    public static int tvTitlePhone = 2131364089;

    public static int tvTitleQuote = 2131364105;

    public static int tvTitleRanges = 2131364108;

    public static int tvTitleShoppingCart = 2131364126;

    public static int tvTotal = 2131364179;

    public static int tvTotalProducts = 2131364186;

    /**
     * vFirstLine and vLine close the list; a field added after them in name order needs a written
     * number above 2131364258 to keep the rising order.
     */
    public static int vFirstLine = 2131364254;

    public static int vLine = 2131364258;
}
