/*
 * Holds the state for adding a free-entry product (name, buy price, sale price, quantity) to the
 * invoicing cart. The cart identity lives in SavedStateHandle through saveUserSelmeTo, and the id
 * and type getters throw until it has been stored. updateSelmeToWithOrderProductFree raises the
 * loading flag and hands the work to createFreeProductCoroutine, passing this view model. The two
 * suspend methods build the product, store the tax id, clear any chosen payment on the cart, and
 * then save the cart on Dispatchers.IO. Results go out through public event sources that are read
 * through read-only getters, and each analytics method logs only when
 * DeviceUtil.isAnalyticsEnabled() is true.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.free

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import app.analytics3.VoucherCreationAnalytics
import voucherorder.AddVoucherOrderCartUseCase
import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.UpdateVoucherOrderCartAfterCreateOrderProductTransactionV1UseCase
import invoicing.freeproduct.addVoucherCartTransactionCoroutine
import invoicing.freeproduct.createFreeProductCoroutine
import invoicing.freeproduct.updateVoucherCartCoroutine

@HiltViewModel
class InvoicingFreeProductViewModel @Inject constructor(
    val getVoucherOrderCartByIdUseCase: GetVoucherOrderCartUseCase,
    val addVoucherOrderCartTransactionV1UseCase: AddVoucherOrderCartUseCase,
    val updateVoucherOrderCartAfterCreateOrderProductTransactionV1UseCase: UpdateVoucherOrderCartAfterCreateOrderProductTransactionV1UseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val invoicingNewVoucherAnalytics: VoucherCreationAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The cart is kept in SavedStateHandle, so it survives process death. saveUserSelmeTo
     * writes to this same key, which updates this LiveData.
     */
    private val _userSelmeTo = savedStateHandle.getLiveData<UserSelmeTo>("BUNDLE_USER_INVOICING_CART")

    /**
     * Public so that code outside the class can post to it; screens observe it through
     * getFreeProductExists.
     */
    val _freeProductExists = SingleLiveEvent<Any>()
    private val freeProductExists: LiveData<Any> = _freeProductExists

    /**
     * Starts at false, so isDBLoadingNow reports false before any save has begun.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>().apply { value = false }
    private val isDBLoading: LiveData<Boolean> = _isDBLoading

    /**
     * Starts at false and is read through isFinished().
     */
    val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
    private val isFinished: LiveData<Boolean> = _isFinished

    /**
     * Reads the flag right away instead of observing it; a null value counts as not loading.
     */
    fun isDBLoadingNow(): Boolean {
        return _isDBLoading.value ?: false
    }

    //region "Setter and Getter"
    fun getSelmeToType(): String {
        // This throws until saveUserSelmeTo has stored a cart, so call it only after the
        // cart is set.
        return _userSelmeTo.value?.selmeToType
            ?: throw RuntimeException("Crash, cartType is null in invoicing")
    }

    /**
     * Throws in the same way as getSelmeToType when no cart has been saved yet.
     */
    fun getSelmeToId(): String {
        return _userSelmeTo.value?.selmeToId
            ?: throw RuntimeException("Crash, cartId is null in invoicing")
    }
    //endregion

    //region "DataStore Preferences"
    fun getTaxType(): String? {
        // Returns null when no store detail is stored in preferences.
        return preferenceUseCase.preferenceManager.storeDetail?.taxType
    }

    /**
     * Returns the id that saveInvoicingTaxId last wrote, which is the tax of the last free product
     * created here.
     */
    fun getInvoicingTaxId(): Int {
        return preferenceUseCase.preferenceManager.invoicingTaxId
    }

    private fun saveInvoicingTaxId(taxId: Int) {
        preferenceUseCase.setInvoicingTaxId(taxId)
    }

    /**
     * Checks the stored user against the current company and store ids.
     */
    fun getIsTypeNRUS(): Boolean {
        return preferenceUseCase.preferenceManager.user.isTypeNRUS(
            preferenceUseCase.preferenceManager.companyId,
            preferenceUseCase.preferenceManager.storeId
        )
    }

    /**
     * These three getters throw instead of returning null, so a missing session value fails here
     * and not further down the flow.
     */
    fun getUserId(): String {
        return preferenceUseCase.preferenceManager.userId
            ?: throw RuntimeException("Crash, userId is null")
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferenceManager.storeId
            ?: throw RuntimeException("Crash, storeId is null")
    }

    fun getCompanyId(): String {
        return preferenceUseCase.preferenceManager.companyId
            ?: throw RuntimeException("Crash, companyId is null")
    }
    //endregion

    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        // A null argument throws before anything is written, so this method never clears the key;
        // a non-null write also updates _userSelmeTo.
        savedStateHandle["BUNDLE_USER_INVOICING_CART"] = userSelmeTo
            ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    //region "Business Logic"
    fun updateSelmeToWithOrderProductFree(
        productName: String,
        buyPrice: Double,
        salePrice: Double,
        quantity: Double
    ) {
        // Set on the main thread before the coroutine starts, so observers see loading at once and
        // isDBLoadingNow is true while the save runs.
        _isDBLoading.value = true
        viewModelScope.launch {
            // Reads the cart on IO, picks the tax, adds the product (or reports a duplicate free
            // product), then sets isFinished before clearing the loading flag.
            createFreeProductCoroutine(this@InvoicingFreeProductViewModel, productName, buyPrice, salePrice, quantity)
        }
    }

    /**
     * Replaces the cart's product list with a new list that holds only the free product, unlike
     * createOrderProductVM, which appends to an existing list.
     */
    suspend fun createCartAndOrderProductVM(
        voucherOrderCart: VoucherOrderCart,
        productName: String,
        buyPrice: Double,
        salePrice: Double,
        quantity: Double,
        tax: Tax
    ) {
        // Runs before the product is built, so getInvoicingTaxId returns this tax even if the save
        // below fails.
        saveInvoicingTaxId(tax.id)
        val listProduct: ArrayList<OrderProductCart> = ArrayList()
        val orderProductCart = OrderProductCart.createOrderProductFree(
            productName, buyPrice, salePrice, quantity, tax, voucherOrderCart.id
        )
        listProduct.add(orderProductCart)

        voucherOrderCart.apply {
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()

            //set list product cart to cart
            listOrderProductCart = listProduct

            //set payment type null
            this.invoicingStep?.paymentType = null
            // Clearing the payment fields means any payment chosen earlier has to be picked again
            // after the product list changes.
            this.initLocalPayment = null
            this.listLocalPayment = null
            // Runs after every field above is set, inside apply, so it acts on the modified cart.
            updateSelmeTo()
        }
        // All cart changes above run on the caller's dispatcher; only the save moves to IO.
        withContext(Dispatchers.IO) {
            addVoucherCartTransactionCoroutine(this@InvoicingFreeProductViewModel, voucherOrderCart)
        }
    }

    /**
     * Appends the free product to the given list in place, so the caller's list also grows. For
     * example, a list of 2 products holds 3 after this call, and that same list becomes the cart's
     * list.
     */
    suspend fun createOrderProductVM(
        voucherOrderCart: VoucherOrderCart,
        listOrderProductCart: MutableList<OrderProductCart>,
        productName: String,
        buyPrice: Double,
        salePrice: Double,
        quantity: Double,
        tax: Tax
    ) {
        saveInvoicingTaxId(tax.id)
        val orderProductCart = OrderProductCart.createOrderProductFree(
            productName, buyPrice, salePrice, quantity,
            tax, voucherOrderCart.id
        )
        listOrderProductCart.add(orderProductCart)

        voucherOrderCart.apply {
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()

            //set list product cart to cart
            this.listOrderProductCart = listOrderProductCart

            //set payment type null
            this.invoicingStep?.paymentType = null
            this.initLocalPayment = null
            this.listLocalPayment = null
            updateSelmeTo()
        }
        withContext(Dispatchers.IO) {
            // Passes the new product along with the whole cart, unlike the new-cart path, which
            // passes only the cart.
            updateVoucherCartCoroutine(this@InvoicingFreeProductViewModel, voucherOrderCart, orderProductCart)
        }
    }
    //endregion

    //region "BA Errors"
    fun getFreeProductExists(): LiveData<Any> {
        // Returns the read-only view, so observers cannot post to the event.
        return freeProductExists
    }

    fun isDBLoading(): LiveData<Boolean> {
        return isDBLoading
    }

    fun isFinished(): LiveData<Boolean> {
        return isFinished
    }
    //endregion

    //region "Firebase Analytics"
    fun fbaStartCreateFreeProduct(screenClass: String) {
        // When analytics is disabled, neither the screen view nor the user properties are sent.
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingNewVoucherAnalytics.logScreenView(
                invoicingNewVoucherAnalytics.createInvoiceBundle(),
                "voucher_crear_producto_libre",
                screenClass
            )
            invoicingNewVoucherAnalytics.setUserProperties()
        }
    }

    /**
     * Sends the product fields as typed bundle values under fixed keys, and only when analytics is
     * enabled.
     */
    fun fbaCreateFreeProductBtnClick(productName: String, buyPrice: Double, salePrice: Double, quantity: Double) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewVoucherAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics("nombre_del_producto", productName)
            bundle.putDoubleAnalytics("precio_de_compra", buyPrice)
            bundle.putDoubleAnalytics("precio_de_venta", salePrice)
            bundle.putDoubleAnalytics("cantidad", quantity)
            invoicingNewVoucherAnalytics.logEvent(bundle, "voucher_crear_producto_libre_btn_click")
            invoicingNewVoucherAnalytics.setUserProperties()
        }
    }

    fun fbaEndCreateFreeProduct() {
        // no event is logged when the flow ends
        DeviceUtil.isAnalyticsEnabled()
    }
    //endregion
}
