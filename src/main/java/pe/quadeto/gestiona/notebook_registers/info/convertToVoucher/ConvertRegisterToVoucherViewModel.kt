/*
 * Decides whether a register can be turned into a voucher and lets the screen drop the pending
 * cart. The cart descriptor, register id and register code live in the SavedStateHandle, while
 * user, store and company ids come from preferences. getUserStatus loads the box status and the
 * series assignment in parallel, and dataValuesDeferred turns the pair into exactly one of three
 * events (closed box, series not assigned, open box) or a failure. deleteVoucherSelmeToAndExit
 * deletes the cart behind a busy flag and then raises isFinished. Analytics logging and a
 * stock-update permission check are also offered to the view.
 */
package pe.quadeto.gestiona.notebook_registers.info.convertToVoucher

import app.analytics3.VoucherAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.invoicing4.InvoicingBoxService
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import voucher.factory.VoucherLoaderFactory
import support.triggerEvent
import voucherorder.DeleteVoucherOrderCartByIdUseCase
import voucherorder.GetRtVoucherOrderCartUseCase

@HiltViewModel
class ConvertRegisterToVoucherViewModel @Inject constructor(
    val getInvoicingStatusBoxUseCase: InvoicingBoxService,
    val verifyInvoicingSeriesAssignedUseCase: VoucherLoaderFactory,
    private val getRTVoucherOrderCartByIdUseCase: GetRtVoucherOrderCartUseCase,
    val deleteVoucherOrderCartByIdUseCase: DeleteVoucherOrderCartByIdUseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
    private val invoicingVouchersAnalytics: VoucherAnalytics,
) : BaseViewModel() {
    /**
     * Live view of the saved-state key that saveUserSelmeTo writes, so a saved cart shows up here
     * and in the getters that read it.
     */
    private val _userSelmeTo: MutableLiveData<UserSelmeTo> =
        savedStateHandle.getLiveData("BUNDLE_USER_INVOICING_CART")

    /**
     * Starts as an empty string when the key is absent; saveRegisterId and saveRegisterCode write
     * the same keys these LiveData observe.
     */
    private val _registerIdSaved: MutableLiveData<String> = savedStateHandle.getLiveData("BUNDLE_REGISTER_ID", "")

    private val _registerCodeSaved: MutableLiveData<String> = savedStateHandle.getLiveData("BUNDLE_REGISTER_CODE", "")

    /**
     * Busy flag for deleteVoucherSelmeToAndExit. Its current value is read through isDBLoading
     * rather than observed.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()

    /**
     * Starts true so the view can show its initial loader until it calls stopInitLoading.
     */
    private val _isInitLoading = SingleLiveEvent<Boolean>().apply { value=true }
    val isInitLoading: LiveData<Boolean> = _isInitLoading

    private val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any> = _openBox

    private val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any> = _closedBox

    private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

    val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    /**
     * Runs during construction and calls getSelmeToId(), which throws if no cart is stored
     * under "BUNDLE_USER_INVOICING_CART". The cart must be in the saved state before this
     * ViewModel is created, and _userSelmeTo has to stay declared above this property so it
     * is initialised first.
     */
    var invoicingOrderCartRT = getRTVoucherOrderCartByIdUseCase.getRtVoucherOrderCartById(
        getSelmeToId(), getUserId())

    /**
     * Stops the loader first, whatever the outcome. With both results successful, a closed box
     * wins over a missing series: open=false with series=true gives closedBox, and open=true with
     * series=null gives userSeriesNotAssigned. A null InfoStatusBox counts as closed. If both
     * fail, only the status-box failure is handled. If neither is a Failure but they are not both
     * Success, no event fires.
     */
    fun dataValuesDeferred(
        statusBoxResult: Result<*>,
        verifyUserSeriesAssignedResult: Result<Boolean?>
    ) {
        stopLoading()
        if (statusBoxResult is Result.Success && verifyUserSeriesAssignedResult is Result.Success) {
            val isOpened = (statusBoxResult.response as InfoStatusBox?)?.isOpened ?: false
            val isSeriesAssigned = verifyUserSeriesAssignedResult.response ?: false
            if (!isOpened) {
                triggerEvent(_closedBox)
            } else if (!isSeriesAssigned) {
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
     * Each id getter reads the preference manager on every call; nothing is cached in this
     * ViewModel.
     */
    fun getUserId(): String {
        return preferenceUseCase.preferenceManager.getUserId()
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferenceManager.getStoreId()
    }

    fun getCompanyId(): String {
        return preferenceUseCase.preferenceManager.getCompanyId()
    }

    fun getUser(): User {
        return preferenceUseCase.preferenceManager.getUser()
    }

    /**
     * Returns an empty string when the saved value is null.
     */
    fun getRegisterIdSaved(): String {
        return _registerIdSaved.value ?: ""
    }

    fun getRegisterCodeSaved(): String {
        return _registerCodeSaved.value ?: ""
    }

    /**
     * Throws instead of returning null, so callers such as deleteVoucherSelmeToAndExit need the
     * cart to be saved already.
     */
    fun getUserSelmeTo(): UserSelmeTo {
        return _userSelmeTo.value
            ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    fun getSelmeToId(): String {
        return _userSelmeTo.value?.selmeToId
            ?: throw RuntimeException("Crash, cartId is null in invoicing")
    }

    fun getSelmeToType(): String {
        return _userSelmeTo.value?.selmeToType
            ?: throw RuntimeException("Crash, cartType is null in invoicing")
    }

    // region Setter methods for SavedState values
    fun saveRegisterId(registerId: String) {
        savedStateHandle["BUNDLE_REGISTER_ID"] = registerId
    }

    fun saveRegisterCode(registerCode: String) {
        savedStateHandle["BUNDLE_REGISTER_CODE"] = registerCode
    }

    /**
     * A null argument throws before the handle is touched, so this setter never stores null under
     * the cart key.
     */
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        savedStateHandle["BUNDLE_USER_INVOICING_CART"] = userSelmeTo
            ?: throw RuntimeException("Crash, userSelmeTo is null")
    }
    // endregion

    fun getUserStatus() {
        // Paired with the stopLoading at the start of dataValuesDeferred. Both async blocks start
        // before either await, so awaiting the box first does not serialise the two loads.
        // dataValuesDeferred runs only once both have finished.
        startLoading()
        viewModelScope.launch {
            // Box status and series assignment are requested in parallel
            val getInvoicingStatusBox = async {
                getInvoicingStatusBoxUseCase.loadInvoicingBox()
            }
            val verifyUserSeriesAssigned = async {
                verifyInvoicingSeriesAssignedUseCase.loadVouchers()
            }
            dataValuesDeferred(
                getInvoicingStatusBox.await(),
                verifyUserSeriesAssigned.await()
            )
        }
    }

    /**
     * Does nothing while a delete is running. The flag is set before the coroutine launches, so a
     * second call made before the first delete finishes returns at once. An empty list is passed
     * as the third argument. When the delete returns, the flag is cleared and isFinished is set to
     * true.
     */
    fun deleteVoucherSelmeToAndExit() {
        if (!isDBLoading()) {
            _isDBLoading.value = true
            viewModelScope.launch {
                deleteVoucherOrderCartByIdUseCase.deleteVoucherOrderCartById(
                    getUserId(),
                    getSelmeToId(),
                    listOf(),
                    getUserSelmeTo().selmeToType
                )
                _isDBLoading.value = false
                _isFinished.value = true
            }
        }
    }

    /**
     * Logs only when DeviceUtil.isAnalyticsEnabled() is true. It builds the bundle from
     * createInvoiceBundle, adds the register id and code, logs the screen view under the given
     * screen class, and then sets the user properties.
     */
    fun fbaStartRegistersOrder(registerId: String, registerCode: String, screenClass: String) {
        with(invoicingVouchersAnalytics) {
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = createInvoiceBundle().apply {
                    putStringAnalytics("id_registro", registerId)
                    putStringAnalytics("codigo_cregistro", registerCode)
                }
                logScreenView(bundle, "voucher_pedido_registrado", screenClass)
                setUserProperties()
            }
        }
    }

    fun fbaEndRegistersOrder(registerId: String, registerCode: String) {
        with(invoicingVouchersAnalytics) {
            if (DeviceUtil.isAnalyticsEnabled()) {
                // No event is logged here
            }
        }
    }

    fun isHasAccessUpdateStockProduct(): Boolean {
        // Permissions are loaded again on every call. Access needs both the product module code
        // and the update-stock action code.
        val permissions = getNotebookLocalListPermissionsUseCase.loadPermissions()
        return permissions.validatePermissionAndActionsByCodes(
            NotebookPermissionItem.ProductPermission.moduleCode,
            NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode
        )
    }

    fun stopInitLoading() {
        _isInitLoading.value = false
    }

    //region DBLoading

    fun isDBLoading(): Boolean {
        // A flag that was never set counts as not busy.
        return _isDBLoading.value ?: false
    }

    //endregion

}
