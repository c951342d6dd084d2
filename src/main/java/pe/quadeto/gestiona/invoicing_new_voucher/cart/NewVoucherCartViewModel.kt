/*
 * Backs the screen for a new voucher's cart. The cart's user-cart record is kept in saved state,
 * and the real-time cart is read from it when the view model is built. getUserStatus starts
 * loading and launches a coroutine; dataValuesDeferred then turns the status-box and user-series
 * results into exactly one one-shot event or a failure. Cart edits share the _isDBLoading flag as
 * a guard, so an edit requested while the flag is true is dropped. Other members read preferences
 * and permissions or log analytics.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.analytics2.AuthenticationAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.invoicing4.InvoicingBoxService
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import support.triggerEvent
import voucher.factory.VoucherLoaderFactory
import app.analytics3.VoucherCreationAnalytics
import app.voucher.cart.applyProductQuantitySuspend
import app.voucher.cart.deleteOrderProductCoroutine
import app.voucher.cart.loadDataValuesCoroutine
import app.voucher.cart.resetVoucherCartCoroutine
import voucherorder.AddVoucherOrderCartUseCase
import voucherorder.GetRtVoucherOrderCartUseCase
import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.UpdateOrderAfterDeleteOrderProductUseCase
import voucherorder.UpdateOrderAfterUpdateOrderProductUseCase

/**
 * Most values come from PreferenceEditor's preferenceManager, and the cart key comes from
 * savedStateHandle.
 */
class NewVoucherCartViewModel(
    val getInvoicingStatusBoxUseCase: InvoicingBoxService,
    val verifyInvoicingUserSeriesAssignedUseCase: VoucherLoaderFactory,
    private val getRTVoucherOrderCartByIdUseCase: GetRtVoucherOrderCartUseCase,
    val getVoucherOrderCartByIdUseCase: GetVoucherOrderCartUseCase,
    val updateVoucherOrderCartAfterUpdateOrderProductTransactionV1UseCase: UpdateOrderAfterUpdateOrderProductUseCase,
    val updateVoucherOrderCartAfterDeleteOrderProductTransactionV1UseCase: UpdateOrderAfterDeleteOrderProductUseCase,
    val addVoucherOrderCartTransactionV1UseCase: AddVoucherOrderCartUseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val invoicingNewVoucherAnalytics: VoucherCreationAnalytics,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private var jobSearch: Job? = null

    /**
     * Guards deleteSelmeTo, removeOrderProductById and updateSelmeTo; a null value reads as false,
     * so edits are allowed before the flag is ever set.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()
    /**
     * Live view of the saved-state key that saveUserSelmeTo writes, so the cart id survives the
     * view model being recreated from saved state.
     */
    private val _userSelmeTo = savedStateHandle.getLiveData<UserSelmeTo>("BUNDLE_USER_INVOICING_CART")

    /**
     * Starts true so the screen shows its initial loading state until stopInitLoading is called.
     */
    private val _isInitLoading = SingleLiveEvent<Boolean>().apply { value = true }
    val isInitLoading: LiveData<Boolean>
        get() = _isInitLoading

    private val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any>
        get() = _openBox

    private val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any>
        get() = _closedBox

    private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any>
        get() = _userSeriesNotAssigned

    /**
     * Starts false; only initTooltip turns it on.
     */
    private val _starTooltip = SingleLiveEvent<Boolean>().apply { value = false }
    val starTooltip: LiveData<Boolean>
        get() = _starTooltip

    /**
     * Runs during construction, so the cart must already be in saved state under
     * BUNDLE_USER_INVOICING_CART, or getSelmeToId() throws. This must stay below
     * _userSelmeTo, because Kotlin initializes properties in declaration order.
     */
    var voucherOrderCartRT =
        getRTVoucherOrderCartByIdUseCase.getRtVoucherOrderCartById(getSelmeToId(), getUserId())

    /**
     * Clears the loading state before any event, so the screen stops loading whichever branch
     * runs.
     */
    fun dataValuesDeferred(
        statusBoxResult: Result<*>,
        verifyUserSeriesAssignedResult: Result<Boolean>
    ) {
        stopLoading()

        // Both results must be successes before any box event is sent; with a mix, the failure is
        // handled in the branches below.
        if (statusBoxResult is Result.Success<*> && verifyUserSeriesAssignedResult is Result.Success<*>) {
            // A null response counts as false, so a missing InfoStatusBox is treated as a closed
            // box.
            val isStatusBoxOpened = (statusBoxResult.response as InfoStatusBox?)?.isOpened ?: false
            val isUserSeriesAssigned = verifyUserSeriesAssignedResult.response as Boolean? ?: false

            // The closed-box check comes first. Example: box closed and series not assigned sends
            // only closedBox; box open and series not assigned sends userSeriesNotAssigned.
            if (!isStatusBoxOpened) {
                triggerEvent(_closedBox)
            } else if (!isUserSeriesAssigned) {
                triggerEvent(_userSeriesNotAssigned)
            } else {
                triggerEvent(_openBox)
            }
        } else if (statusBoxResult is Result.Failure) {
            handleFailureResultV1(statusBoxResult)
        } else if (verifyUserSeriesAssignedResult is Result.Failure) {
            handleFailureResultV1(verifyUserSeriesAssignedResult)
        }
    }

    /**
     * Throws when no cart has been saved, and also during construction if the key is absent.
     */
    fun getSelmeToId(): String {
        return _userSelmeTo.value?.selmeToId
            ?: throw RuntimeException("Crash, cartId is null in invoicing")
    }

    private fun getIsShowedTooltipInvoicing(): Boolean {
        return preferenceUseCase.preferenceManager.isShowedTooltipInvoicing
    }

    private fun getNumberAttempts(): Int {
        return preferenceUseCase.preferenceManager.numberAttempts
    }

    fun getUserId(): String {
        return preferenceUseCase.preferenceManager.userId
    }

    /**
     * Does nothing when jobSearch is null.
     */
    fun clear() {
        jobSearch?.cancel()
    }

    fun deleteSelmeTo() {
        // The flag is set before the coroutine launches, so a second tap in the same frame finds
        // it true and is ignored.
        if (!isDBLoading()) {
            _isDBLoading.value = true
            viewModelScope.launch {
                resetVoucherCartCoroutine()
            }
        }
    }

    fun fbaEndNewVoucher() {
        // Only checks whether analytics is enabled; no event is logged here
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Params are cleared after each log, so the next event starts from a new createParams() call.
     */
    fun fbaGoToNewVoucherBtnClick() {
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingNewVoucherAnalytics.logEvent(
                invoicingNewVoucherAnalytics.createParams(),
                "voucher_nuevo_comprobante_btn_click"
            )
            invoicingNewVoucherAnalytics.clearParams()
        }
    }

    /**
     * Logs a screen view under the caller's screen class, then clears params as above.
     */
    fun fbaNewVoucher(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingNewVoucherAnalytics.logScreenView(
                invoicingNewVoucherAnalytics.createParams(),
                "voucher_nuevo_comprobante",
                screenClass
            )
            invoicingNewVoucherAnalytics.clearParams()
        }
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpDomain(domain)
    }

    fun getCompanyId(): String {
        return preferenceUseCase.preferenceManager.companyId
    }

    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceManager.isUserDemo
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferenceManager.storeId
    }

    fun getUser(): User {
        return preferenceUseCase.preferenceManager.user
    }

    fun getUserSelmeTo(): UserSelmeTo {
        return _userSelmeTo.value ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    /**
     * startLoading comes from BaseViewModel; dataValuesDeferred is where the loading state is
     * stopped.
     */
    fun getUserStatus() {
        startLoading()
        viewModelScope.launch {
            loadDataValuesCoroutine()
        }
    }

    fun initTooltip() {
        // The tooltip is shown only while preferences say it has not been shown yet.
        if (!getIsShowedTooltipInvoicing()) {
            _starTooltip.value = true
        }
    }

    // The same value as a property, as the cart's provider piece reads it (NewVoucherCartViewLambda).
    @get:JvmName("isDBLoadingValue")
    val isDBLoading: Boolean get() = isDBLoading()

    /**
     * The state behind both the function and the isDBLoading property.
     */
    fun isDBLoading(): Boolean {
        return _isDBLoading.value ?: false
    }

    fun isHasAccessUpdateStockProduct(): Boolean {
        // Permissions are loaded fresh on each call, and the module code and the update-stock
        // action code are both checked.
        val listPermissions = getNotebookLocalListPermissionsUseCase.loadPermissions()
        return validatePermissionAndActionsByCodes(
            listPermissions,
            NotebookPermissionItem.ProductPermission.moduleCode,
            NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode
        )
    }

    fun isThereAreNotLimits(): Boolean {
        // True when either condition holds. Example: a demo user with 5 attempts gets false; a
        // demo user with 4 gets true; a non-demo user always gets true.
        return getNumberAttempts() < 5 || !getIsUserDemo()
    }

    fun removeOrderProductById(currentOrderProductCart: OrderProductCart) {
        // Same guard as deleteSelmeTo; the product to remove goes unchanged to the coroutine.
        if (!isDBLoading()) {
            _isDBLoading.value = true
            viewModelScope.launch {
                deleteOrderProductCoroutine(currentOrderProductCart)
            }
        }
    }

    /**
     * A null cart throws before the write, so saved state never holds null. Writing this key also
     * updates _userSelmeTo, which reads the same key.
     */
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        // The setter call on savedStateHandle publishes the new value to _userSelmeTo's observers.
        savedStateHandle["BUNDLE_USER_INVOICING_CART"] =
            userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    // The cart is being loaded again, e.g. after a voucher was generated from it.
    fun initLoading() {
        // Sets the same flag that starts true at construction.
        _isInitLoading.value = true
    }

    /**
     * Pairs with initLoading; nothing in this class clears the flag on its own.
     */
    fun stopInitLoading() {
        _isInitLoading.value = false
    }

    fun updateSelmeTo(orderProductCartId: String, quantity: Double) {
        // Same guard again. The quantity, this view model and the cart line's id are passed
        // together to the suspend call, which runs in viewModelScope.
        if (!isDBLoading()) {
            _isDBLoading.value = true
            viewModelScope.launch {
                applyProductQuantitySuspend(quantity, this@NewVoucherCartViewModel, orderProductCartId)
            }
        }
    }
}
