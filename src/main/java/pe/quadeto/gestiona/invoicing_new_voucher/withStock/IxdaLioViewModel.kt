/*
 * Holds the state for a screen that searches inventory products and adds them to a voucher cart.
 * The current cart identity lives in SavedStateHandle, while user, company and store ids come from
 * preferences, and getters throw when a required value is missing. getInventoryProducts sets at
 * most one loading flag for the requested mode, cancels the previous load job and launches
 * reloadInvoicingProductList, and loadMoreItems feeds it the next page number. Products either
 * start a new cart or are appended to an existing one, and the cart is persisted on
 * Dispatchers.IO. Screens observe the read-only LiveData views of the underscored fields.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.withStock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import invoicingproduct.GetInvoicingDataProductUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import app.analytics3.VoucherCreationAnalytics
import ixdalio.addCartTransactionCoroutine
import ixdalio.addProductToCartCoroutine
import ixdalio.reloadInvoicingProductList
import ixdalio.updateVoucherOrderCartAfterProductTransaction
import voucherorder.AddVoucherOrderCartUseCase
import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.UpdateVoucherOrderCartAfterCreateOrderProductTransactionV1UseCase
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * The cart must already be in savedStateHandle under BUNDLE_USER_INVOICING_CART when the view
 * model is built, because init reads it through getUserSelmeTo and throws otherwise.
 */
class IxdaLioViewModel(
    val getInvoicingDataProductUseCase: GetInvoicingDataProductUseCase,
    val getVoucherOrderCartByIdUseCase: GetVoucherOrderCartUseCase,
    val addVoucherOrderCartTransactionV1UseCase: AddVoucherOrderCartUseCase,
    val updateVoucherOrderCartAfterCreateOrderProductTransactionV1UseCase: UpdateVoucherOrderCartAfterCreateOrderProductTransactionV1UseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val preferenceUseCase: PreferenceEditor,
    private val invoicingNewVoucherAnalytics: VoucherCreationAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    //Data
    private val _userSelmeTo = savedStateHandle.getLiveData<UserSelmeTo>("BUNDLE_USER_INVOICING_CART")

    /**
     * Refuses null instead of storing it. Writing the key through the handle also updates
     * _userSelmeTo, because getLiveData is backed by the same saved-state entry.
     */
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        savedStateHandle["BUNDLE_USER_INVOICING_CART"] =
            userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    fun getUserSelmeTo() =
        _userSelmeTo.value ?: throw RuntimeException("Crash, userSelmeTo is null")

    fun getUser() = preferenceUseCase.preferenceManager.user

    fun getUserId() =
        preferenceUseCase.preferenceManager.userId ?: throw RuntimeException("Crash, userId is null")

    fun getCompanyId() =
        preferenceUseCase.preferenceManager.companyId ?: throw RuntimeException("Crash, companyId is null")

    fun getStoreId() = preferenceUseCase.preferenceManager.storeId ?: throw RuntimeException("Crash, storeId is null")

    fun getSelmeToId() =
        _userSelmeTo.value?.selmeToId ?: throw RuntimeException("Crash, cartId is null in invoicing")

    fun getSelmeToType() =
        _userSelmeTo.value?.selmeToType ?: throw RuntimeException("Crash, cartType is null in invoicing")

    /**
     * The initial value true applies only when the handle has no entry yet, so a restored false
     * survives recreation.
     */
    private val _isFirstTimeSaved = savedStateHandle.getLiveData("BUNDLE_IS_FIRST_TIME", true)
    fun getIsFirstTimeSaved(): Boolean {
        // Falls back to false, not true, if the saved entry holds no value.
        return _isFirstTimeSaved.value ?: false
    }

    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle["BUNDLE_IS_FIRST_TIME"] = isFirstTime
    }

    fun getTaxType() = preferenceUseCase.preferenceManager.storeDetail?.taxType
    fun getIsTypeNRUS() = preferenceUseCase.preferenceManager.user.isTypeNRUS(
        preferenceUseCase.preferenceManager.companyId,
        preferenceUseCase.preferenceManager.storeId
    )

    private fun setDataPagination(dataPagination: DataPagination) {
        _dataPagination.value = dataPagination
    }

    /**
     * Returns a fresh default when nothing is stored, without saving it, so repeated calls before
     * the first load each build a new object.
     */
    fun getDataPagination() = _dataPagination.value ?: DataPagination.createDataPagination()

    private fun setListGroupByInventoryProduct(groupByInventoryProductList: List<GroupByInventoryProduct>) {
        _groupByInventoryProductList.value = groupByInventoryProductList
    }

    fun getListGroupByInventoryProduct() =
        _groupByInventoryProductList.value ?: emptyList()

    /**
     * Starts a cart with a single product line. The tax id is saved first so getInvoicingTaxId
     * offers the same tax next time. Payment type and local payments are cleared because the cart
     * contents changed.
     */
    suspend fun createCartAndOrderProductVM(
        voucherOrderCart: VoucherOrderCart,
        inventoryProduct: InventoryProduct,
        tax: Tax
    ) {
        saveInvoicingTaxId(tax.id)
        // A new list replaces whatever lines the cart held, so the cart ends with only this
        // product.
        val listOrderProductCart: ArrayList<OrderProductCart> = arrayListOf()
        val orderProductCart = OrderProductCart.createOrderProductFromListV2(
            inventoryProduct,
            tax = tax,
            orderCartId = voucherOrderCart.id
        )
        listOrderProductCart.add(orderProductCart)

        voucherOrderCart.apply {
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            this.listOrderProductCart = listOrderProductCart
            invoicingStep?.paymentType = null
            initLocalPayment = null
            listLocalPayment = null
            updateSelmeTo()
        }

        // Persistence runs off the main thread, and the function returns only after the
        // transaction coroutine finishes.
        withContext(Dispatchers.IO) {
            addCartTransactionCoroutine(voucherOrderCart)
        }
    }

    /**
     * Unlike createCartAndOrderProductVM, this appends to the caller's list, so that list is
     * mutated and also becomes the cart's list.
     */
    suspend fun createOrderProductVM(
        voucherOrderCart: VoucherOrderCart,
        listOrderProductCart: MutableList<OrderProductCart>,
        inventoryProduct: InventoryProduct,
        tax: Tax
    ) {
        saveInvoicingTaxId(tax.id)
        val orderProductCart = OrderProductCart.createOrderProductFromListV2(
            inventoryProduct,
            tax = tax,
            orderCartId = voucherOrderCart.id
        )
        listOrderProductCart.add(orderProductCart)

        voucherOrderCart.apply {
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            this.listOrderProductCart = listOrderProductCart
            invoicingStep?.paymentType = null
            initLocalPayment = null
            listLocalPayment = null
            updateSelmeTo()
        }

        withContext(Dispatchers.IO) {
            // Both the whole cart and the one new line are passed, so the update can act on the
            // added product and not only on the cart.
            updateVoucherOrderCartAfterProductTransaction(voucherOrderCart, orderProductCart)
        }
    }

    private fun saveInvoicingTaxId(taxId: Int) {
        preferenceUseCase.saveInvoicingTaxId(taxId)
    }

    fun getInvoicingTaxId() = preferenceUseCase.preferenceManager.invoicingTaxId

    fun addInventoryProductIntoCart(inventoryProduct: InventoryProduct) {
        // The flag is raised before the coroutine starts so observers see the busy state at once.
        // This method never lowers it.
        _isDBLoading.value = true
        viewModelScope.launch {
            addProductToCartCoroutine(inventoryProduct)
        }
    }

    /**
     * Holds the latest product load. Each new load cancels it, so a slow earlier response cannot
     * overwrite a newer search.
     */
    private var jobSearch: Job? = null

    val _dataPagination = MutableLiveData<DataPagination>()
    /**
     * The loading flags start at false, which lets the pagination guard in getInventoryProducts
     * compare against true before any load has run.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val _isSearchLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
    val _isDBLoading = SingleLiveEvent<Boolean>()
    //Init Call Service
    private val _initCallService = SingleLiveEvent<Any>()
    val _groupByInventoryProductList = MutableLiveData<List<GroupByInventoryProduct>>()
    private val _wordSearched = MutableLiveData<String?>()
    val _isKeyboardOpened = SingleLiveEvent<Boolean>()

    val isFirstLoading: LiveData<Boolean> = _isFirstLoading
    val isSearchLoading: LiveData<Boolean> = _isSearchLoading
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh
    val isFinished: LiveData<Boolean> = _isFinished
    val isDBLoading: LiveData<Boolean> = _isDBLoading
    val initCallService: LiveData<Any> = _initCallService
    val groupByInventoryProductList: LiveData<List<GroupByInventoryProduct>> = _groupByInventoryProductList
    val wordSearched: LiveData<String?> = _wordSearched
    val isKeyboardOpened: LiveData<Boolean> = _isKeyboardOpened

    // Keeps the cart in the saved state and triggers the first product load
    init {
        // Must stay below every property declaration, because initializers run in textual order.
        // If this block moved above _initCallService, that field would still be null here.
        // Re-saving the cart writes it back to the saved state.
        saveUserSelmeTo(getUserSelmeTo())
        _initCallService.value = Any()
    }

    fun getIsSearchLoading() = isSearchLoading.value ?: false
    fun getIsPaginationLoading() = isPaginationLoading.value ?: false
    fun isDBLoadingValue() = _isDBLoading.value ?: false
    // The same value in the call form the list screen's close piece uses (ListActivityStoreSource).
    fun isDBLoading(): Boolean = isDBLoadingValue()
    fun setWordSearched(wordSearched: String?) {
        _wordSearched.value = wordSearched
    }

    /**
     * Trims spaces from both ends, so "  rice " is searched as "rice". A null word stays null.
     */
    fun getWordSearchedValue() = _wordSearched.value?.trim()

    /**
     * Cancels only the running product load. The lists and the search word are left unchanged.
     */
    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * Passing clearWord = false keeps the current search text while resetting the paging and the
     * shown rows, for example to reload the same search from the first page.
     */
    fun clearData(clearWord: Boolean = true) {
        if (clearWord) {
            setWordSearched("")
        }
        setDataPagination(DataPagination.createDataPagination())
        setListGroupByInventoryProduct(emptyList())
    }

    /**
     * Each boolean selects a mode. A page request is ignored while any load of any mode is still
     * running, which prevents duplicate page requests during scrolling.
     */
    fun getInventoryProducts(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isSearch: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {
        if (isPagination &&
            (_isFirstLoading.value == true || _isSearchLoading.value == true ||
                    _isPaginationLoading.value == true || _isEnableRefreshLoading.value == true)
        )
            return

        //Validate loading
        _isFirstLoading.value = isLoading && !isSearch && !isPagination &&
                !isRefresh
        _isSearchLoading.value = !isLoading && isSearch && !isPagination &&
                !isRefresh
        _isPaginationLoading.value = !isLoading && !isSearch && isPagination &&
                !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isSearch && !isPagination &&
                isRefresh
        // Refresh sets two flags with the same condition: one marks the refresh as loading, the
        // other drives the refresh-state observer separately.
        _isEnableStateRefresh.value = !isLoading && !isSearch && !isPagination &&
                isRefresh

        // Any mode, not only search, cancels the previous job, so only the latest request produces
        // results.
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            reloadInvoicingProductList(nextPage, perPage)
        }
    }

    /**
     * Asks for the page after the last one loaded while more pages remain and rows are shown: an
     * emptied list (cleared for a reload from page 1) asks for none, as with the app's scroll listeners.
     */
    fun loadMoreItems() {
        val dataPagination = getDataPagination()
        if (dataPagination.hasMorePages() && getListGroupByInventoryProduct().isNotEmpty()) {
            // With currentPage 2 this asks for page 3, using the default page size of 15.
            getInventoryProducts(dataPagination.currentPage + 1, isPagination = true)
        }
    }

    //FBA
    fun fbaEndSearchProducts() {
        if (!DeviceUtil.isAnalyticsEnabled()) return
    }

    fun fbaStartSearchProducts(screenClass: String) {
        invoicingNewVoucherAnalytics.run {
            // Because run is inline, this return leaves fbaStartSearchProducts itself, so no
            // screen view or user properties are logged when analytics is disabled.
            if (!DeviceUtil.isAnalyticsEnabled()) return

            val bundle = createInvoiceBundle()
            logScreenView(bundle, "voucher_buscar_productos", screenClass)
            setUserProperties()
        }
    }

    fun fbaSearchProductsBtnClick(nameProduct: String) {
        invoicingNewVoucherAnalytics.run {
            if (!DeviceUtil.isAnalyticsEnabled()) return

            // The product name is added to the shared invoice bundle before the click event is
            // sent.
            val bundle = createInvoiceBundle().apply {
                putStringAnalytics(
                    "nombre_del_producto",
                    nameProduct
                )
            }
            sendResizedEvent(bundle, "voucher_buscar_productos_btn_click")
            setUserProperties()
        }
    }

    fun isHasAccessUpdateStockProduct(): Boolean {
        // Permissions are loaded again on every call, so the result follows the latest locally
        // stored permission list.
        val permissions = getNotebookLocalListPermissionsUseCase.loadPermissions()
        val productPermission = NotebookPermissionItem.ProductPermission
        // Access requires both the product module code and the stock-update action code to match
        // in the loaded permissions.
        return permissions.validatePermissionAndActionsByCodes(
            productPermission.moduleCode,
            productPermission.accessUpdateStockProductCode
        )
    }
}
