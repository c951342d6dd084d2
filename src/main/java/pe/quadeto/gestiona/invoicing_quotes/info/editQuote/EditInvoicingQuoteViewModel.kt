/*
 * Holds the edit-quote state. The cart's identity lives in SavedStateHandle under
 * "BUNDLE_USER_INVOICING_CART", and a live database query of its rows is bound to that cart id and
 * the stored user id at construction. Row removal, quantity updates and whole-cart deletion run
 * through use cases in viewModelScope, guarded by _isDBLoading so only one write runs at a time.
 * getUserStatus runs the box-status and user-series checks in parallel, and dataValuesDeferred
 * turns their results into single events for the fragment.
 */
package pe.quadeto.gestiona.invoicing_quotes.info.editQuote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import invoicing.quoteordercart.InvoicingQuoteOrderCartAddUseCase
import invoicing.quoteordercart.InvoicingQuoteOrderCartBinder
import invoicing.quoteordercart.InvoicingQuoteOrderCartByIdQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartDeleteUpdate
import invoicing.quoteordercart.InvoicingQuoteOrderCartHolder
import invoicing.quoteordercart.InvoicingQuoteOrderCartProductUpdate

import app.support.triggerEvent

import voucher.factory.VoucherLoaderFactory

import app.invoicing4.InvoicingBoxService
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import app.permissions.notebook.NotebookPermissions

import app.preferences.PreferenceEditor

class EditInvoicingQuoteViewModel(
    val getInvoicingStatusBoxUseCase: InvoicingBoxService,
    val verifyInvoicingUserSeriesAssignedUseCase: VoucherLoaderFactory,
    private val getDBRTInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartBinder,
    val getInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartByIdQuery,
    val updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase: InvoicingQuoteOrderCartProductUpdate,
    val updateInvoicingQuoteOrderCartAfterDeleteOrderProductTransactionV1UseCase: InvoicingQuoteOrderCartDeleteUpdate,
    val addInvoicingQuoteOrderCartTransactionV1UseCase: InvoicingQuoteOrderCartAddUseCase,
    val deleteInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartHolder,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Holds the running box and series check so that a new call or boxClear can cancel it.
     */
    private var jobBox: Job? = null

    /**
     * A closed box wins over a missing series: a closed box with no series emits only closedBox.
     * When the checks fail, the status failure is handled first, and a series failure is reported
     * only when the status check did not fail. If neither branch matches, only loading stops.
     */
    fun dataValuesDeferred(statusBoxResult: Result<InfoStatusBox>, verifyUserSeriesAssignedResult: Result<Boolean>) {
        stopLoading()
        if (statusBoxResult is Result.Success && verifyUserSeriesAssignedResult is Result.Success) {
            // A null response or an isOpened that is not true counts as a closed box.
            val isBoxOpen = statusBoxResult.response?.isOpened == true
            val hasUserSeriesAssigned = verifyUserSeriesAssignedResult.response == true

            if(!isBoxOpen){
                _closedBox.triggerEvent()
            } else {
                if(!hasUserSeriesAssigned) _userSeriesNotAssigned.triggerEvent()
                else _openBox.triggerEvent()
            }
        } else if (statusBoxResult is Result.Failure) {
            handleFailureResultV1(statusBoxResult)
        } else if (verifyUserSeriesAssignedResult is Result.Failure) {
            handleFailureResultV1(verifyUserSeriesAssignedResult)
        }
    }

    private val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any> = _openBox

    private val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any> = _closedBox

    private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned : LiveData<Any> = _userSeriesNotAssigned

    val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished : LiveData<Boolean> = _isFinished

    // The user's invoicing cart is kept in the saved state so it can be recovered after the process is recreated
    private val _userSelmeTo: MutableLiveData<UserSelmeTo?> =
        savedStateHandle.getLiveData("BUNDLE_USER_INVOICING_CART")

    /**
     * Throws instead of returning null, so any reader fails at once when no cart is in the saved
     * state.
     */
    val userSelmeTo: UserSelmeTo
        get() = _userSelmeTo.value ?: throw RuntimeException("Crash, userSelmeTo is null")

    /**
     * Throws when the cart or its id is missing, so the database query built at construction also
     * throws.
     */
    fun getSelmeToId() : String {
        return _userSelmeTo.value?.selmeToId ?: throw RuntimeException("Crash, cartId is null in invoicing")
    }
    /**
     * Reloads the stored permissions on each read; the fragment reads it once when building the
     * adapter.
     */
    val isHasAccessUpdateStockProduct: Boolean
        get() {
            val userPermissionsFound = getNotebookLocalListPermissionsUseCase.loadPermissions()
            return userPermissionsFound.validatePermissionAndActionsByCodes(
                NotebookPermissionItem.ProductPermission.moduleCode,
                NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode
            )
        }

    /**
     * Throws on null. It writes under the same key as _userSelmeTo, so that LiveData sees
     * the new value.
     */
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        if (userSelmeTo == null) throw RuntimeException("Crash, userSelmeTo is null")
        savedStateHandle["BUNDLE_USER_INVOICING_CART"] = userSelmeTo
    }

    /**
     * Re-entrancy guard for database writes; it reads as false until the first write sets it.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()
    fun isDBLoading(): Boolean {
        return _isDBLoading.value ?: false
    }

    private val _isInitLoading = SingleLiveEvent<Boolean>()
    val isInitLoading: LiveData<Boolean> = _isInitLoading

    /**
     * Runs after _isInitLoading is declared above, so the initial overlay starts visible.
     */
    init {
        _isInitLoading.value = true
    }
    fun stopInitLoading(){
        _isInitLoading.value = false
    }

    /**
     * Property initializers run in declaration order, so _userSelmeTo must be declared above
     * this. The query is bound once to the cart id and user id read at construction.
     */
    var invoicingQuoteOrderCartRT: LiveData<List<OrderProductCart>> =
        getDBRTInvoicingQuoteOrderCartByIdUseCase.invoke(
            orderCartId = getSelmeToId(),
            userId = getUserId())

    /**
     * Read from preferences on every call, never cached.
     */
    fun getUserId(): String = preferenceUseCase.userId

    /**
     * Both async calls start before either is awaited, so the two checks run in parallel. The
     * earlier job is cancelled first, so only the latest check reaches dataValuesDeferred, which
     * also stops loading.
     */
    fun getUserStatus() {
        startLoading()
        viewModelScope.launch {
            jobBox?.cancel()
            jobBox = launch {
                val statusBoxResult = async {
                    getInvoicingStatusBoxUseCase.invoke()
                }
                val verifyUserSeriesAssignedResult = async {
                    verifyInvoicingUserSeriesAssignedUseCase.invoke()
                }

                dataValuesDeferred(
                    statusBoxResult.await(),
                    verifyUserSeriesAssignedResult.await()
                )
            }
        }
    }

    /**
     * Cancelling the job skips dataValuesDeferred, so loading is stopped here.
     */
    fun boxClear(){
        jobBox?.cancel()
        stopLoading()
    }

    /**
     * A tap while another write is running returns at once; nothing is queued.
     */
    fun removeOrderProductById(currentOrderProductCart: OrderProductCart) {
        if (isDBLoading()) return
        _isDBLoading.value = true
        viewModelScope.launch {
            updateInvoicingQuoteOrderCartAfterDeleteOrderProductTransactionV1UseCase(
                selmeToId = getSelmeToId(),
                currentOrderProductCartId = currentOrderProductCart.id ?: "",
                isSingleOperation = true,
                userId = getUserId()
            )
            // The guard is cleared only after the use case returns.
            _isDBLoading.value = false
        }
    }

    /**
     * Follows the same single-write rule as removal; the new quantity is stored as given.
     */
    fun updateSelmeTo(orderProductCartId: String, quantity: Double) {
        if (isDBLoading()) return
        _isDBLoading.value = true
        viewModelScope.launch {
            updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase(
                selmeToId = getSelmeToId(),
                orderProductCartId = orderProductCartId,
                quantity = quantity,
                isSingleOperation = true,
                userId = getUserId()
            )
            _isDBLoading.value = false
        }
    }

    /**
     * The use case returns a count. Above zero, isFinished becomes false and the fragment goes up
     * one screen; at zero nothing is emitted and the screen stays.
     */
    fun deleteQuoteSelmeTo(){
        if (isDBLoading()) return
        _isDBLoading.value = true
        viewModelScope.launch {
            val isDeleteFinished = deleteInvoicingQuoteOrderCartByIdUseCase(selmeToId = getSelmeToId(), isSingleOperation = true, userId = getUserId())
            _isDBLoading.value = false
            if(isDeleteFinished > 0) _isFinished.value = false
        }
    }

    /**
     * Same as deleteQuoteSelmeTo, except that a positive count emits true, which returns to the
     * quotes list.
     */
    fun deleteQuoteSelmeToAndExit(){
        if (isDBLoading()) return
        _isDBLoading.value = true
        viewModelScope.launch {
            val isDeleteFinished = deleteInvoicingQuoteOrderCartByIdUseCase(selmeToId = getSelmeToId(), isSingleOperation = true, userId = getUserId())
            _isDBLoading.value = false
            if(isDeleteFinished > 0) _isFinished.value = true
        }
    }
}
