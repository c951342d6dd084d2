/*
 * Runs the screen that turns a quote into a voucher, holding the cart and quote identifiers in the
 * saved state so they survive process recreation. getUserStatus checks the cash box state and the
 * user's series assignment at the same time, and dataValuesDeferred turns the two results into
 * exactly one view event or one error. Cart edits and deletions share the _isDBLoading flag, which
 * rejects a new operation while an earlier one is still pending. The remaining members read saved
 * values, check the update-stock permission and log analytics.
 */
package pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher

import analytics.InvoicingQuotesAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import events.triggerEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.invoicing4.InvoicingBoxService
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import voucher.factory.VoucherLoaderFactory
import voucherorder.AddVoucherOrderCartUseCase
import voucherorder.DeleteVoucherOrderCartUseCase
import voucherorder.GetRtVoucherOrderCartUseCase
import voucherorder.GetVoucherOrderCartUseCase
import app.invoicing.convertquote.ConvertQuoteToVoucherCoroutine
import app.invoicing.convertquote.removeProductFromCart
import voucherorder.UpdateOrderAfterDeleteOrderProductUseCase
import voucherorder.UpdateOrderAfterUpdateOrderProductUseCase

/**
 * The saved state must already hold the cart when this is built, because invoicingOrderCartRT
 * reads selmeToId during construction and that getter throws if no cart is stored.
 */
class ConvertInvoicingQuoteToVoucherViewModel(
    // UseCases
    val getInvoicingStatusBoxUseCase: InvoicingBoxService,
    val verifyInvoicingUserSeriesAssignedUseCase: VoucherLoaderFactory,
    private val getRTVoucherOrderCartByIdUseCase: GetRtVoucherOrderCartUseCase,
    val getVoucherOrderCartByIdUseCase: GetVoucherOrderCartUseCase,
    val updateVoucherOrderCartAfterUpdateOrderProductTransactionV1UseCase: UpdateOrderAfterUpdateOrderProductUseCase,
    val updateVoucherOrderCartAfterDeleteOrderProductTransactionV1UseCase: UpdateOrderAfterDeleteOrderProductUseCase,
    val addVoucherOrderCartTransactionV1UseCase: AddVoucherOrderCartUseCase,
    val deleteVoucherOrderCartByIdUseCase: DeleteVoucherOrderCartUseCase,
    // Local UseCases
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    // Analytics
    private val invoicingQuotesAnalytics: InvoicingQuotesAnalytics,
    // Preference Manager
    private val preferenceUseCase: PreferenceEditor,
    // Saved state
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    // Cart Data
    private val _userSelmeTo = savedStateHandle.getLiveData<UserSelmeTo>("BUNDLE_USER_INVOICING_CART")
    /**
     * Defaults to true, so a freshly built screen counts as first time until saveIsFirstTime
     * writes false under the same key.
     */
    private val _isFirstTimeSaved = savedStateHandle.getLiveData("BUNDLE_IS_FIRST_TIME", initialValue = true)
    /**
     * These getLiveData calls share their keys with the save methods below, so each
     * savedStateHandle write also updates the matching LiveData.
     */
    private val _quoteIdSaved = savedStateHandle.getLiveData("BUNDLE_QUOTE_ID", initialValue = "")
    private val _quoteCodeSaved = savedStateHandle.getLiveData("BUNDLE_QUOTE_CODE", initialValue = "")

    // Is loading data from DB
    val _isDBLoading = SingleLiveEvent<Boolean>()

    // Init fragment loading
    private val _isInitLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = true }
    /**
     * Starts as true, so the fragment shows its initial loader until stopInitLoading is called.
     */
    val isInitLoading: LiveData<Boolean> = _isInitLoading

    // Changed view
    private val _openBox = SingleLiveEvent<Any>()
    /**
     * Only one of these three events fires per status check: closed box, open box without assigned
     * series, or open box ready to convert.
     */
    val openBox: LiveData<Any> = _openBox
    private val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any> = _closedBox
    private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

    // Scanner: the cart's products the code scanner checks the scanned codes against
    private val _scannerProducts = SingleLiveEvent<List<OrderProductCart>>()
    val scannerProducts: LiveData<List<OrderProductCart>> = _scannerProducts

    /**
     * Publishes the given list as a one-shot event that the scanner compares scanned codes
     * against.
     */
    fun openScanner(products: List<OrderProductCart>) {
        _scannerProducts.value = products
    }

    // Finished Conversion
    val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    // Observed cart data
    var invoicingOrderCartRT = getRTVoucherOrderCartByIdUseCase.getRtVoucherOrderCartById(selmeToId, userId)

    /* SERVICES PROCESSING*/
    /* --- GET STATUS BOX AND USER SERIES ASSIGNED ---*/
    fun getUserStatus() {
        startLoading()
        // Both requests start before either is awaited, so the wait lasts as long as the slower
        // call rather than the sum of both.
        viewModelScope.launch {
            val statusBoxResult = async { getInvoicingStatusBoxUseCase() }
            val verifyUserSeriesAssignedResult = async { verifyInvoicingUserSeriesAssignedUseCase() }
            dataValuesDeferred(statusBoxResult.await(), verifyUserSeriesAssignedResult.await())
        }
    }

    // data transferred
    fun dataValuesDeferred(
        statusBoxResult: Result<InfoStatusBox>,
        verifyUserSeriesAssignedResult: Result<Boolean>,
    ) {
        // Loading stops before any branch, so it ends on success and on failure alike.
        stopLoading()
        if (statusBoxResult is Result.Success && verifyUserSeriesAssignedResult is Result.Success) {
            // A null response counts as a closed box or as series not assigned, never as success.
            val isOpenBox = statusBoxResult.response?.isOpened ?: false
            val isUserSeriesAssigned = verifyUserSeriesAssignedResult.response ?: false
            // The box is checked first: a closed box where the user also has no series raises only
            // closedBox.
            if (!isOpenBox) {
                _closedBox.triggerEvent()
            } else {
                if (!isUserSeriesAssigned) {
                    _userSeriesNotAssigned.triggerEvent()
                } else {
                    _openBox.triggerEvent()
                }
            }
        } else {
            // Only one failure is reported; if both calls fail, the status box error is handled
            // and the series error is dropped.
            if (statusBoxResult is Result.Failure) {
                handleFailureResultV1(statusBoxResult)
            } else {
                if (verifyUserSeriesAssignedResult is Result.Failure) {
                    handleFailureResultV1(verifyUserSeriesAssignedResult)
                }
            }
        }
    }

    /* DATA VALUES */
    // Update
    fun updateSelmeTo(orderProductCartId: String, quantity: Double) {
        // A call made while another write is pending returns at once and is dropped, not queued.
        if (isDBLoading) return
        _isDBLoading.value = true
        viewModelScope.launch {
            // The job clears the flag once the cart is written, which lets the next operation run.
            ConvertQuoteToVoucherCoroutine(quantity, this@ConvertInvoicingQuoteToVoucherViewModel, orderProductCartId)()
        }
    }

    //Remove
    fun removeOrderProductById(currentOrderProductCart: OrderProductCart) {
        // The flag is set before the removal is handed off, so edits made while it runs are
        // rejected.
        if (isDBLoading) return
        _isDBLoading.value = true
        removeProductFromCart(currentOrderProductCart)
    }

    // Remove cart
    fun deleteQuoteSelmeTo() {
        if (isDBLoading) return
        _isDBLoading.value = true
        viewModelScope.launch {
            // The flag is cleared only after the delete call returns, which blocks further edits
            // during deletion.
            deleteVoucherOrderCartByIdUseCase(selmeToId, userId)
            _isDBLoading.value = false
        }
    }

    // Remove  cart and exit
    fun deleteQuoteSelmeToAndExit() {
        if (isDBLoading) return
        _isDBLoading.value = true
        viewModelScope.launch {
            deleteVoucherOrderCartByIdUseCase(selmeToId, userId)
            _isDBLoading.value = false
            // Finishing is signalled only after the cart is deleted, so the screen exits once the
            // delete call has returned.
            _isFinished.value = true
        }
    }
    /* UI */

    fun stopInitLoading() {
        _isInitLoading.value = false
    }

    /* UTILS */
    // Inserted Data local variable
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        // A null cart throws here instead of being stored, because the getters below throw when no
        // cart is saved.
        savedStateHandle["BUNDLE_USER_INVOICING_CART"] =
            userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    fun saveQuoteId(quoteId: String) {
        savedStateHandle["BUNDLE_QUOTE_ID"] = quoteId
    }

    fun saveQuoteCode(quoteCode: String) {
        savedStateHandle["BUNDLE_QUOTE_CODE"] = quoteCode
    }

    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle["BUNDLE_IS_FIRST_TIME"] = isFirstTime
    }

    /* GETTER */
    val selmeToId: String
        get() = _userSelmeTo.value?.selmeToId
            ?: throw RuntimeException("Crash, cartId is null in invoicing")
    /**
     * Same value and same exception as selmeToId, exposed as an internal function.
     */
    internal fun getSelmeToId() = selmeToId
    val userSelmeTo: UserSelmeTo
        get() = _userSelmeTo.value ?: throw RuntimeException("Crash, userSelmeTo is null")
    val selmeToType: String
        get() = _userSelmeTo.value?.selmeToType
            ?: throw RuntimeException("Crash, cartType is null in invoicing")
    /**
     * False when no operation has ever set the flag, so the first edit is allowed.
     */
    val isDBLoading: Boolean
        get() = _isDBLoading.value ?: false
    /**
     * Read from preferences on every access, so a change to the stored user id is seen at once.
     */
    val userId: String
        get() = preferenceUseCase.preferenceManager.getUserId()
    internal fun getUserId() = userId
    val quoteIdSaved: String
        get() = _quoteIdSaved.value ?: ""
    val quoteCodeSaved: String
        get() = _quoteCodeSaved.value ?: ""
    val isHasAccessUpdateStockProduct: Boolean
        get() {
            // The permission list is loaded again on each read, and the result is true only when
            // the product module code and the update-stock action code both pass validation.
            val isModule =
                getNotebookLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
                    NotebookPermissionItem.ProductPermission.moduleCode,
                    NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode,
                )
            return isModule
        }

    /**
     * Falls back to false only when the saved value is missing; the key itself starts at true.
     */
    fun getIsFirstTimeSaved(): Boolean = _isFirstTimeSaved.value ?: false

    /* ANALYTICS*/

    /* SERVICES EVENT*/
    fun fbaStartQuotesOrder(quoteId: String, quoteCode: String, screenClass: String) {
        invoicingQuotesAnalytics.apply {
            // Nothing is logged or set when analytics is disabled on the device, and no bundle is
            // built.
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = createInvoiceBundle()
                // The quote id and code travel in the screen-view bundle under these keys, so the
                // screen event can be matched to a quote.
                bundle.putStringAnalytics("id_cotizacion", quoteId)
                bundle.putStringAnalytics("codigo_cotizacion", quoteCode)
                logScreenView(bundle, "quote_pedido_cotizado", screenClass)
                setUserProperties()
            }
        }
    }

    fun fbaEndQuotesOrder(quoteId: String, quoteCode: String) {
        invoicingQuotesAnalytics.apply {
            if (DeviceUtil.isAnalyticsEnabled()) {
            }
        }
    }
}
