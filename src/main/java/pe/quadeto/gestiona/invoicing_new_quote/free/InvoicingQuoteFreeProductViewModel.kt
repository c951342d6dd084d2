/*
 * Adds a user-entered free product to an invoicing quote cart, creating the cart first when none
 * is stored for the current selection. updateSelmeToWithOrderProductFree is the entry point: it
 * looks up the cart by selection id and user id, builds a Tax from stored preferences, and then
 * either inserts a new cart or appends to the existing one, unless a product with the same name is
 * already there. The selection is read from SavedStateHandle, so saveUserSelmeTo must run before
 * any lookup. Most preference getters throw instead of returning null, and the storage calls run
 * on Dispatchers.IO.
 */
package pe.quadeto.gestiona.invoicing_new_quote.free

import app.analytics3.ScreenTrackerD
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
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
import invoicing.quoteordercart.InvoicingQuoteOrderCartStore

class InvoicingQuoteFreeProductViewModel(
    val getInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartByIdQuery,
    val addInvoicingQuoteOrderCartTransactionV1UseCase: InvoicingQuoteOrderCartAddUseCase,
    val updateInvoicingQuoteOrderCartAfterCreateOrderProductTransactionV1UseCase: InvoicingQuoteOrderCartStore,
    private val preferenceUseCase: PreferenceEditor,
    private val talmeVexAnalytics: ScreenTrackerD,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    companion object {
        /**
         * saveUserSelmeTo writes under this key and _userSelmeTo reads it, so both sides must use
         * the same key.
         */
        private const val BUNDLE_USER_INVOICING_CART = "BUNDLE_USER_INVOICING_CART"
    }

    /**
     * Backed by SavedStateHandle so the cart reference survives process recreation.
     * saveUserSelmeTo must run first, or getSelmeToId and getSelmeToType throw.
     */
    private val _userSelmeTo = savedStateHandle.getLiveData<UserSelmeTo>(BUNDLE_USER_INVOICING_CART)

    /**
     * Fires once when the entered name matches a product already in the cart; nothing is written
     * in that case.
     */
    val _freeProductExists = SingleLiveEvent<Unit>()
    val freeProductExists: LiveData<Unit> get() = _freeProductExists

    /**
     * Starts at false so observers get a definite value. It is set true for the lookup and write,
     * and false again when they finish or a duplicate is found.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isDBLoading: LiveData<Boolean> get() = _isDBLoading

    /**
     * Set true only after one of the two cart writes has returned.
     */
    val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> get() = _isFinished


    /**
     * Gives the cart a list holding only the new free product, which replaces any list it held,
     * stamps updatedAt, and inserts the whole cart through the add use case.
     */
    suspend fun createCartAndOrderProductVM(
        invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
        productName: String,
        buyPrice: Double,
        salePrice: Double,
        quantity: Double,
        tax: Tax
    ) {
        // Storing the tax id here makes the next getInvoicingTaxId call, and so the next
        // Tax.getTaxById lookup, start from this tax.
        saveInvoicingTaxId(tax.id)
        invoicingQuoteOrderCart.apply {
            listOrderProductCart = arrayListOf(
                OrderProductCart.createOrderProductFree(
                    productName,
                    buyPrice,
                    salePrice,
                    quantity,
                    tax,
                    invoicingQuoteOrderCart.id
                )
            )
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            updateInvoicingQuoteCart()
        }
        // Only the storage call moves to IO. The in-memory changes above run on the caller's
        // dispatcher, which is Main when called from viewModelScope.
        withContext(Dispatchers.IO) {
            addInvoicingQuoteOrderCartTransactionV1UseCase(invoicingQuoteOrderCart)
        }
    }

    /**
     * Appends the new product to the given list, assigns that list back to the cart, and passes
     * both the cart and the single new product to the store use case.
     */
    suspend fun createOrderProductVM(
        invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
        listOrderProductCart: MutableList<OrderProductCart>,
        productName: String,
        buyPrice: Double,
        salePrice: Double,
        quantity: Double,
        tax: Tax
    ) {
        saveInvoicingTaxId(tax.id)
        val newProduct = OrderProductCart.createOrderProductFree(
            productName,
            buyPrice,
            salePrice,
            quantity,
            tax,
            invoicingQuoteOrderCart.id
        )
        // Mutates the caller's list in place. In updateSelmeToWithOrderProductFree this list is a
        // fresh copy, so the cart's old list stays unchanged until the assignment below.
        listOrderProductCart.add(newProduct)
        invoicingQuoteOrderCart.apply {
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            this.listOrderProductCart = listOrderProductCart
            updateInvoicingQuoteCart()
        }
        withContext(Dispatchers.IO) {
            updateInvoicingQuoteOrderCartAfterCreateOrderProductTransactionV1UseCase(
                invoicingQuoteOrderCart,
                newProduct
            )
        }
    }

    /**
     * Never returns null. A missing company id throws, which ends the coroutine in
     * updateSelmeToWithOrderProductFree.
     */
    fun getCompanyId(): String {
        preferenceUseCase.preferences.getCompanyId()?.let {
            return it
        } ?: run {
            throw RuntimeException("Crash, companyId is null")

        }
    }

    /**
     * Throws if saveUserSelmeTo never ran or if the stored object has no id.
     */
    fun getSelmeToId(): String {
        _userSelmeTo.value?.selmeToId?.let {
            return it
        } ?: run {
            throw RuntimeException("Crash, cartId is null in invoicing")

        }
    }

    fun getSelmeToType(): String {
        _userSelmeTo.value?.selmeToType?.let {
            return it
        } ?: run {
            throw RuntimeException("Crash, cartType is null in invoicing")
        }
    }

    /**
     * Returns whatever saveInvoicingTaxId last stored.
     */
    fun getInvoicingTaxId(): Int {
        return preferenceUseCase.preferences.getInvoicingTaxId()
    }

    /**
     * Company and store ids are passed to isTypeNRUS as read, including when they are null.
     */
    fun getIsTypeNRUS(): Boolean {
        val user = preferenceUseCase.preferences.getUser()
        val companyId = preferenceUseCase.preferences.getCompanyId()
        val storeId = preferenceUseCase.preferences.getStoreId()
        return user.isTypeNRUS(companyId, storeId)
    }

    fun getStoreId(): String {
        preferenceUseCase.preferences.getStoreId()?.let {
            return it
        } ?: run {
            throw RuntimeException("Crash, storeId is null")

        }
    }

    /**
     * Unlike the getters around it, this returns null rather than throwing, and that null goes
     * straight into Tax.getTaxById.
     */
    fun getTaxType(): String? {
        return preferenceUseCase.preferences.getStoreDetail()?.taxType
    }

    fun getUserId(): String {
        preferenceUseCase.preferences.getUserId()?.let {
            return it
        } ?: run {
            throw RuntimeException("Crash, userId is null")

        }
    }

    private fun saveInvoicingTaxId(taxId: Int) {
        preferenceUseCase.setInvoicingTaxId(taxId)
    }

    //region Analytics invoicing
    fun fbaCreateFreeProductBtnClick(productName: String, buyPrice: Double, salePrice: Double, quantity: Double) {
        // When enabled, sends the click event with name, both prices and quantity, then refreshes
        // the user properties. When disabled, it does nothing.
        if (DeviceUtil.isAnalyticsEnabled()) {
            talmeVexAnalytics.apply {
                val bundle = createInvoiceBundle()
                bundle.putStringAnalytics("nombre_del_producto", productName)
                bundle.putDoubleAnalytics("precio_de_compra", buyPrice)
                bundle.putDoubleAnalytics("precio_de_venta", salePrice)
                bundle.putDoubleAnalytics("cantidad", quantity)
                sendResizedEvent(bundle, "quote_crear_producto_libre_btn_click")
                setUserProperties()
            }
        }
    }

    fun fbaEndCreateFreeProduct() {
        if (DeviceUtil.isAnalyticsEnabled()) {
        }
    }

    fun fbaStartCreateFreeProduct(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            talmeVexAnalytics.apply {
                logScreenView(createInvoiceBundle(), "quote_crear_producto_libre", screenClass)
                setUserProperties()
            }
        }
    }
    //endregion

    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        // A null argument throws, so a stored selection is never replaced by null.
        userSelmeTo?.let {
            // Writing through the handle also updates _userSelmeTo, because that LiveData comes
            // from getLiveData on the same key.
            savedStateHandle.set(BUNDLE_USER_INVOICING_CART, userSelmeTo)
        } ?: run {
            throw RuntimeException("Crash, userSelmeTo is null")

        }
    }

    /**
     * Example: for a cart holding "A" and "B", entering "B" emits freeProductExists and leaves
     * isFinished false. Entering "C" appends a third product, then sets isFinished true. With no
     * stored cart, a new one is created holding only the entered product.
     */
    fun updateSelmeToWithOrderProductFree(productName: String, buyPrice: Double, salePrice: Double, quantity: Double) {
        // Set before launch so the loading state is visible before the coroutine starts.
        _isDBLoading.value = true
        viewModelScope.launch {
            // A null result means no cart is stored yet for this selection and user.
            val invoicingQuoteOrderCart = getInvoicingQuoteOrderCartByIdUseCase(getSelmeToId(), getUserId())
            // The tax is resolved before the branch so both the create path and the append path
            // use the same one.
            val tax = Tax.getTaxById(getInvoicingTaxId(), getIsTypeNRUS(), getTaxType())
            if (invoicingQuoteOrderCart == null) {
                // No cart stored yet: create it together with the free product
                createCartAndOrderProductVM(
                    InvoicingQuoteOrderCart.createInvoicingQuoteOrderCart(
                        getSelmeToId(),
                        getSelmeToType(),
                        getCompanyId(),
                        getStoreId(),
                        getUserId()
                    ),
                    productName, buyPrice, salePrice, quantity, tax
                )
            } else {
                // orEmpty covers a cart whose list is null, and toMutableList gives
                // createOrderProductVM a copy to append to.
                val listOrderProductCart = invoicingQuoteOrderCart.listOrderProductCart.orEmpty().toMutableList()
                // The name comparison is an exact, case-sensitive String equality.
                if (listOrderProductCart.any { it.name == productName }) {
                    _isDBLoading.value = false
                    _freeProductExists.value = Unit
                    // Returning here skips the isFinished update below.
                    return@launch
                }
                createOrderProductVM(
                    invoicingQuoteOrderCart, listOrderProductCart,
                    productName, buyPrice, salePrice, quantity, tax
                )
            }
            // Reached only after either write path has returned, because both are suspend calls.
            _isDBLoading.value = false
            _isFinished.value = true
        }
    }

    /**
     * A null value counts as not loading.
     */
    fun isDBLoading(): Boolean {
        return _isDBLoading.value ?: false
    }
}
