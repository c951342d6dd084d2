/*
 * Backs a screen that lists inventory products and adds them to a quote cart held in a
 * SavedStateHandle. init reads the cart and writes it back, so construction fails unless the cart
 * was already in saved state. getInventoryProducts sets exactly one loading mode flag, or none,
 * then runs loadProductPage in a job that a newer load cancels. The cart methods change the
 * caller's cart and product list in place, stamp updatedAt, call updateTelneRelCart, and then
 * persist on Dispatchers.IO. The id getters read preferences and throw when a value is missing,
 * and the analytics helpers run only when DeviceUtil reports analytics enabled.
 */
package pe.quadeto.gestiona.notebook_new_quote.noStock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import analytics.SolraZoAnalytics

import app.notebook5.NotebookProductFilter
import app.injection.addInventoryProductToQuoteCoroutine
import app.injection.loadProductPage
import app.injection.updateTelneRelCartAfterProductCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import syrevan.AddTelneRelOrderCartUseCase
import syrevan.GetTelneRelOrderCartByIdUseCase
import syrevan.UpdateOrderAfterUpdateProductUseCase
import syrevan.UpdateTelneRelOrderCartUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil

import preference.PreferenceUseCase

/**
 * The use cases are public properties, while preferences, analytics and saved state stay private.
 * The cart and the first-time flag live in the SavedStateHandle, so they are restored after the
 * process is recreated.
 */
class NotebookListProductToQuotesViewModel(
    val getNotebookDataInventoryProductUseCase: NotebookProductFilter,
    val updateTelneRelOrderCartAfterUpdateOrderProductTransactionV1UseCase: UpdateOrderAfterUpdateProductUseCase,
    val updateTelneRelOrderCartAfterCreateOrderProductTransactionV1UseCase: UpdateTelneRelOrderCartUseCase,
    val addTelneRelOrderCartTransactionV1UseCase: AddTelneRelOrderCartUseCase,
    val getTelneRelOrderCartByIdUseCase: GetTelneRelOrderCartByIdUseCase,
    private val preferenceUseCase: PreferenceUseCase,
    private val solraZoAnalytics: SolraZoAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * This LiveData is bound to the same key that saveUserNotebookCart writes, so every save shows
     * up here and in the getters below.
     */
    private val _userNotebookCart = savedStateHandle.getLiveData<UserNotebookCart?>("BUNDLE_USER_NOTEBOOK_CART")
    /**
     * Defaults to true until saveIsFirstTime writes the key, and that write updates this LiveData.
     */
    private val _isFirstTimeSaved = savedStateHandle.getLiveData<Boolean?>("BUNDLE_IS_FIRST_TIME", true)

    val _dataPagination = MutableLiveData<DataPagination?>()

    /**
     * The four mode flags all start false, and getInventoryProducts decides which one becomes
     * true.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading
    val _isSearchLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isSearchLoading: LiveData<Boolean> = _isSearchLoading
    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading
    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading
    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh
    val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished
    /**
     * Has no initial value, so isDBLoading() returns false until addInventoryProductIntoCart sets
     * it.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()
    val isDBLoading: LiveData<Boolean> = _isDBLoading

    /**
     * Emitted once from init, with a throwaway Any value, as a signal to observers.
     */
    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> = _initCallService

    val _groupByInventoryProductList = MutableLiveData<List<GroupByInventoryProduct>>()
    val groupByInventoryProductList: LiveData<List<GroupByInventoryProduct>> = _groupByInventoryProductList

    private val _wordSearched = MutableLiveData<String?>()
    val wordSearched: LiveData<String?> = _wordSearched

    /**
     * Holds only the latest page-load coroutine, so a new request or clear() can cancel the
     * running one.
     */
    private var jobSearch: Job? = null

    val _isKeyboardOpened = SingleLiveEvent<Boolean>()
    val isKeyboardOpened: LiveData<Boolean> = _isKeyboardOpened

    /**
     * getUserNotebookCart throws when saved state has no cart, so the ViewModel cannot start
     * without one; saving it again writes the same value back.
     */
    init {
        saveUserNotebookCart(getUserNotebookCart())
        _initCallService.value = Any()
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
        // A pagination request is ignored while another load is running
        if (isPagination && (_isFirstLoading.value == true || _isSearchLoading.value == true || _isPaginationLoading.value == true || _isEnableRefreshLoading.value == true)) return
        // Each flag is true only when its own argument is the single true mode. For example,
        // isPagination=true alone sets only the pagination flag, while isLoading=true with
        // isSearch=true leaves all four false.
        _isFirstLoading.value = isLoading && !isSearch && !isPagination && !isRefresh
        _isSearchLoading.value = !isLoading && isSearch && !isPagination && !isRefresh
        _isPaginationLoading.value = !isLoading && !isSearch && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isSearch && !isPagination && isRefresh
        // A refresh sets both refresh flags to the same value, and any other call clears both.
        _isEnableStateRefresh.value = !isLoading && !isSearch && !isPagination && isRefresh

        // Cancelling first means a slower earlier page cannot finish after the newer request.
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            loadProductPage(nextPage, withoutStock, perPage)
        }
    }

    fun addInventoryProductIntoCart(inventoryProduct: InventoryProduct) {
        // Set to true before the launch; nothing in this class sets it back to false.
        _isDBLoading.value = true
        viewModelScope.launch {
            addInventoryProductToQuoteCoroutine(inventoryProduct)
        }
    }

    /**
     * Cancels only the product page load. Coroutines started by addInventoryProductIntoCart keep
     * running.
     */
    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * Starts again from a fresh pagination and an empty list. Passing clearWord=false keeps the
     * current search word for another query.
     */
    fun clearData(clearWord: Boolean = true) {
        if (clearWord) setWordSearched("")
        setDataPagination(
            DataPagination.createDataPagination()
        )
        setListGroupByInventoryProduct(emptyList())
    }

    private fun setDataPagination(dataPagination: DataPagination?) {
        _dataPagination.value = dataPagination
    }

    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle["BUNDLE_IS_FIRST_TIME"] = isFirstTime
    }

    /**
     * A missing or null value counts as false.
     */
    fun getIsFirstTimeSaved(): Boolean = _isFirstTimeSaved.value == true

    /**
     * The fallback pagination is returned but not stored, so every call before setDataPagination
     * gets a new instance.
     */
    fun getDataPagination(): DataPagination = _dataPagination.value ?: DataPagination.createDataPagination()

    private fun setListGroupByInventoryProduct(groupByInventoryProductList: List<GroupByInventoryProduct>) {
        _groupByInventoryProductList.value = groupByInventoryProductList
    }

    fun getListGroupByInventoryProduct(): List<GroupByInventoryProduct> = _groupByInventoryProductList.value ?: emptyList()

    //getters
    //region Getters
    fun getIsPaginationLoading(): Boolean = isPaginationLoading.value ?: false

    fun getIsSearchLoading(): Boolean = isSearchLoading.value ?: false

    fun isDBLoading(): Boolean = _isDBLoading.value ?: false


    /**
     * storeId, userId and companyId throw a RuntimeException instead of returning null when the
     * preference is unset.
     */
    val storeId: String
        get() = preferenceUseCase.preferenceManager.storeId ?: throw RuntimeException(
            "Crash, storeId is null"
        )

    val userId: String
        get() = preferenceUseCase.preferenceManager.userId ?: throw RuntimeException(
            "Crash, userId is null"
        )

    val companyId: String
        get() = preferenceUseCase.preferenceManager.companyId ?: throw RuntimeException(
            "Crash, companyId is null"
        )

    /**
     * Reads the tax id that saveNotebookTaxId stores whenever a product is added to a cart.
     */
    val notebookTaxId: Int
        get() = preferenceUseCase.preferenceManager.notebookTaxId

    private fun saveNotebookTaxId(notebookTaxId: Int) {
        preferenceUseCase.setNotebookTaxId(notebookTaxId)
    }

    /**
     * A null cart throws before anything is written, so this method never clears the key.
     */
    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        savedStateHandle["BUNDLE_USER_NOTEBOOK_CART"] = userNotebookCart ?: throw RuntimeException(
            "Crash, userNotebookCart is null"
        )
    }

    fun getUserNotebookCart(): UserNotebookCart = _userNotebookCart.value ?: throw RuntimeException(
        "Crash, userNotebookCart is null"
    )

    val taxType: String?
        get() = preferenceUseCase.preferenceManager.storeDetail?.taxType

    fun getIsTypeNRUS(): Boolean =
        preferenceUseCase.preferenceManager.user.isTypeNRUS(
            preferenceUseCase.preferenceManager.companyId,
            preferenceUseCase.preferenceManager.storeId
        )

    /**
     * Throws when the cart itself is absent or its id is null.
     */
    val notebookCartId: String
        get() = _userNotebookCart.value?.notebookCartId ?: throw RuntimeException(
            "Crash, cartId is null in notebook"
        )

    val notebookCartType: String
        get() = _userNotebookCart.value?.notebookCartType ?: throw RuntimeException(
            "Crash, cartType is null in notebook"
        )

    fun setWordSearched(wordSearched: String?) {
        _wordSearched.value = wordSearched
    }

    /**
     * Stored untrimmed but returned trimmed, so "  rice " is read as "rice" and "   " as "".
     */
    fun getWordSearched(): String? = _wordSearched.value?.trim()

    /**
     * Appends a new line to a cart that already exists. The caller's list is changed and then
     * assigned to the cart, so the caller and the cart end up sharing the same list instance.
     */
    suspend fun createOrderProductVM(
        telneRelOrderCart: TelneRelOrderCart,
        listOrderProductCart: MutableList<OrderProductCart>,
        inventoryProduct: InventoryProduct,
        tax: Tax
    ) {
        // Stores the chosen tax as the notebook default before the line is built.
        saveNotebookTaxId(tax.id)

        val orderProductCart = OrderProductCart.createOrderProductFromListV2(
            inventoryProduct = inventoryProduct,
            tax = tax,
            orderCartId = telneRelOrderCart.id
        )

        listOrderProductCart.add(orderProductCart)
        telneRelOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        telneRelOrderCart.listOrderProductCart =
            listOrderProductCart

        // Runs after the list and timestamp are set, so it works on the cart with the new line in
        // it.
        telneRelOrderCart.updateTelneRelCart()

        // Persistence runs off the main thread and receives both the whole cart and the new line.
        withContext(Dispatchers.IO) {
            updateTelneRelCartAfterProductCoroutine(telneRelOrderCart, orderProductCart)
        }
    }

    /**
     * Used for a cart that is not stored yet. It builds a fresh one-line list and persists through
     * the add-cart use case instead of an update.
     */
    suspend fun createCartAndOrderProductVM(
        telneRelOrderCart: TelneRelOrderCart,
        inventoryProduct: InventoryProduct,
        tax: Tax
    ) {
        saveNotebookTaxId(tax.id)

        val orderProductCartArrayList = arrayListOf<OrderProductCart>()
        val orderProductCart = OrderProductCart.createOrderProductFromListV2(
            inventoryProduct = inventoryProduct,
            tax = tax,
            orderCartId = telneRelOrderCart.id
        )

        orderProductCartArrayList.add(orderProductCart)
        telneRelOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        telneRelOrderCart.listOrderProductCart =
            orderProductCartArrayList

        telneRelOrderCart.updateTelneRelCart()

        withContext(Dispatchers.IO) {
            addTelneRelOrderCartTransactionV1UseCase.addCartTransaction(telneRelOrderCart)
        }
    }

    /**
     * indexOrderProductCart must be a valid index of listOrderProductCart, or the lookup throws
     * IndexOutOfBoundsException. The line is changed in place, so the caller's list sees the new
     * quantity.
     */
    suspend fun updateOrderProductVM(
        telneRelOrderCart: TelneRelOrderCart,
        listOrderProductCart: MutableList<OrderProductCart>,
        indexOrderProductCart: Int,
        inventoryProduct: InventoryProduct,
        quantity: Double
    ) {
        val orderProductCart = listOrderProductCart[indexOrderProductCart]
        // Marks the edited line as shown before its values are recomputed from the product and the
        // quantity.
        orderProductCart.isShowed = true
        orderProductCart.updateOrderProductFromCartV2(
            inventoryProduct = inventoryProduct,
            currentQuantity = quantity
        )
        telneRelOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        telneRelOrderCart.listOrderProductCart =
            listOrderProductCart
        telneRelOrderCart.updateTelneRelCart()

        // Persists the cart and the edited line through the update use case, on Dispatchers.IO.
        withContext(Dispatchers.IO) {
            updateTelneRelOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateOrderAfterUpdateOrderProduct(
                telneRelOrderCart = telneRelOrderCart,
                orderProductCart = orderProductCart
            )
        }
    }

    fun fbaEndSearchProducts() {
        // Only reads the analytics flag; no event is sent
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Logs a screen view named quote_buscar_productos with the given screen class, and then calls
     * onEventLogged.
     */
    fun fbaStartSearchProducts(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            solraZoAnalytics.logScreenView(
                solraZoAnalytics.createBundle(),
                "quote_buscar_productos",
                screenClass
            )
            solraZoAnalytics.onEventLogged()
        }
    }

    /**
     * Sends the searched product name under the key nombre_del_producto with a button-click event.
     */
    fun fbaSearchProductsBtnClick(nameProduct: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = solraZoAnalytics.createBundle()
            bundle.putStringAnalytics("nombre_del_producto", nameProduct)
            solraZoAnalytics.logEvent(bundle, "quote_buscar_productos_btn_click")
            solraZoAnalytics.onEventLogged()
        }
    }
    //endregion
}
