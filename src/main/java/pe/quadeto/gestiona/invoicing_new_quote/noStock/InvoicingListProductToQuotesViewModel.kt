/*
 * Backs a product list used to add items to a quote cart, keeping the cart identity and a
 * first-time flag in SavedStateHandle and the loading, search and pagination states as LiveData.
 * getInventoryProducts sets the loading flags for one kind of request and restarts the single
 * search job that loads a page. The three suspend cart methods share one order: change the order
 * products, stamp updatedAt, assign the list, call updateInvoicingQuoteCart, then persist on
 * Dispatchers.IO through an injected use case. The id getters read preferences or saved state and
 * throw RuntimeException when a value is absent.
 */
package pe.quadeto.gestiona.invoicing_new_quote.noStock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import analytics.TalmeVexAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import inventory.InvoicingProductRepositoryHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import invoicing.quote.loadInvoicingProductPage
import invoicing.quote.prepareInvoicingProduct
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import invoicing.quoteordercart.InvoicingQuoteOrderCartAddUseCase
import invoicing.quoteordercart.InvoicingQuoteOrderCartByIdQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartProductUpdate
import invoicing.quoteordercart.InvoicingQuoteOrderCartStore

/**
 * Built by Hilt; the add, store and product-update use cases are each used by one of the suspend
 * cart methods below.
 */
@HiltViewModel
class InvoicingListProductToQuotesViewModel @Inject constructor(

  val getInvoicingDataProductUseCase: InvoicingProductRepositoryHolder,
  internal val addInvoicingQuoteOrderCartTransactionV1UseCase: InvoicingQuoteOrderCartAddUseCase,
  val getInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartByIdQuery,
  internal val updateInvoicingQuoteOrderCartAfterCreateOrderProductTransactionV1UseCase: InvoicingQuoteOrderCartStore,
  internal val updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase: InvoicingQuoteOrderCartProductUpdate,

  private val preferenceUseCase: PreferenceEditor,
  private val talmeVexAnalytics: TalmeVexAnalytics,
  private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

  // JOBS CORRUTINES
  private var jobSearch: Job? = null

  // CART TYPE AND ID, IS FIRST TIME SAVED PRODUCT
  private val _userSelmeTo =
    savedStateHandle.getLiveData<UserSelmeTo>("BUNDLE_USER_INVOICING_CART")
  /**
   * Defaults to true when the key is absent, and saveIsFirstTime writes the same key, so this
   * LiveData follows it.
   */
  private val _isFirstTimeSaved = savedStateHandle.getLiveData("BUNDLE_IS_FIRST_TIME", true)

  // OBSERVE DATA
  val _dataPagination = MutableLiveData<DataPagination>()
  val _isFirstLoading = SingleLiveEvent<Boolean>()
  val isFirstLoading: LiveData<Boolean> = _isFirstLoading
  /**
   * Starting at false means getIsSearchLoading and the pagination guard in getInventoryProducts
   * read false before any load.
   */
  val _isSearchLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
  val isSearchLoading: LiveData<Boolean> = _isSearchLoading
  val _isPaginationLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
  val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading
  val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
  val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading
  /**
   * Always gets the same value as _isEnableRefreshLoading in getInventoryProducts.
   */
  val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
  val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh
  val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
  val isFinished: LiveData<Boolean> = _isFinished
  val _groupByInventoryProductList = MutableLiveData<List<GroupByInventoryProduct>>()
  val groupByInventoryProductList: LiveData<List<GroupByInventoryProduct>> =
    _groupByInventoryProductList
  val _isDBLoading = SingleLiveEvent<Boolean>()
  /**
   * Set once in init to a fresh object, so observers receive one start signal per ViewModel.
   */
  private val _initCallService = SingleLiveEvent<Any>()
  private val _wordSearched = MutableLiveData<String>()
  val _isKeyboardOpened = SingleLiveEvent<Boolean>()

  // OBSERVE STATES OF VIEW
  val isDBLoading: LiveData<Boolean> = _isDBLoading
  val wordSearched: LiveData<String> = _wordSearched
  val initCallService: LiveData<Any> = _initCallService
  val isKeyboardOpened: LiveData<Boolean> = _isKeyboardOpened

  /**
   * Replaces any existing order products with a one-item list, then stores the cart through the
   * add use case.
   */
  suspend fun createCartAndOrderProductVM(
    invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
    inventoryProduct: InventoryProduct,
    tax: Tax
  ) {

    // The tax id goes to preferences first, so getInvoicingTaxId returns it afterwards.
    saveInvoicingTaxId(tax.id)

    val listOrderProductCart = arrayListOf<OrderProductCart>()
    listOrderProductCart.add(
      OrderProductCart.createOrderProductFromListV2(
        inventoryProduct, tax, invoicingQuoteOrderCart.id
      )
    )

    invoicingQuoteOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
    invoicingQuoteOrderCart.listOrderProductCart = listOrderProductCart
    // Called after updatedAt and the list are assigned, so it works on the new list.
    invoicingQuoteOrderCart.updateInvoicingQuoteCart()

    // The caller stays suspended until the write on the IO dispatcher finishes.
    withContext(Dispatchers.IO) {
      addInvoicingQuoteOrderCartTransactionV1UseCase(invoicingQuoteOrderCart)
    }
  }

  /**
   * Appends a new order product to the caller's list and stores the cart together with that one
   * product.
   */
  suspend fun createOrderProductVM(
    invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
    listOrderProductCart: MutableList<OrderProductCart>,
    inventoryProduct: InventoryProduct,
    tax: Tax
  ) {

    saveInvoicingTaxId(tax.id)

    val orderProductCart = OrderProductCart.createOrderProductFromListV2(
      inventoryProduct, tax, invoicingQuoteOrderCart.id
    )
    // The caller's list is changed in place and then set on the cart, so both share the same list.
    listOrderProductCart.add(orderProductCart)

    invoicingQuoteOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
    invoicingQuoteOrderCart.listOrderProductCart = listOrderProductCart
    invoicingQuoteOrderCart.updateInvoicingQuoteCart()

    withContext(Dispatchers.IO) {
      updateInvoicingQuoteOrderCartAfterCreateOrderProductTransactionV1UseCase(
        invoicingQuoteOrderCart,
        orderProductCart
      )
    }
  }

  fun getCompanyId(): String {
    return preferenceUseCase.preferences.getCompanyId()
      ?: throw RuntimeException("Crash, companyId is null")
  }

  fun getSelmeToId(): String {
    return _userSelmeTo.value?.selmeToId
      ?: throw RuntimeException("Crash, cartId is null in invoicing")
  }

  fun getSelmeToType(): String {
    return _userSelmeTo.value?.selmeToType
      ?: throw RuntimeException("Crash, cartType is null in invoicing")
  }

  fun getInvoicingTaxId(): Int {
    return preferenceUseCase.preferences.getInvoicingTaxId()
  }

  /**
   * Uses the raw preference values rather than the throwing getters, so a missing company or store
   * id is passed on instead of thrown here.
   */
  fun getIsTypeNRUS(): Boolean {
    return preferenceUseCase.preferences.getUser().isTypeNRUS(
      preferenceUseCase.preferences.getCompanyId(),
      preferenceUseCase.preferences.getStoreId()
    )
  }

  fun getListGroupByInventoryProduct(): List<GroupByInventoryProduct> {
    // Empty when no list has been loaded yet.
    return _groupByInventoryProductList.value.orEmpty()
  }

  fun getStoreId(): String {
    return preferenceUseCase.preferences.getStoreId()
      ?: throw RuntimeException("Crash, storeId is null")
  }

  fun getTaxType(): String? {
    return preferenceUseCase.preferences.getStoreDetail()?.taxType
  }

  fun getUserId(): String {
    return preferenceUseCase.preferences.getUserId()
      ?: throw RuntimeException("Crash, userId is null")
  }

  private fun saveInvoicingTaxId(invoicingTaxId: Int) {
    preferenceUseCase.setInvoicingTaxId(invoicingTaxId)
  }

  /**
   * Uses setValue, so it must run on the main thread.
   */
  private fun setDataPagination(data: DataPagination) {
    this._dataPagination.value = data
  }

  private fun setListGroupByInventoryProduct(list: List<GroupByInventoryProduct>) {
    this._groupByInventoryProductList.value = list
  }

  /**
   * indexOrderProductCart must be inside listOrderProductCart or the lookup throws; index 2 in a
   * list of three picks the third item.
   */
  suspend fun updateOrderProductVM(
    invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
    listOrderProductCart: MutableList<OrderProductCart>,
    indexOrderProductCart: Int,
    inventoryProduct: InventoryProduct,
    quantity: Double
  ) {

    val orderProductCart = listOrderProductCart[indexOrderProductCart]
    // The item is marked shown before its product data and quantity are refreshed.
    orderProductCart.isShowed = true
    orderProductCart.updateOrderProductFromCartV2(inventoryProduct, quantity)

    invoicingQuoteOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
    invoicingQuoteOrderCart.listOrderProductCart = listOrderProductCart
    invoicingQuoteOrderCart.updateInvoicingQuoteCart()

    withContext(Dispatchers.IO) {
      updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase(
        invoicingQuoteOrderCart,
        orderProductCart
      )
    }
  }

  fun addInventoryProductIntoCart(inventoryProduct: InventoryProduct) {
    // Only set to true here; this method never resets it.
    _isDBLoading.value = true

    viewModelScope.launch {
      // getSelmeToId is evaluated inside the coroutine, so a missing cart id throws there
      // and not in the caller.
      prepareInvoicingProduct(inventoryProduct)
    }

  }

  fun clear() {
    // Cancels only the search job; cart coroutines are not touched.
    jobSearch?.cancel()
  }

  /**
   * clearData(false) keeps the search word while the pagination and product list are reset.
   */
  fun clearData(clearWord: Boolean = true) {
    if (clearWord) {
      setWordSearched("")
    }
    // A fresh pagination object replaces the old one rather than resetting its fields.
    setDataPagination(DataPagination.createDataPagination())
    setListGroupByInventoryProduct(emptyList())
  }

  /** No event is sent when the product search ends. */
  fun fbaEndSearchProducts() {
    if (DeviceUtil.isAnalyticsEnabled()) {

    }
  }

  /** Sends the product search button click event when analytics is enabled. */
  fun fbaSearchProductsBtnClick(nameProduct: String) {
    if (DeviceUtil.isAnalyticsEnabled()) {
      val invoiceBundle = talmeVexAnalytics.createInvoiceBundle()
      invoiceBundle.putStringAnalytics("nombre_del_producto", nameProduct)
      talmeVexAnalytics.sendResizedEvent(
        invoiceBundle, "quote_buscar_productos_btn_click"
      )
      talmeVexAnalytics.setUserProperties()
    }
  }

  /** Logs the product search screen view when analytics is enabled. */
  fun fbaStartSearchProducts(screenClass: String) {
    if (DeviceUtil.isAnalyticsEnabled()) {
      talmeVexAnalytics.logScreenView(
        talmeVexAnalytics.createInvoiceBundle(), "quote_buscar_productos", screenClass
      )
      talmeVexAnalytics.setUserProperties()
    }
  }

  fun getDataPagination(): DataPagination {
    // A fresh pagination is returned but not stored when none was set.
    return this._dataPagination.value ?: DataPagination.createDataPagination()
  }

  /**
   * At most one of the first, search, pagination or refresh flags is set true, and only when
   * exactly one mode is passed; with isRefresh alone both refresh flags become true, and with no
   * mode or two modes every flag becomes false.
   */
  fun getInventoryProducts(
    nextPage: Int, perPage: Int = 15, isLoading: Boolean = false,
    isSearch: Boolean = false, isPagination: Boolean = false,
    isRefresh: Boolean = false
  ) {

    // A page request is ignored while another load is running
    if (isPagination &&
      (_isFirstLoading.value == true || getIsSearchLoading() ||
        getIsPaginationLoading() || _isEnableRefreshLoading.value == true)
    ) {
      return
    }

    // A first load needs isLoading plus no other mode, so isLoading with isSearch sets none of the
    // flags.
    this._isFirstLoading.value = (isLoading && !isSearch && !isPagination && !isRefresh)
    this._isSearchLoading.value = (!isLoading && isSearch && !isPagination && !isRefresh)
    this._isPaginationLoading.value = (!isLoading && !isSearch && isPagination && !isRefresh)
    this._isEnableRefreshLoading.value = (!isLoading && !isSearch && !isPagination && isRefresh)
    this._isEnableStateRefresh.value = (!isLoading && !isSearch && !isPagination && isRefresh)

    // The previous request is cancelled before the new one starts, so only the latest page request
    // keeps running.
    jobSearch?.cancel()
    jobSearch = viewModelScope.launch {
      loadInvoicingProductPage(nextPage, perPage)
    }
  }

  fun getIsFirstTimeSaved(): Boolean {
    // Reads false only when the stored value is null, since the key defaults to true.
    return _isFirstTimeSaved.value ?: false
  }

  fun getIsPaginationLoading(): Boolean {
    return _isPaginationLoading.value ?: false
  }

  fun getIsSearchLoading(): Boolean {
    return _isSearchLoading.value ?: false
  }

  fun getUserSelmeTo(): UserSelmeTo {
    return _userSelmeTo.value ?: throw RuntimeException("Crash, userSelmeTo is null")
  }

  fun getWordSearched(): String? {
    // Null when no word has been set; otherwise the stored word is kept as typed and only the
    // returned copy is trimmed.
    return _wordSearched.value?.trim()
  }

  fun isDBLoading(): Boolean {
    return _isDBLoading.value ?: false
  }

  fun saveIsFirstTime(isFirstTime: Boolean) {
    // Writing through savedStateHandle updates _isFirstTimeSaved, which reads the same key.
    savedStateHandle["BUNDLE_IS_FIRST_TIME"] = isFirstTime
  }

  /**
   * A null cart throws instead of being stored, so getUserSelmeTo never reads back a stored
   * null.
   */
  fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
    // The same key backs _userSelmeTo, so the stored cart is what getSelmeToId and getSelmeToType
    // read.
    savedStateHandle["BUNDLE_USER_INVOICING_CART"] =
      userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null")
  }

  fun setWordSearched(word: String) {
    _wordSearched.value = word
  }

  /**
   * Runs after the fields above are set, since it follows them in declaration order.
   */
  init {
    _isFirstLoading.value = false
    // Throws unless a cart was already saved under BUNDLE_USER_INVOICING_CART, so the screen must
    // supply it before this ViewModel is created.
    saveUserSelmeTo(getUserSelmeTo())
    _initCallService.value = Any()
  }
}
