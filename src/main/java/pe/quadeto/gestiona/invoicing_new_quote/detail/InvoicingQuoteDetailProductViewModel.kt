/*
 * Loads a stored quote cart, then edits or removes one of its product lines and saves the result,
 * reporting progress through one-shot LiveData events. Each public entry point fetches the cart by
 * the cart id kept in SavedStateHandle and the user id from preferences, works on a mutable copy
 * of its product list, and then calls the matching update or delete use case on Dispatchers.IO.
 * The cart type saved by saveUserSelmeTo decides which delete path runs, so saveUserSelmeTo must
 * be called before any cart operation. Preferences also supply the last used tax id, the store tax
 * type and the NRUS check, and some actions send analytics events.
 */
package pe.quadeto.gestiona.invoicing_new_quote.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.PreferenceEditor

import invoicing.quoteordercart.InvoicingQuoteOrderCartByIdQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartDeleteUpdate
import invoicing.quoteordercart.InvoicingQuoteOrderCartProductUpdate

import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil

class InvoicingQuoteDetailProductViewModel(
    internal val getInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartByIdQuery,
    internal val updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase: InvoicingQuoteOrderCartProductUpdate,
    internal val updateInvoicingQuoteOrderCartAfterDeleteOrderProductTransactionV1UseCase: InvoicingQuoteOrderCartDeleteUpdate,
    private val preferenceUseCase: PreferenceEditor,
    private val talmeVexAnalytics: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by the same key that saveUserSelmeTo writes, so the cart id and type survive
     * the ViewModel being recreated.
     */
    private val _userSelmeTo = savedStateHandle.getLiveData<UserSelmeTo>("BUNDLE_USER_INVOICING_CART")
    /**
     * Set to true when a cart operation is launched and back to false before its result is
     * emitted, so the screen can block input while the database work runs.
     */
    internal val _isDBLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isDBLoading: LiveData<Boolean> = _isDBLoading
    /**
     * Only ever set to true, and only after a remove or update has finished, even if no matching
     * product was found.
     */
    internal val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished
    /**
     * Can carry null when the requested product id is no longer in the stored cart.
     */
    internal val _orderProductCartFound: SingleLiveEvent<OrderProductCart> = SingleLiveEvent()
    val orderProductCartFound: LiveData<OrderProductCart> = _orderProductCartFound


    /**
     * On a create-type cart the line is really removed from the list. The cart totals are
     * recomputed through updateInvoicingQuoteCart before the delete use case receives both the
     * cart and the removed line's id.
     */
    private suspend fun deleteOrderProductByCreate(invoicingQuoteOrderCart: InvoicingQuoteOrderCart, listOrderProductCart: MutableList<OrderProductCart>,
                                                   indexOrderProductCart: Int) {
        // The id is read before removeAt, because after the removal that index points to the next
        // item or is out of range.
        val idOrderProductInTheCart = listOrderProductCart[indexOrderProductCart].id
        listOrderProductCart.removeAt(indexOrderProductCart)

        // A cart whose only line is removed ends up empty here, so its client and observations are
        // dropped as well.
        if (listOrderProductCart.isEmpty()) {
            invoicingQuoteOrderCart.client = null
            invoicingQuoteOrderCart.observations = null
        }
        invoicingQuoteOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        invoicingQuoteOrderCart.listOrderProductCart = listOrderProductCart
        invoicingQuoteOrderCart.updateInvoicingQuoteCart()

        withContext(Dispatchers.IO) {
            updateInvoicingQuoteOrderCartAfterDeleteOrderProductTransactionV1UseCase(invoicingQuoteOrderCart, idOrderProductInTheCart)
        }
    }

    /**
     * On an edit-type cart, lines that come from the service are kept at quantity 0, and the
     * update use case is called rather than the delete one. Other lines are removed as in the
     * create path.
     */
    private suspend fun deleteOrderProductByEdit(invoicingQuoteOrderCart: InvoicingQuoteOrderCart, listOrderProductCart: MutableList<OrderProductCart>,
                                                 indexOrderProductCart: Int) {
        val currentOrderProductCart = listOrderProductCart[indexOrderProductCart]
        // Products that come from the service are hidden with zero quantity instead of being removed
        if (currentOrderProductCart.isFromService) {
            currentOrderProductCart.isShowed = false
            currentOrderProductCart.updateOrderProductFromCartV2(currentOrderProductCart.inventoryProduct, 0.0)
            // Hidden service lines now have quantity 0 and a null quantity counts as 0, so only
            // real quantities keep the client. Example: a service line set to 0 plus another line
            // at 2.0 gives a count of 1 and the client is kept. A lone service line gives 0 and
            // the client is cleared.
            val sizeOrderProductCartIsGreaterThanZero = listOrderProductCart.count { it.quantity.orZeroDouble() > 0.0 } > 0
            if (!sizeOrderProductCartIsGreaterThanZero) {
                invoicingQuoteOrderCart.client = null
                invoicingQuoteOrderCart.observations = null
            }
            invoicingQuoteOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            invoicingQuoteOrderCart.listOrderProductCart = listOrderProductCart
            invoicingQuoteOrderCart.updateInvoicingQuoteCart()

            withContext(Dispatchers.IO) {
                updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase(invoicingQuoteOrderCart, currentOrderProductCart)
            }
            return
        }

        val idOrderProductInTheCart = listOrderProductCart[indexOrderProductCart].id
        listOrderProductCart.removeAt(indexOrderProductCart)

        // This checks for quantities above zero, not for an empty list, so a list holding only
        // hidden zero-quantity service lines still clears the client and observations.
        val sizeOrderProductCartIsGreaterThanZero = listOrderProductCart.count { it.quantity.orZeroDouble() > 0.0 } > 0
        if (!sizeOrderProductCartIsGreaterThanZero) {
            invoicingQuoteOrderCart.client = null
            invoicingQuoteOrderCart.observations = null
        }
        invoicingQuoteOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        invoicingQuoteOrderCart.listOrderProductCart = listOrderProductCart
        invoicingQuoteOrderCart.updateInvoicingQuoteCart()

        withContext(Dispatchers.IO) {
            updateInvoicingQuoteOrderCartAfterDeleteOrderProductTransactionV1UseCase(invoicingQuoteOrderCart, idOrderProductInTheCart)
        }
    }

    /**
     * Chooses the delete path from the saved cart type. Any type other than create-quote or
     * edit-quote leaves the cart untouched. Throws if no cart type has been saved.
     */
    suspend fun deleteOrderProductVM(invoicingQuoteOrderCart: InvoicingQuoteOrderCart, listOrderProductCart: MutableList<OrderProductCart>,
                                     indexOrderProductCart: Int) {
        val selmeToType = getSelmeToType()
        val isTypeInvoicingCreate = selmeToType == OrderCartTypeEnum.TYPE_INVOICING_CREATE_QUOTE.value
        if (isTypeInvoicingCreate) {
            deleteOrderProductByCreate(invoicingQuoteOrderCart, listOrderProductCart, indexOrderProductCart)
            return
        }

        val isTypeInvoicingEdit = selmeToType == OrderCartTypeEnum.TYPE_INVOICING_EDIT_QUOTE.value
        if (isTypeInvoicingEdit) {
            deleteOrderProductByEdit(invoicingQuoteOrderCart, listOrderProductCart, indexOrderProductCart)
            return
        }
    }

    /**
     * Throws when saveUserSelmeTo has not stored a value under the shared state key.
     */
    fun getSelmeToId(): String = _userSelmeTo.value?.selmeToId ?: throw RuntimeException("Crash, cartId is null in invoicing")

    private fun getSelmeToType(): String = _userSelmeTo.value?.selmeToType ?: throw RuntimeException("Crash, cartType is null in invoicing")

    fun getUserId(): String = preferenceUseCase.preferenceRepository.getUserId() ?: throw RuntimeException("Crash, userId is null")

    /**
     * Saved so that getInvoicingTaxId returns the tax chosen most recently.
     */
    private fun saveInvoicingTaxId(taxId: Int) = preferenceUseCase.setInvoicingTaxId(taxId)

    /**
     * The tax id is stored first, then the line is changed in place. The cart totals are
     * recomputed before the update use case saves the cart together with that one line on the IO
     * dispatcher.
     */
    suspend fun updateOrderProductVM(invoicingQuoteOrderCart: InvoicingQuoteOrderCart, listOrderProductCart: MutableList<OrderProductCart>,
                                     indexOrderProductCart: Int, inventoryProduct: InventoryProduct?, price: Double, discount: Double, quantity: Double, tax: Tax) {
        saveInvoicingTaxId(tax.id)
        val currentOrderProductCart = listOrderProductCart[indexOrderProductCart]
        currentOrderProductCart.updateOrderProductFromCartV1(inventoryProduct, price, discount, quantity, tax)

        invoicingQuoteOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        invoicingQuoteOrderCart.listOrderProductCart = listOrderProductCart
        invoicingQuoteOrderCart.updateInvoicingQuoteCart()

        withContext(Dispatchers.IO) {
            updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase(invoicingQuoteOrderCart, currentOrderProductCart)
        }
    }

    /**
     * Sends the entered price, discount and quantity as a single event, but only when analytics is
     * enabled on the device.
     */
    fun fbaAddProductBtnClick(salePrice: Double, discount: Double, quantity: Double) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val params = talmeVexAnalytics.createInvoiceBundle()
            params.putDoubleAnalytics("precio_de_venta", salePrice)
            params.putDoubleAnalytics("descuento", discount)
            params.putDoubleAnalytics("cantidad", quantity)
            talmeVexAnalytics.sendResizedEvent(params, "quote_agregar_producto_btn_click")
            talmeVexAnalytics.setUserProperties()
        }
    }

    fun fbaEndAddProduct() {
        // No end event is sent; only the analytics flag is read
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Logs a screen view under a fixed screen name with the caller's screen class.
     */
    fun fbaStartAddProduct(screenClass: String) {
        val screenName = "quote_agregar_producto"
        if (DeviceUtil.isAnalyticsEnabled()) {
            val params = talmeVexAnalytics.createInvoiceBundle()
            talmeVexAnalytics.logScreenView(params, screenName, screenClass)
            talmeVexAnalytics.setUserProperties()
        }
    }

    fun getInvoicingTaxId(): Int = preferenceUseCase.preferenceRepository.getInvoicingTaxId()

    /**
     * The result depends on the stored user, company id and store id taken together.
     */
    fun getIsTypeNRUS(): Boolean {
        val user = preferenceUseCase.preferenceRepository.getUser()
        val companyId = preferenceUseCase.preferenceRepository.getCompanyId()
        val storeId = preferenceUseCase.preferenceRepository.getStoreId()
        return user.isTypeNRUS(companyId, storeId)
    }

    /**
     * Returns null when no store detail is stored.
     */
    fun getTaxType(): String? {
        val storeDetail = preferenceUseCase.preferenceRepository.getStoreDetail()
        return storeDetail?.taxType
    }

    /**
     * Deletes by id rather than by index, so a stale index held by the screen cannot remove the
     * wrong line. An unknown id skips the delete, but the loading flag is still cleared and the
     * finished event is still sent.
     */
    fun removeOrderProductByOrderProductId(currentOrderProductCartId: String) {
        _isDBLoading.setValue(true)
        viewModelScope.launch {
            val invoicingQuoteOrderCart = (getInvoicingQuoteOrderCartByIdUseCase(getSelmeToId(), getUserId())
                ?: throw RuntimeException("Crash, invoicingQuoteOrderCart is null"))
            // A null product list becomes an empty mutable copy, so indexOfFirst returns -1 and
            // nothing is deleted.
            val listOrderProductCart = invoicingQuoteOrderCart.listOrderProductCart.orEmpty().toMutableList()
            val indexOrderProductCart = listOrderProductCart.indexOfFirst { it.id == currentOrderProductCartId }
            if (indexOrderProductCart >= 0) {
                deleteOrderProductVM(invoicingQuoteOrderCart, listOrderProductCart, indexOrderProductCart)
            }
            _isDBLoading.setValue(false)
            _isFinished.setValue(true)
        }
    }

    /**
     * Writes to the same key that backs _userSelmeTo, which makes the cart id and type available
     * at once to getSelmeToId and getSelmeToType.
     */
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) = savedStateHandle.set("BUNDLE_USER_INVOICING_CART", userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null"))

    /**
     * The inventory product is read from the stored line, so the caller only passes the new price,
     * discount, quantity and tax. The line with the matching id is updated and the cart is saved.
     */
    fun updateOrderProductIntoCart(currentOrderProductCartId: String, price: Double, discount: Double, quantity: Double, tax: Tax) {
        _isDBLoading.setValue(true)
        viewModelScope.launch {
            val invoicingQuoteOrderCart = (getInvoicingQuoteOrderCartByIdUseCase(getSelmeToId(), getUserId())
                ?: throw RuntimeException("Crash, invoicingQuoteOrderCart is null"))
            val listOrderProductCart = invoicingQuoteOrderCart.listOrderProductCart.orEmpty().toMutableList()
            val indexOrderProductCart = listOrderProductCart.indexOfFirst { it.id == currentOrderProductCartId }
            if (indexOrderProductCart >= 0) {
                val inventoryProduct = listOrderProductCart[indexOrderProductCart].inventoryProduct
                updateOrderProductVM(invoicingQuoteOrderCart, listOrderProductCart, indexOrderProductCart, inventoryProduct,
                    price, discount, quantity, tax)
            }
            _isDBLoading.setValue(false)
            _isFinished.setValue(true)
        }
    }

    /**
     * Looks the line up again in the stored cart so the screen shows saved values rather than the
     * ones it was handed. It does not send the finished event.
     */
    fun updateViewFromCart(currentOrderProductCart: OrderProductCart) {
        _isDBLoading.setValue(true)
        viewModelScope.launch {
            val invoicingQuoteOrderCart = (getInvoicingQuoteOrderCartByIdUseCase(getSelmeToId(), getUserId())
                ?: throw RuntimeException("Crash, invoicingQuoteOrderCart is null"))
            val orderProductCartFound = invoicingQuoteOrderCart.listOrderProductCart?.firstOrNull { it.id == currentOrderProductCart.id }
            _isDBLoading.setValue(false)
            _orderProductCartFound.setValue(orderProductCartFound)
        }
    }

    /**
     * Returns false when the event holds no value.
     */
    fun isDBLoadingValue(): Boolean = _isDBLoading.value ?: false
}
