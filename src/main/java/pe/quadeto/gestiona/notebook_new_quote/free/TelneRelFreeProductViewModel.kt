/*
 * Keeps the state for adding a typed-in product to a notebook cart and writing that cart to
 * storage. The cart that the screen works on is held in SavedStateHandle and read through the
 * throwing notebookCartId and notebookCartType getters, so saveUserNotebookCart must run before
 * either getter is used. A save sets the loading flag, launches submitFreeProductCoroutine with
 * this view model, and the cart is built by either createCartAndOrderProductVM or
 * createOrderProductVM. Each of those ends by posting loading false and finished true. Store, user
 * and tax values come from preferences, and the analytics calls do nothing unless DeviceUtil
 * reports analytics enabled.
 */
package pe.quadeto.gestiona.notebook_new_quote.free

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import syrevan.AddTelneRelOrderCartUseCase
import syrevan.GetTelneRelOrderCartByIdUseCase
import syrevan.UpdateTelneRelOrderCartUseCase
import analytics.SolraZoAnalytics
import app.preferences.PreferenceEditor
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.quote.free.addCartTransactionCoroutine
import app.quote.free.submitFreeProductCoroutine
import app.quote.free.updateCartAfterOrderProductCoroutine

class TelneRelFreeProductViewModel(
    val getTelneRelOrderCartByIdUseCase: GetTelneRelOrderCartByIdUseCase,
    val addTelneRelOrderCartTransactionV1UseCase: AddTelneRelOrderCartUseCase,
    val updateTelneRelOrderCartAfterCreateOrderProductTransactionV1UseCase: UpdateTelneRelOrderCartUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val solraZoAnalytics: SolraZoAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by the saved-state entry under BUNDLE_USER_NOTEBOOK_CART_KEY, so the assignment in
     * saveUserNotebookCart updates this LiveData, and the value is restored with the saved state.
     */
    private val _userNotebookCart: MutableLiveData<UserNotebookCart> = savedStateHandle.getLiveData(BUNDLE_USER_NOTEBOOK_CART_KEY)
    val _freeProductExists = SingleLiveEvent<Any>()
    val freeProductExists: LiveData<Any> get() = _freeProductExists

    /**
     * Starts as false, so isDBLoading() reports no work in progress before the first save.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isDBLoading: LiveData<Boolean> get() = _isDBLoading
    val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> get() = _isFinished

    /**
     * A null cart throws at once rather than being stored. Reading notebookCartId or
     * notebookCartType can then fail only when no cart was ever saved.
     */
    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        savedStateHandle[BUNDLE_USER_NOTEBOOK_CART_KEY] =
            userNotebookCart ?: throw RuntimeException("Crash, userNotebookCart is null")
    }

    /**
     * The flag is set on the main thread before the coroutine starts, so isDBLoading() is already
     * true when this returns. The coroutine runs in viewModelScope and is cancelled when the view
     * model is cleared.
     */
    fun updateNotebookCartWithOrderProductFree(productName: String, buyPrice: Double, salePrice: Double, quantity: Double) {
        _isDBLoading.value = true
        viewModelScope.launch {
            submitFreeProductCoroutine(this@TelneRelFreeProductViewModel, productName, buyPrice, salePrice, quantity)
        }
    }

    private fun saveNotebookTaxId(taxId: Int) = preferenceUseCase.setNotebookTaxId(taxId)
    /**
     * Builds a one-item list and assigns it to the cart, replacing any list the cart held. The
     * timestamp and list are set before updateTelneRelCart and before the IO work. The flags are
     * posted with postValue because they are set on the IO dispatcher. If
     * addCartTransactionCoroutine throws, neither flag is posted and loading stays true.
     */
    suspend fun createCartAndOrderProductVM(
        telneRelOrderCart: TelneRelOrderCart,
        productName: String,
        buyPrice: Double, salePrice: Double, quantity: Double, tax: Tax
    ) {
        saveNotebookTaxId(tax.id)
        val listOrderProductCart =
            arrayListOf(
                OrderProductCart.createOrderProductFree(
                    productName,
                    buyPrice, salePrice, quantity, tax, telneRelOrderCart.id
                )
            )
        // The timestamp and list must be set before updateTelneRelCart runs, so that it works
        // on the cart that now holds the new product.
        telneRelOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        telneRelOrderCart.listOrderProductCart = listOrderProductCart
        telneRelOrderCart.updateTelneRelCart()
        withContext(Dispatchers.IO) {
            addCartTransactionCoroutine(this@TelneRelFreeProductViewModel, telneRelOrderCart)
            _isDBLoading.postValue(false)
            _isFinished.postValue(true)
        }
    }

    /**
     * The new item is appended to the caller's own list, which is then assigned to the cart. For
     * example, a list of 2 products becomes 3, and the third is also passed alone to
     * updateCartAfterOrderProductCoroutine. Flag posting works as in createCartAndOrderProductVM.
     */
    suspend fun createOrderProductVM(
        telneRelOrderCart: TelneRelOrderCart,
        listOrderProductCart: MutableList<OrderProductCart>,
        productName: String,
        buyPrice: Double, salePrice: Double, quantity: Double, tax: Tax
    ) {
        saveNotebookTaxId(tax.id)
        val orderProductCart = OrderProductCart.createOrderProductFree(
            productName, buyPrice, salePrice, quantity, tax, telneRelOrderCart.id
        )
        listOrderProductCart.add(orderProductCart)
        telneRelOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        telneRelOrderCart.listOrderProductCart = listOrderProductCart
        telneRelOrderCart.updateTelneRelCart()
        withContext(Dispatchers.IO) {
            updateCartAfterOrderProductCoroutine(this@TelneRelFreeProductViewModel, telneRelOrderCart, orderProductCart)
            _isDBLoading.postValue(false)
            _isFinished.postValue(true)
        }
    }

    /**
     * Passes companyId and storeId exactly as stored, nulls included, unlike the throwing getters
     * below.
     */
    fun getIsTypeNRUS(): Boolean =
        preferenceUseCase.preferenceManager.user.isTypeNRUS(
            preferenceUseCase.preferenceManager.companyId, preferenceUseCase.preferenceManager.storeId
        )
    /**
     * Null when the store detail has not been stored.
     */
    val taxType: String?
        get() = preferenceUseCase.preferenceManager.storeDetail?.taxType
    val notebookTaxId: Int get() = preferenceUseCase.preferenceManager.notebookTaxId

    /**
     * These getters throw instead of returning null, so a missing preference fails at the first
     * read.
     */
    val companyId: String
        get() = preferenceUseCase.preferenceManager.companyId ?: throw RuntimeException("Crash, companyId is null")
    val storeId: String
        get() = preferenceUseCase.preferenceManager.storeId ?: throw RuntimeException("Crash, storeId is null")
    val userId: String
        get() = preferenceUseCase.preferenceManager.userId ?: throw RuntimeException("Crash, userId is null")
    /**
     * Read from the saved-state cart. It throws until saveUserNotebookCart has stored a cart with
     * an id.
     */
    val notebookCartId: String
        get() = _userNotebookCart.value?.notebookCartId ?: throw RuntimeException("Crash, cartId is null in notebook")

    val notebookCartType: String
        get() = _userNotebookCart.value?.notebookCartType ?: throw RuntimeException("Crash, cartType is null in notebook")

    /**
     * Logs a screen view under a fixed event name with the given screen class, then refreshes user
     * properties.
     */
    fun fbaStartCreateFreeProduct(screenClass: String) {
        with(solraZoAnalytics) {
            if (DeviceUtil.isAnalyticsEnabled()) {
                logScreenView(
                    createNotebookBundle(),
                    "quote_crear_producto_libre",
                    screenClass
                )
                setUserProperties()
            }
        }
    }

    /**
     * The event bundle starts from the notebook bundle and adds the product name and the three
     * numbers typed on the form.
     */
    fun fbaCreateFreeProductBtnClick(
        productName: String, buyPrice: Double, salePrice: Double, quantity: Double
    ) {
        with(solraZoAnalytics) {
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = createNotebookBundle().apply {
                    putStringAnalytics("nombre_del_producto", productName)
                    putDoubleAnalytics("precio_de_compra", buyPrice)
                    putDoubleAnalytics("precio_de_venta", salePrice)
                    putDoubleAnalytics("cantidad", quantity)
                }
                sendResizedEvent(bundle, "quote_crear_producto_libre_btn_click")
                setUserProperties()
            }
        }
    }

    fun fbaEndCreateFreeProduct() {
        with(solraZoAnalytics) {
            if (DeviceUtil.isAnalyticsEnabled()) {
            }
        }
    }

    /**
     * An unset value counts as not loading.
     */
    fun isDBLoading(): Boolean = _isDBLoading.value ?: false

    companion object {
        const val BUNDLE_USER_NOTEBOOK_CART_KEY = "BUNDLE_USER_NOTEBOOK_CART"
    }
}
