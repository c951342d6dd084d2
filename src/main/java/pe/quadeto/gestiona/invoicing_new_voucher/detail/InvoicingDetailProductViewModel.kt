/*
 * Backs the screen that edits, reloads or removes one product line of an invoicing cart. The
 * public entry points raise the loading flag on the main thread, then launch a callback action in
 * viewModelScope that gets this ViewModel. The suspend methods updateOrderProductVM and
 * deleteOrderProductVM take a cart, its line list and an index. They change the line, stamp the
 * cart, clear its payment data and save it on the IO dispatcher. Store, company, user and tax data
 * come from preferences on every read. saveUserSelmeTo must run before selmeToType or selmeToId is
 * read.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.detail

import app.analytics3.VoucherCreationAnalytics
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.UpdateOrderAfterDeleteOrderProductUseCase
import voucherorder.UpdateOrderAfterUpdateOrderProductUseCase
import invoicing.detail.callbacks.DeleteOrderProductAction
import invoicing.detail.callbacks.DeleteOrderProductAction2
import invoicing.detail.callbacks.FindOrderProductByIdInCart
import invoicing.detail.callbacks.FindOrderProductInCart
import invoicing.detail.callbacks.SaveCartAfterProductUpdate
import invoicing.detail.callbacks.UpdateOrderProductAction

/**
 * The three cart use cases are public, so anything holding this ViewModel can reach them.
 * Preferences, permissions, analytics and the SavedStateHandle stay private and are reached only
 * through the getters and methods below.
 */
class InvoicingDetailProductViewModel(
    val getVoucherOrderCartByIdUseCase: GetVoucherOrderCartUseCase,
    val updateVoucherOrderCartAfterUpdateOrderProductTransactionV1UseCase: UpdateOrderAfterUpdateOrderProductUseCase,
    val updateVoucherOrderCartAfterDeleteOrderProductTransactionV1UseCase: UpdateOrderAfterDeleteOrderProductUseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val preferenceUseCase: PreferenceEditor,
    private val invoicingNewVoucherAnalytics: VoucherCreationAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The cart is kept in SavedStateHandle under this key, so it survives process recreation.
     * selmeToId and selmeToType throw until saveUserSelmeTo has stored a value.
     */
    private val _userSelmeTo: MutableLiveData<UserSelmeTo> =
        savedStateHandle.getLiveData("BUNDLE_USER_INVOICING_CART")

    /**
     * Each entry point sets this to true before launching its coroutine. The mutable event is
     * public, as are the two below.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()
    val isDBLoading: LiveData<Boolean> = _isDBLoading

    /**
     * Exposed read-only as isFinished; inside this class only init writes it.
     */
    val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    /**
     * The line currently shown. onAddToCartClick reads its id, so the add button does nothing
     * until a value has been posted here.
     */
    val _orderProductCartFound = SingleLiveEvent<OrderProductCart>()
    val orderProductCartFound: LiveData<OrderProductCart> = _orderProductCartFound

    /**
     * Gives both events a value before any observer attaches, so isDBLoading() reads false at
     * start.
     */
    init {
        _isDBLoading.value = false
        _isFinished.value = false
    }

    /**
     * Reads the user, company and store from preferences on every call and leaves the decision to
     * the isTypeNRUS extension.
     */
    fun getIsTypeNRUS(): Boolean{
        val user = preferenceUseCase.preferenceManager.user
        val companyId = preferenceUseCase.preferenceManager.companyId
        val storeId = preferenceUseCase.preferenceManager.storeId
        return user.isTypeNRUS(companyId, storeId)
    }



    /**
     * Returns at once; the update runs in viewModelScope. Note the argument order: the action
     * takes quantity before discount, unlike this method's parameters.
     */
    fun updateOrderProductIntoCart(
        currentOrderProductCartId: String,
        price: Double,
        discount: Double,
        quantity: Double,
        tax: Tax
    ) {
        _isDBLoading.value = true
        viewModelScope.launch {
            UpdateOrderProductAction(
                this@InvoicingDetailProductViewModel,
                price,
                quantity,
                discount,
                tax,
                currentOrderProductCartId
            ).invoke()
        }
    }

    /**
     * The tax id is written to preferences before the list is indexed, so an out-of-range index
     * throws IndexOutOfBoundsException after the tax is saved but before the cart changes.
     */
    suspend fun updateOrderProductVM(
        voucherOrderCart: VoucherOrderCart,
        listOrderProductCart: MutableList<OrderProductCart>,
        indexOrderProductCart: Int,
        inventoryProduct: InventoryProduct?,
        price: Double,
        discount: Double,
        quantity: Double,
        tax: Tax
    ) {
        saveInvoicingTaxId(tax.id)
        // The line object is changed in place, and this same reference is handed to
        // SaveCartAfterProductUpdate.
        val updatedOrderProductCart = listOrderProductCart[indexOrderProductCart]
        updatedOrderProductCart.updateOrderProductFromCartV1(
            inventoryProduct,
            price,
            discount,
            quantity,
            tax
        )
        // Stamped with the current time in the database format, so every edit moves updatedAt
        // forward.
        voucherOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        voucherOrderCart.listOrderProductCart = listOrderProductCart
        // Any change to a line clears the chosen payment type and the local payments, so payment
        // has to be set again. The list is assigned first so updateSelmeTo works on the
        // edited products.
        voucherOrderCart.invoicingStep?.paymentType = null
        voucherOrderCart.initLocalPayment = null
        voucherOrderCart.listLocalPayment = null
        voucherOrderCart.updateSelmeTo()

        // Runs the save off the main thread; this function suspends until the save finishes.
        withContext(Dispatchers.IO) {
            SaveCartAfterProductUpdate(this@InvoicingDetailProductViewModel, voucherOrderCart, updatedOrderProductCart).invoke()
        }
    }

    suspend fun deleteOrderProductVM(
        voucherOrderCart: VoucherOrderCart,
        listOrderProductCart: MutableList<OrderProductCart>,
        indexOrderProductCart: Int
    ) {
        // The id is read before removeAt because afterwards the same index points at the next
        // line. For a list of three lines, removing index 1 leaves the old index 2 at 1.
        val orderProductCartId = listOrderProductCart[indexOrderProductCart].id

        listOrderProductCart.removeAt(indexOrderProductCart)
        // Removing the last line also drops the invoicing step and the client. For example, a cart
        // with one line has removeAt(0) leave it empty, so both become null.
        when {
            listOrderProductCart.isEmpty() -> {
                voucherOrderCart.invoicingStep = null
                voucherOrderCart.client = null
            }
        }
        voucherOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        voucherOrderCart.listOrderProductCart = listOrderProductCart
        // Same payment reset as in updateOrderProductVM. When the step was just cleared, the safe
        // call skips this assignment.
        voucherOrderCart.invoicingStep?.paymentType = null
        voucherOrderCart.initLocalPayment = null
        voucherOrderCart.listLocalPayment = null
        voucherOrderCart.updateSelmeTo()

        withContext(Dispatchers.IO) {
            deleteOrderProductAction(
                voucherOrderCart = voucherOrderCart,
                orderProductCartId = orderProductCartId
            )
        }
    }

    /**
     * Keeps the action call in one place; it runs in whatever dispatcher the caller chose, IO when
     * called from deleteOrderProductVM.
     */
    private suspend fun deleteOrderProductAction(
        orderProductCartId: String,
        voucherOrderCart: VoucherOrderCart
    ) {
        DeleteOrderProductAction(this, voucherOrderCart, orderProductCartId).invoke()
    }

    //UPDATE VIEW FROM CART
    fun updateViewFromCart(currentOrderProductCart: OrderProductCart) {
        // Looks the given line up through FindOrderProductInCart. The flag is raised
        // synchronously, before the coroutine starts.
        _isDBLoading.value = true
            viewModelScope.launch { FindOrderProductInCart(this@InvoicingDetailProductViewModel, currentOrderProductCart).invoke() }
    }

    /**
     * Same lookup as updateViewFromCart, but by id, as used after the stock popup.
     */
    fun updateViewFromPopupStock(orderProductCartId: String) {
        _isDBLoading.value = true
            viewModelScope.launch { FindOrderProductByIdInCart(this@InvoicingDetailProductViewModel, orderProductCartId).invoke() }
    }

    /**
     * Removes by id through DeleteOrderProductAction2, unlike deleteOrderProductVM, which works by
     * list index on a cart already loaded.
     */
    fun removeOrderProductByOrderProductId(currentOrderProductCartId: String) {
        _isDBLoading.value = true
            viewModelScope.launch { DeleteOrderProductAction2(this@InvoicingDetailProductViewModel, currentOrderProductCartId).invoke() }
    }

    /**
     * Persisted in preferences and read back by invoicingTaxId, so the last chosen tax outlives
     * this ViewModel.
     */
    private fun saveInvoicingTaxId(invoicingTax: Int) {
        preferenceUseCase.setInvoicingTaxId(invoicingTax)
    }

    // Current loading state, false while no value has been set
    fun isDBLoading(): Boolean = _isDBLoading.value ?: false

    /**
     * Writing this key also updates _userSelmeTo, because getLiveData is bound to the same key. A
     * null argument throws RuntimeException and stores nothing.
     */
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        savedStateHandle["BUNDLE_USER_INVOICING_CART"] = userSelmeTo
                ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    /**
     * Null when the store detail is absent from preferences.
     */
    val taxType: String?
        get() {
            val taxType = preferenceUseCase.preferenceManager.storeDetail?.taxType
            return taxType
        }

    /**
     * Like storeId and companyId, this is read from preferences on each access and throws
     * RuntimeException when the stored value is null.
     */
    val userId: String
        get() {
            val userId = preferenceUseCase.preferenceManager.userId
            return userId ?: throw RuntimeException("Crash, userId is null")
        }

    val storeId: String
        get() {
            val s = preferenceUseCase.preferenceManager.storeId
            return s ?: throw RuntimeException("Crash, storeId is null")
        }

    val companyId: String
        get() {
            return preferenceUseCase.preferenceManager.companyId
                    ?: throw RuntimeException("Crash, companyId is null")
        }

    /**
     * Nullable, unlike the id getters; callers must handle a missing user.
     */
    val user: User?
        get() {
            val user = preferenceUseCase.preferenceManager.user
            return user
        }

    /**
     * Returns the preference as an Int; saveInvoicingTaxId is the writer in this class.
     */
    val invoicingTaxId: Int
        get() {
            return preferenceUseCase.preferenceManager.invoicingTaxId
        }

    /**
     * Logs the screen view and sets user properties only when DeviceUtil reports analytics
     * enabled; otherwise nothing is sent.
     */
    fun fbaStartAddProduct(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled())
            invoicingNewVoucherAnalytics.apply {
                logScreenView(
                    bundle = createInvoiceBundle(),
                    screenName = "voucher_agregar_producto",
                    screenClass = screenClass
                )
                setUserProperties()
            }
    }

    fun fbaEndAddProduct() {
        if (DeviceUtil.isAnalyticsEnabled())
            invoicingNewVoucherAnalytics.apply {}
    }

    /**
     * Adds sale price, discount and quantity as doubles to the invoice bundle, sends the click
     * event, then refreshes user properties, all behind the same analytics check.
     */
    fun fbaAddProductBtnClick(salePrice: Double, discount: Double, quantity: Double) {
        if (DeviceUtil.isAnalyticsEnabled())
            invoicingNewVoucherAnalytics.apply {
                val bundle = createInvoiceBundle().apply {
                    putDoubleAnalytics("precio_de_venta", salePrice)
                    putDoubleAnalytics("descuento", discount)
                    putDoubleAnalytics("cantidad", quantity)
                }
                sendResizedEvent(
                    bundle = bundle,
                    name = "voucher_agregar_producto_btn_click"
                )
                setUserProperties()
            }
    }

    // Set by the stock dialog results; false while the line can't be edited.
    var isOrderProductEditable: Boolean = true

    /**
     * Writes the edited price, discount, quantity and tax into the cart line found for this
     * screen. Nothing is written before a line was found or while no tax is selected.
     */
    fun onAddToCartClick(
        priceText: Editable?,
        discountText: Editable?,
        quantityText: Editable?,
        selectedTax: Tax?,
        newQuantity: Double,
        buyPrice: Double,
        total: Editable?
    ) {
        // A null or blank id, or no tax, ends the call with no loading flag raised.
        val orderProductCartId = _orderProductCartFound.value?.id
        if (orderProductCartId.isNullOrBlank() || selectedTax == null) return
        // Each text is converted to a double, then passed through formatToTwoDecimalsV4 before
        // reaching the cart.
        updateOrderProductIntoCart(
            orderProductCartId,
            priceText.convertToDouble().formatToTwoDecimalsV4(),
            discountText.convertToDouble().formatToTwoDecimalsV4(),
            quantityText.convertToDouble().formatToTwoDecimalsV4(),
            selectedTax
        )
    }

    /**
     * Loads the notebook permissions on every read and checks the product module code together
     * with the stock-update action code.
     */
    val isHasAccessUpdateStockProduct: Boolean
        get() {
            val notebookLocalListPermissions = getNotebookLocalListPermissionsUseCase.loadPermissions()
            return validatePermissionAndActionsByCodes(
                notebookLocalListPermissions,
                NotebookPermissionItem.ProductPermission.moduleCode,
                NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode
            )
        }

    val selmeToType: String
        get() {
            val cartType =
                _userSelmeTo.value?.selmeToType
            return cartType ?: throw RuntimeException("Crash, cartType is null in invoicing")
        }

    val selmeToId: String
        get() {
            val cartId = _userSelmeTo.value?.selmeToId
            return cartId ?: throw RuntimeException("Crash, cartId is null in invoicing")
        }
}
