/*
 * Backs a screen that lists grouped inventory products and adds a chosen product to a register
 * order cart. The cart and a first-time flag live in SavedStateHandle, while user, company and
 * store come from preferences and throw when missing. getInventoryProducts turns its mode
 * arguments into loading flags, cancels any earlier load and starts one page load that fills the
 * grouped list and pagination. The two suspend methods build an order product line, reset payment
 * state on the cart and persist it off the main thread, either updating an existing cart or adding
 * a new one.
 */
package pe.quadeto.gestiona.notebook_new_register.withStock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.notebook.cart.CartRepositoryReference
import app.notebook.cart.RegisterOrderCartAdder
import app.notebook.cart.RegisterOrderCartLookup
import notebook.register.jobs.addInventoryProductCoroutine
import notebook.register.jobs.loadProductPage
import notebook.register.jobs.updateOrderAfterCartTransaction
import analytics.NotebookNewRegisterAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preference.PreferenceUseCase
import app.permissions.notebook.NotebookPermissions
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.notebook5.NotebookProductFilter

/**
 * The first four dependencies are public, so code that is handed this view model, such as the
 * top-level job functions launched below, can reach them.
 */
class NotebookListProductToRegistersViewModel(
    val getNotebookDataInventoryProductUseCase: NotebookProductFilter,
    val updateRegisterOrderCartAfterCreateOrderProductTransactionV1UseCase: CartRepositoryReference,
    val addRegisterOrderCartTransactionV1UseCase: RegisterOrderCartAdder,
    val getRegisterOrderCartByIdUseCase: RegisterOrderCartLookup,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val preferenceUseCase: PreferenceUseCase,
    private val notebookNewRegisterAnalytics: NotebookNewRegisterAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read through getLiveData, so the value survives process recreation and any write to the same
     * key in savedStateHandle is reflected here.
     */
    private val _userNotebookCart: MutableLiveData<UserNotebookCart> = savedStateHandle.getLiveData(BUNDLE_USER_NOTEBOOK_CART)
    /**
     * Throws when no cart was put under BUNDLE_USER_NOTEBOOK_CART, so the screen must supply one
     * before the view model is built, because init reads it.
     */
    val userNotebookCart: UserNotebookCart
        get() = _userNotebookCart.value ?: throw RuntimeException("Crash, userNotebookCart is null")

    val userId: String
        get() = preferenceUseCase.manager.userId ?: throw RuntimeException("Crash, userId is null")

    val user: User
        get() = preferenceUseCase.manager.user

    val companyId: String
        get() = preferenceUseCase.manager.companyId ?: throw RuntimeException("Crash, companyId is null")

    val storeId: String
        get() = preferenceUseCase.manager.storeId ?: throw RuntimeException("Crash, storeId is null")

    /**
     * Passes the raw nullable preference ids, not the throwing getters, so this check still
     * answers when company or store is unset.
     */
    fun getIsTypeNRUS(): Boolean =
        preferenceUseCase.manager.user.isTypeNRUS(
            companyId = preferenceUseCase.manager.companyId,
            storeId = preferenceUseCase.manager.storeId
        )

    /**
     * Defaults to true when the key is absent; the getter's false fallback applies only if a null
     * was stored.
     */
    private val _isFirstTimeSaved: MutableLiveData<Boolean> = savedStateHandle.getLiveData(BUNDLE_IS_FIRST_TIME, true)
    fun getIsFirstTimeSaved(): Boolean = _isFirstTimeSaved.value ?: false

    val notebookCartId: String
        get() = _userNotebookCart.value?.notebookCartId ?: throw RuntimeException("Crash, cartId is null in notebook")

    val notebookCartType: String
        get() = _userNotebookCart.value?.notebookCartType ?: throw RuntimeException("Crash, cartType is null in notebook")


    val _dataPagination: MutableLiveData<DataPagination> = MutableLiveData()
    /**
     * The getter returns a new default pagination each time nothing is stored and does not store
     * it, so changes must go through the setter to persist.
     */
    var dataPagination: DataPagination
        get() = _dataPagination.value ?: DataPagination.createDataPagination()
        private set(value) {
            _dataPagination.value = value
        }

    /**
     * Each loading flag starts false; getInventoryProducts rewrites all of them on every call.
     */
    val _isFirstLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isSearchLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isSearchLoading: LiveData<Boolean> = _isSearchLoading
    fun getIsSearchLoading(): Boolean = isSearchLoading.value ?: false

    val _isPaginationLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading
    fun getIsPaginationLoading(): Boolean = isPaginationLoading.value ?: false

    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished

    /**
     * Unlike the other flags it has no initial value, so isDBLoadingValue reads false until the
     * first cart add.
     */
    val _isDBLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isDBLoading: LiveData<Boolean> = _isDBLoading
    val isDBLoadingValue: Boolean
        get() = _isDBLoading.value ?: false

    /**
     * Emitted once from init so an observer knows it can start the first service call.
     */
    private val _initCallService: SingleLiveEvent<Any> = SingleLiveEvent()
    val initCallService: LiveData<Any> = _initCallService

    /**
     * Reloads the permission list on every read instead of caching the result.
     */
    val isHasAccessUpdateStockProduct: Boolean
        get() = getNotebookLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
            NotebookPermissionItem.ProductPermission.moduleCode,
            NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode
        )

    val _groupByInventoryProductList: MutableLiveData<List<GroupByInventoryProduct>> = MutableLiveData()
    val groupByInventoryProductList: LiveData<List<GroupByInventoryProduct>>
        get() = _groupByInventoryProductList
    /**
     * Reads an empty list before the first load; only this class can assign it, which clearData
     * does.
     */
    var listGroupByInventoryProduct: List<GroupByInventoryProduct>
        get() = groupByInventoryProductList.value ?: emptyList()
        private set(value) {
            _groupByInventoryProductList.value = value
        }

    private val _wordSearched: MutableLiveData<String> = MutableLiveData()
    val wordSearched: LiveData<String>
        get() = _wordSearched
    /**
     * Trimmed on read and null when no word was ever set.
     */
    val wordSearchedValue: String?
        get() = wordSearched.value?.trim()

    val _isKeyboardOpened: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isKeyboardOpened: LiveData<Boolean>
        get() = _isKeyboardOpened

    /**
     * Holds the single in-flight page load so a newer request can cancel it.
     */
    private var jobSearch: Job? = null

    init {
        // Writes the cart read from the handle back to it, which fails fast when the cart is
        // missing.
        saveUserNotebookCart(userNotebookCart = userNotebookCart)
        _initCallService.value = Any()
    }

    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        // A null argument throws instead of clearing the key, so the stored cart can be replaced
        // but never removed.
        savedStateHandle[BUNDLE_USER_NOTEBOOK_CART] = userNotebookCart ?: throw RuntimeException("Crash, userNotebookCart is null")
    }

    fun fbaStartSearchProducts(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            // Logs the search-products screen view, then finishEvent closes the event.
            notebookNewRegisterAnalytics.logScreenView(
                notebookNewRegisterAnalytics.getBaseBundle(),
                "register_buscar_productos",
                screenClass
            )
            notebookNewRegisterAnalytics.finishEvent()
        }
    }

    fun fbaSearchProductsBtnClick(nameProduct: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookNewRegisterAnalytics.getBaseBundle()
            // Attaches the searched product name to the base bundle before logging the button
            // click.
            bundle.putStringAnalytics("nombre_del_producto", nameProduct)
            notebookNewRegisterAnalytics.logEvent(bundle, "register_buscar_productos_btn_click")
            notebookNewRegisterAnalytics.finishEvent()
        }
    }

    fun fbaEndSearchProducts() {
        // Solo se consulta si la analítica está activa; no se registra ningún evento
        DeviceUtil.isAnalyticsEnabled()
    }

    fun addInventoryProductIntoCart(inventoryProduct: InventoryProduct) {
        // Set before launching, on the calling thread, so the loading state is visible before the
        // coroutine runs.
        _isDBLoading.value = true
        // addInventoryProductCoroutine reads the cart, adds the product when it is not in it yet
        // (or makes a cart holding only it) and clears the DB loading flag.
        viewModelScope.launch { addInventoryProductCoroutine(this@NotebookListProductToRegistersViewModel, inventoryProduct) }
    }

    suspend fun createOrderProductVM(
        registerOrderCart: RegisterOrderCart,
        listOrderProductCart: MutableList<OrderProductCart>,
        inventoryProduct: InventoryProduct,
        tax: Tax
    ) {
        // Builds the new line from the product and tax, linked to this cart's id.
        val orderProductCart = OrderProductCart.createOrderProductFromListV2(
            inventoryProduct = inventoryProduct,
            tax = tax,
            orderCartId = registerOrderCart.id
        )
        // Mutates the caller's list in place, and the same list instance becomes the cart's
        // product list below.
        listOrderProductCart.add(orderProductCart)
        registerOrderCart.apply {
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            this.listOrderProductCart = listOrderProductCart
            // Clearing the payment type and the local payment start drops any earlier payment
            // choice now that the products have changed; notebookStep may be null, hence the safe
            // call.
            notebookStep?.paymentType = null
            initLocalPayment = null
            updateNotebookCart()
        }

        // Persists on the IO dispatcher; the caller stays suspended until the update finishes.
        withContext(Dispatchers.IO) {
            updateOrderAfterCartTransaction(this@NotebookListProductToRegistersViewModel, registerOrderCart, orderProductCart)
        }
    }

    suspend fun createCartAndOrderProductVM(
        registerOrderCart: RegisterOrderCart,
        inventoryProduct: InventoryProduct,
        tax: Tax
    ) {

        // A fresh list with exactly one line, used when the cart holds no products yet.
        val listOrderProductCart = arrayListOf<OrderProductCart>()
        listOrderProductCart.add(
            OrderProductCart.createOrderProductFromListV2(
                inventoryProduct = inventoryProduct,
                tax = tax,
                orderCartId = registerOrderCart.id
            )
        )

        registerOrderCart.apply {
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            this.listOrderProductCart = listOrderProductCart
            notebookStep?.paymentType = null
            initLocalPayment = null
            updateNotebookCart()
        }

        withContext(Dispatchers.IO) {
            // Stores the whole cart as a new record rather than updating an existing one.
            addRegisterOrderCartTransactionV1UseCase.addRegisterOrderCart(registerOrderCart)
        }
    }

    fun getInventoryProducts(
        nextPage: Int,
        withoutStock: Boolean? = false,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isSearch: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {

        // Only pagination is refused while another load runs; first, search and refresh requests
        // always go ahead and cancel the current job.
        if (isPagination && (_isFirstLoading.value == true || getIsSearchLoading() || getIsPaginationLoading() || isEnableRefreshLoading.value == true)) {
            // Si hay alguna carga en proceso, no se puede realizar la paginación
            return
        }

        // Each flag is true only when its own mode is the single one requested. For example,
        // isPagination true alone sets only the pagination flag, while isLoading and isSearch both
        // true leave all flags false.
        _isFirstLoading.value = isLoading && !isSearch && !isPagination && !isRefresh // Se activa cuando es la primera carga
        _isSearchLoading.value = !isLoading && isSearch && !isPagination && !isRefresh // Se activa cuando se hace una busqueda de producto
        _isPaginationLoading.value = !isLoading && !isSearch && isPagination && !isRefresh // Se activa cuando hace la paginacion del listado
        _isEnableRefreshLoading.value = !isLoading && !isSearch && !isPagination && isRefresh // Cuando se hace un refresh
        // Mirrors the refresh loading flag, so a refresh raises two separate events.
        _isEnableStateRefresh.value = !isLoading && !isSearch && !isPagination && isRefresh

        // Cancelling first means only the latest request's coroutine keeps running and can write
        // the list.
        jobSearch?.cancel()
        // loadProductPage reads the search word when it runs, merges the page into the list (or
        // shows the empty/error row) and clears the loading flags.
        jobSearch = viewModelScope.launch {
            loadProductPage(this@NotebookListProductToRegistersViewModel, nextPage, withoutStock, perPage)
        }
    }

    fun clear() {
        // Cancels the load without resetting the loading flags.
        jobSearch?.cancel()
    }

    fun clearData(clearWord: Boolean = true) {
        // Passing false keeps the current search text, so a reload after clearing still uses it.
        if (clearWord) setWordSearched("")
        // Resets pagination to its default start before a new first page is requested.
        dataPagination = DataPagination.createDataPagination()
        listGroupByInventoryProduct = emptyList()
    }

    fun saveIsFirstTime(isFirstTime: Boolean) {
        // Goes through the handle, so the LiveData behind getIsFirstTimeSaved updates too.
        savedStateHandle[BUNDLE_IS_FIRST_TIME] = isFirstTime
    }

    fun setWordSearched(wordSearched: String) {
        _wordSearched.value = wordSearched
    }

    companion object {
        /**
         * Keys shared by the saved-state reads and writes above; changing one orphans the value
         * already stored under it.
         */
        const val BUNDLE_IS_FIRST_TIME: String = "BUNDLE_IS_FIRST_TIME"
        const val BUNDLE_USER_NOTEBOOK_CART: String = "BUNDLE_USER_NOTEBOOK_CART"
    }
}
