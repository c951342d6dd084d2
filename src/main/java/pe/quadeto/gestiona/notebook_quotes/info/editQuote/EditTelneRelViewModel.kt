/*
 * Holds the state of the quote-cart edit screen: the cart object in SavedStateHandle, a live cart
 * stream from a database-backed use case, and one-shot events for loading, box status and
 * finishing. Cart changes (quantity update, product removal, save, finish) each set _isDBLoading
 * and launch a coroutine helper, and they are dropped while that flag is set. dataValuesDeferred
 * turns the box-status and series-check results into at most one of three events, or into failure
 * handling. The cart id must be present when the ViewModel is built, because the init block uses
 * it to open the live stream.
 */
package pe.quadeto.gestiona.notebook_quotes.info.editQuote

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import syrevan.AddTelneRelOrderCartUseCase
import syrevan.GetTelneRelOrderCartByIdUseCase
import syrevan.GetDBRTTelneRelOrderCartByIdUseCase
import syrevan.TelneRelOrderCartHolder
import app.telnerel.edit.LoadDataCoroutine
import app.telnerel.edit.RemoveOrderProductCoroutine
import app.telnerel.edit.UpdateProductQuantityCoroutine
import app.telnerel.edit.finishEditCoroutine
import app.telnerel.edit.saveCartCoroutine
import syrevan.UpdateOrderAfterDeleteProductUseCase
import syrevan.UpdateOrderAfterUpdateProductUseCase
import register.RegisterExecutor
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.support.triggerEvent
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import quavoza.GetQuavoZaUseCase
import app.preferences.PreferenceEditor
import app.permissions.notebook.NotebookPermissions

class EditTelneRelViewModel @Inject constructor(
    val getNotebookStatusBoxUseCase: GetQuavoZaUseCase,
    val verifyNotebookUserSeriesAssignedUseCase: RegisterExecutor,
    private val getDBRTTelneRelOrderCartByIdUseCase: GetDBRTTelneRelOrderCartByIdUseCase,
    val getTelneRelOrderCartByIdUseCase: GetTelneRelOrderCartByIdUseCase,
    val updateTelneRelOrderCartAfterUpdateOrderProductTransactionV1UseCase: UpdateOrderAfterUpdateProductUseCase,
    val updateTelneRelOrderCartAfterDeleteOrderProductTransactionV1UseCase: UpdateOrderAfterDeleteProductUseCase,
    val addTelneRelOrderCartTransactionV1UseCase: AddTelneRelOrderCartUseCase,
    val deleteTelneRelOrderCartByIdUseCase: TelneRelOrderCartHolder,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle, so writing the key through saveUserNotebookCart also updates
     * this LiveData. It is declared above init because init reads it through getNotebookCartId;
     * placed below init, it would not be initialized yet when init runs.
     */
    private val _userNotebookCart = savedStateHandle.getLiveData<UserNotebookCart>(
        "BUNDLE_USER_NOTEBOOK_CART",
    )

    /**
     * Guards cart writes: it is set to true before each launch, so a second request is rejected
     * even before the first coroutine starts.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()
    /**
     * Starts as true so the fragment's controls begin disabled until stopInitLoading sets it to
     * false.
     */
    private val _isInitLoading = SingleLiveEvent<Boolean>().also {
        it.value = true
    }
    val isInitLoading: LiveData<Boolean> = _isInitLoading

    /**
     * Set by getUserStatus and cancelled by clear; only the latest Job is kept, so an earlier one
     * left by a repeated call can no longer be cancelled here.
     */
    private var jobBox: Job? = null

    private val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any> = _openBox

    private val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any> = _closedBox

    private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

    val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    var telneRelOrderCartRT: LiveData<TelneRelOrderCart?>

    /**
     * Stops loading first; then, if both results succeeded, it checks the box before the series. A
     * closed box or null status gives closedBox even when the series is missing; an open box with
     * a false or null series gives userSeriesNotAssigned; both true gives openBox. If both results
     * failed, only the status failure is handled.
     */
    fun dataValuesDeferred(
        statusBoxResult: Result<InfoStatusBox?>,
        verifyUserSeriesAssignedResult: Result<Boolean>,
    ) {
        stopLoading()
        if (statusBoxResult is Result.Success<InfoStatusBox?> && verifyUserSeriesAssignedResult is Result.Success<Boolean>) {
            val openBox = statusBoxResult.response?.isOpened ?: false
            val userSeriesAssigned = verifyUserSeriesAssignedResult.response ?: false
            when {
                !openBox -> triggerEvent(_closedBox)
                !userSeriesAssigned -> triggerEvent(_userSeriesNotAssigned)
                else -> triggerEvent(_openBox)
            }
        } else if (statusBoxResult is Result.Failure) {
            handleFailureResultV1(statusBoxResult)
        } else if (verifyUserSeriesAssignedResult is Result.Failure) {
            handleFailureResultV1(verifyUserSeriesAssignedResult)
        }
    }

    init {
        // The stream is opened once, for the cart id stored at construction; saving a cart with
        // another id later does not change it.
        telneRelOrderCartRT = getDBRTTelneRelOrderCartByIdUseCase(
            getNotebookCartId(),
            getUserId(),
        )
    }

    /**
     * Throws if no cart is stored or if the stored cart has a null id.
     */
    fun getNotebookCartId(): String =
        _userNotebookCart.value?.notebookCartId ?: throw RuntimeException("Crash, cartId is null in notebook")

    fun getUserId() = preferenceUseCase.preferenceManager.getUserId()

    fun clear() {
        jobBox?.cancel()
        stopLoading()
    }

    fun deleteQuoteNotebookCart() {
        // Returns without acting while a DB operation runs; the flag is set synchronously before
        // saveCartCoroutine is launched.
        if (isDBLoading()) return
        _isDBLoading.value = true
        viewModelScope.launch { saveCartCoroutine(this@EditTelneRelViewModel) }
    }

    fun deleteQuoteNotebookCartAndExit() {
        if (isDBLoading()) return
        _isDBLoading.value = true
        viewModelScope.launch { finishEditCoroutine(this@EditTelneRelViewModel) }
    }

    fun getUserNotebookCart(): UserNotebookCart {
        return _userNotebookCart.value ?: throw RuntimeException("Crash, userNotebookCart is null")
    }

    /**
     * Starts loading, then launches LoadDataCoroutine and keeps its Job so clear can cancel it.
     */
    fun getUserStatus() {
        startLoading()
        jobBox = viewModelScope.launch { LoadDataCoroutine() }
    }

    /**
     * A flag that was never set counts as not loading.
     */
    fun isDBLoading(): Boolean {
        return _isDBLoading.value ?: false
    }

    /**
     * Loads the local permission list on every call and checks the product module for the
     * update-stock action code.
     */
    fun isHasAccessUpdateStockProduct(): Boolean {
        return getNotebookLocalListPermissionsUseCase.loadPermissions()
            .validatePermissionAndActionsByCodes(
                moduleCode = NotebookPermissionItem.ProductPermission.moduleCode,
                actionCode = NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode,
            )
    }

    fun removeOrderProductById(currentOrderProductCart: OrderProductCart) {
        if (isDBLoading()) return
        _isDBLoading.value = true
        viewModelScope.launch { RemoveOrderProductCoroutine(currentOrderProductCart) }
    }

    /**
     * A null argument throws before anything is written, so this method never stores null under
     * the key.
     */
    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        savedStateHandle["BUNDLE_USER_NOTEBOOK_CART"] =
            userNotebookCart ?: throw RuntimeException("Crash, userNotebookCart is null")
    }

    fun stopInitLoading() {
        _isInitLoading.value = false
    }

    /**
     * Uses the same guard as removeOrderProductById; the coroutine helper takes the quantity first
     * and the id second.
     */
    fun updateNotebookCart(
        orderProductCartId: String,
        quantity: Double,
    ) {
        if (isDBLoading()) return
        _isDBLoading.value = true
        viewModelScope.launch { UpdateProductQuantityCoroutine(quantity, orderProductCartId) }
    }

}
