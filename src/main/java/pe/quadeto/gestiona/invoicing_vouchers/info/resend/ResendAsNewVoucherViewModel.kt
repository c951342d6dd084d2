/*
 * Backs a screen that resends a voucher as a new one, keeping the cart identifier in saved state
 * and loading the real-time cart when it is built. getUserStatus starts loading and hands off to
 * resendDataValuesLoader, and dataValuesDeferred turns the status-box and series results into one
 * of three one-shot events or a failure. Cart edits, deleting the cart and finishing are delegated
 * to coroutine helpers that receive this view model. Each of these entry points goes through the
 * _isDBLoading guard. User, company, store and attempt data come from stored preferences.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.resend

import app.analytics3.VoucherCreationAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.AuthenticationAnalytics
import invoicing.resend.coroutines.FinishResendCoroutine
import invoicing.resend.coroutines.PrepareVoucherCartCoroutine
import invoicing.resend.coroutines.removeOrderProductFromCart
import invoicing.resend.coroutines.resendDataValuesLoader
import invoicing.resend.coroutines.updateOrderProductQuantity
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
import voucherorder.AddVoucherOrderCartUseCase
import voucherorder.DeleteVoucherOrderCartByIdUseCase
import voucherorder.GetRtVoucherOrderCartUseCase
import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.UpdateOrderAfterDeleteOrderProductUseCase
import voucherorder.UpdateOrderAfterUpdateOrderProductUseCase

/**
 * Many use cases are public properties, so the coroutine helpers that receive this view model can
 * call them directly.
 */
class ResendAsNewVoucherViewModel
constructor(
    val getInvoicingStatusBoxUseCase: InvoicingBoxService,
    val verifyInvoicingUserSeriesAssignedUseCase: VoucherLoaderFactory,
    private val getRTVoucherOrderCartByIdUseCase: GetRtVoucherOrderCartUseCase,
    val getVoucherOrderCartByIdUseCase: GetVoucherOrderCartUseCase,
    val updateVoucherOrderCartAfterUpdateOrderProductTransactionV1UseCase: UpdateOrderAfterUpdateOrderProductUseCase,
    val updateVoucherOrderCartAfterDeleteOrderProductTransactionV1UseCase: UpdateOrderAfterDeleteOrderProductUseCase,
    val addVoucherOrderCartTransactionV1UseCase: AddVoucherOrderCartUseCase,
    val deleteVoucherOrderCartByIdUseCase: DeleteVoucherOrderCartByIdUseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val invoicingNewVoucherAnalytics: VoucherCreationAnalytics,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    // clear() cancels this job if one is set and does nothing when it is null.
    private var jobSearch: Job? = null
    // Shared busy flag for cart writes. Each mutating method sets it true before launching and
    // returns at once while it is true, and this class never sets it back to false.
    val _isDBLoading = SingleLiveEvent<Boolean>()

    // Shares its key with saveUserSelmeTo. The value survives process recreation through
    // SavedStateHandle.
    private val _userSelmeTo = savedStateHandle.getLiveData<UserSelmeTo>("BUNDLE_USER_INVOICING_CART")

    // Starts true so the initial loading state is shown until stopInitLoading sets it to false.
    private val _isInitLoading = SingleLiveEvent<Boolean>().apply {
        value = true
    }
    val isInitLoading: LiveData<Boolean> = _isInitLoading

    private val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any> = _openBox

    private val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any> = _closedBox

    private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

    val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    // Runs during construction, so the saved state must already hold the cart under
    // "BUNDLE_USER_INVOICING_CART" or creation throws. Later calls to saveUserSelmeTo do not
    // re-query this cart.
    var voucherOrderCartRT = getRTVoucherOrderCartByIdUseCase.getRtVoucherOrderCartById(
        this.getSelmeToId(),
        getUserId()
    )

    // Receives the two lookups started by getUserStatus and ends the loading state before it
    // reports anything.
    fun dataValuesDeferred(
        statusBoxResult: Result<InfoStatusBox>,
        verifyUserSeriesAssignedResult: Result<Boolean>
    ) {
        stopLoading()

        // The event needs both results to be Success. A null response counts as false, so a
        // missing box status is treated as a closed box.
        if (statusBoxResult is Result.Success && verifyUserSeriesAssignedResult is Result.Success) {
            val statusBox = statusBoxResult.response?.isOpened == true
            val isUserSeriesAssigned = verifyUserSeriesAssignedResult.response == true

            // A closed box takes precedence over missing series. For example, isOpened true with a
            // series response of false emits userSeriesNotAssigned only.
            if (statusBox.not()) {
                triggerEvent(_closedBox)
            } else if (isUserSeriesAssigned.not()) {
                triggerEvent(_userSeriesNotAssigned)
            } else {
                triggerEvent(_openBox)
            }
        } else if (statusBoxResult is Result.Failure) {
            this.handleFailureResultV1(statusBoxResult)
        } else if (verifyUserSeriesAssignedResult is Result.Failure) {
            this.handleFailureResultV1(verifyUserSeriesAssignedResult)
        }
    }

    // Reads the id from the saved cart and throws when nothing has been saved, including during
    // construction.
    fun getSelmeToId(): String {
        return _userSelmeTo.value?.selmeToId
            ?: throw RuntimeException("Crash, cartId is null in invoicing")
    }

    private fun getNumberAttempts(): Int {
        return preferenceUseCase.preferences.getNumberAttempts()
    }

    fun getUserId(): String {
        return preferenceUseCase.preferences.getUserId()
    }

    fun clear() {
        jobSearch?.cancel()
    }

    // Ignored while a cart write is running. Otherwise it marks the view model busy and runs
    // PrepareVoucherCartCoroutine.
    fun deleteSelmeTo() {
        if (isDBLoading().not()) {
            _isDBLoading.value = true

            viewModelScope.launch {
                PrepareVoucherCartCoroutine(this@ResendAsNewVoucherViewModel).invoke()
            }
        }
    }

    // Same guard as deleteSelmeTo, but it runs FinishResendCoroutine instead.
    fun deleteSelmeToAndExit() {
        if (isDBLoading().not()) {
            _isDBLoading.value = true

            viewModelScope.launch {
                FinishResendCoroutine(this@ResendAsNewVoucherViewModel).invoke()
            }
        }
    }

    fun fbaEndNewVoucher() {
        DeviceUtil.isAnalyticsEnabled()
    }

    // Logs the button event and updates user properties only when analytics is enabled on the
    // device.
    fun fbaGoToNewVoucherBtnClick() {
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingNewVoucherAnalytics.sendResizedEvent(
                invoicingNewVoucherAnalytics.createInvoiceBundle(),
                "voucher_nuevo_comprobante_btn_click"
            )

            invoicingNewVoucherAnalytics.setUserProperties()
        }
    }

    // Sends a screen-view event tagged with the caller's screen class, under the same analytics
    // check.
    fun fbaNewVoucher(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingNewVoucherAnalytics.logScreenView(
                invoicingNewVoucherAnalytics.createInvoiceBundle(),
                "voucher_nuevo_comprobante",
                screenClass
            )

            invoicingNewVoucherAnalytics.setUserProperties()
        }
    }

    // Unlike the other analytics methods, this one is sent without checking
    // DeviceUtil.isAnalyticsEnabled.
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.sendSignUpClick(domain)
    }

    fun getCompanyId(): String {
        return preferenceUseCase.preferences.getCompanyId()
    }

    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferences.getIsUserDemo()
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferences.getStoreId()
    }

    fun getUser(): User {
        return preferenceUseCase.preferences.getUser()
    }

    // Throws when no cart has been saved, just like getSelmeToId.
    fun getUserSelmeTo(): UserSelmeTo {
        return _userSelmeTo.value ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    // Turns loading on before launching. The loader is expected to report back through
    // dataValuesDeferred, which turns it off.
    fun getUserStatus() {
        startLoading()

        viewModelScope.launch {
            resendDataValuesLoader(this@ResendAsNewVoucherViewModel)
        }
    }

    // An unset flag reads as false, so the first edit is allowed to proceed.
    fun isDBLoading(): Boolean {
        return _isDBLoading.value ?: false
    }

    // Loads the notebook permissions and checks the product module for the stock-update action
    // code.
    fun isHasAccessUpdateStockProduct(): Boolean {
        val permissions = getNotebookLocalListPermissionsUseCase.loadPermissions()
        val modulePermission = NotebookPermissionItem.ProductPermission

        return validatePermissionAndActionsByCodes(
            permissions,
            modulePermission.moduleCode,
            modulePermission.accessUpdateStockProductCode
        )
    }

    // Blocks only demo users who have reached five attempts. A demo user with 4 attempts gets
    // true, a demo user with 5 gets false, and a non-demo user with 10 gets true.
    fun isThereAreNotLimits(): Boolean {
        return getNumberAttempts() < 5 || getIsUserDemo() == false
    }

    // Under the busy guard, it passes the whole cart line to removeOrderProductFromCart rather
    // than only its id.
    fun removeOrderProductById(
        currentOrderProductCart: OrderProductCart
    ) {
        if (isDBLoading().not()) {
            _isDBLoading.value = true

            viewModelScope.launch {
                removeOrderProductFromCart(
                    this@ResendAsNewVoucherViewModel,
                    currentOrderProductCart
                )
            }
        }
    }

    fun saveUserSelmeTo(
        userSelmeTo: UserSelmeTo?
    ) {
        // Rejects null before writing, so the saved state never holds a null cart for getSelmeToId
        // to read.
        if (userSelmeTo == null) {
            throw RuntimeException("Crash, userSelmeTo is null")
        }

        // Writing this key also updates _userSelmeTo, since SavedStateHandle.getLiveData is
        // backed by the same entry.
        savedStateHandle.set(
            "BUNDLE_USER_INVOICING_CART",
            userSelmeTo
        )
    }

    // Marks the end of the initial loading shown by isInitLoading.
    fun stopInitLoading() {
        _isInitLoading.value = false
    }

    // Under the busy guard, it hands the line id and new quantity to updateOrderProductQuantity,
    // with the quantity placed first in that call.
    fun updateSelmeTo(
        orderProductCartId: String,
        quantity: Double
    ) {
        if (isDBLoading().not()) {
            _isDBLoading.value = true

            viewModelScope.launch {
                updateOrderProductQuantity(
                    quantity,
                    this@ResendAsNewVoucherViewModel,
                    orderProductCartId
                )
            }
        }
    }
}
