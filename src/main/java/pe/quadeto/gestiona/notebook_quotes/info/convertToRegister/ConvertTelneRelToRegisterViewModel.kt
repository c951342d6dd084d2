/*
 * Drives a screen that turns a saved quote cart into a register order. It checks whether the box
 * is open and the user has a series assigned, then lets the user edit, empty or delete the cart.
 * The cart, quote id and code, and a first-time flag live in the SavedStateHandle, so they return
 * after the process is recreated. Every cart write shares one busy flag, _isDBLoading, and one job
 * slot, cartWriteJob, so only one write runs at a time.
 */
package pe.quadeto.gestiona.notebook_quotes.info.convertToRegister

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope


import register.RegisterExecutor

import app.notebook.cart.CartRepositoryBinding
import app.notebook.cart.CartRepositoryKeeper
import app.notebook.cart.RegisterOrderCartAdder
import app.notebook.cart.RegisterOrderCartDeleteUpdater
import app.notebook.cart.RegisterOrderCartLookup
import app.notebook.cart.RegisterOrderCartProductUpdater
import app.notebook.convert.deleteAndFinishCart
import app.notebook.convert.deleteOrderProductCoroutine
import app.notebook.convert.saveNotebookCart
import app.notebook.convert.updateOrderProductQuantityCoroutine

import analytics.JalvaZaAnalytics

import app.support.triggerEvent

import app.permissions.notebook.NotebookPermissions
import preference.PreferenceUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

import quavoza.GetQuavoZaUseCase

import app.repository.ValvoBexOrderCartRepositoryImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ConvertTelneRelToRegisterViewModel(
    val getNotebookStatusBoxUseCase: GetQuavoZaUseCase,
    val verifyNotebookUserSeriesAssignedUseCase: RegisterExecutor,
    private val getDBRTRegisterOrderCartByIdUseCase: CartRepositoryBinding,
    val getRegisterOrderCartByIdUseCase: RegisterOrderCartLookup,
    val updateRegisterOrderCartAfterUpdateOrderProductTransactionV1UseCase: RegisterOrderCartProductUpdater,
    val updateRegisterOrderCartAfterDeleteOrderProductTransactionV1UseCase: RegisterOrderCartDeleteUpdater,
    val addRegisterOrderCartTransactionV1UseCase: RegisterOrderCartAdder,
    val deleteRegisterOrderCartByIdUseCase: CartRepositoryKeeper,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val preferenceUseCase: PreferenceUseCase,
    private val jalvaZaAnalytics: JalvaZaAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * getLiveData binds each field to its key, so a later write through savedStateHandle, as in
     * the save methods below, shows up here. Defaults apply only when the key is absent: true for
     * first time, and empty quote id and code.
     */
    private val _userNotebookCart = savedStateHandle.getLiveData<UserNotebookCart>(BUNDLE_USER_NOTEBOOK_CART)
    private val _isFirstTimeSaved = savedStateHandle.getLiveData(BUNDLE_IS_FIRST_TIME, true)
    private val _quoteIdSaved = savedStateHandle.getLiveData(BUNDLE_QUOTE_ID, "")
    private val _quoteCodeSaved = savedStateHandle.getLiveData(BUNDLE_QUOTE_CODE, "")

    /**
     * Busy flag for cart writes. A null value counts as not busy in isDBLoading.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()
    /**
     * Holds the latest cart write so cancelConversion can stop it. The busy flag allows a new
     * write, which overwrites this slot, only after the previous write ends or is cancelled.
     */
    private var cartWriteJob: Job? = null
    private var verifyOpenBoxJob: Job? = null
    /**
     * Starts true, so the screen opens in its initial loading state until stopInitLoading is
     * called.
     */
    private val _isInitLoading = SingleLiveEvent<Boolean>().apply { value = true }
    val isInitLoading: LiveData<Boolean> = _isInitLoading

    private val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any> = _openBox

    private val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any> = _closedBox

    private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

    val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    // Live register order cart of the current user
    var notebookOrderCartRT =
        (getDBRTRegisterOrderCartByIdUseCase.valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl)
            .localSource.getDBRTRegisterOrderCartById(getNotebookCartId(), getUserId())

    /* ######################################  Methods and Private Methods ################################################ */

    fun getUserId() = preferenceUseCase.preferenceManager.userId

    /* -----------------------------------------  Methods ------------------------------------- */

    fun deleteQuoteNotebookCart() {
        // While a write is running, the call is dropped rather than queued. The flag is set before
        // the launch, so a second tap in the same frame already sees it.
        if (isDBLoading()) return
        _isDBLoading.value = true

        // The cart is kept and emptied: no products, step, client or payment.
        cartWriteJob = viewModelScope.launch { saveNotebookCart() }
    }

    /**
     * Uses the same guard. The delete runs in viewModelScope, so it is cancelled if the view model
     * is cleared.
     */
    fun deleteQuoteNotebookCartAndExit() {
        if (isDBLoading()) return
        _isDBLoading.value = true

        cartWriteJob = viewModelScope.launch { deleteAndFinishCart() }
    }

    /**
     * Receives both awaited results and stops loading first, whatever the outcome.
     */
    fun dataValuesDeferred(
        statusBoxResult: Result<InfoStatusBox?>,
        verifyUserSeriesAssignedResult: Result<Boolean?>,
    ) {
        stopLoading()

        // Both results must succeed to pick an event. A closed box wins over a missing series, so
        // opened=false with series=false fires only closedBox. A null response counts as false, so
        // a missing status box reads as closed.
        when {
            statusBoxResult is Result.Success && verifyUserSeriesAssignedResult is Result.Success -> {
                val isOpenBox = statusBoxResult.response?.isOpened ?: false
                val isSeriesAssigned = verifyUserSeriesAssignedResult.response ?: false

                when {
                    !isOpenBox -> triggerEvent(_closedBox)
                    !isSeriesAssigned -> triggerEvent(_userSeriesNotAssigned)
                    else -> triggerEvent(_openBox)
                }
            }
            // Only one failure is reported: if both fail, the status box failure is shown. A
            // success paired with a result that is neither success nor failure matches no branch
            // and fires no event.
            statusBoxResult is Result.Failure -> handleFailureResultV1(statusBoxResult)
            verifyUserSeriesAssignedResult is Result.Failure -> handleFailureResultV1(verifyUserSeriesAssignedResult)
        }
    }

    fun fbaEndOrderQuote(quoteId: String, quoteCode: String) {
        if (!DeviceUtil.isAnalyticsEnabled()) return
    }

    /**
     * Tags the screen view with the quote id and code, then refreshes user properties. Nothing is
     * sent when analytics is disabled.
     */
    fun fbaStartOrderQuote(quoteId: String, quoteCode: String, screenClass: String) {
        if (!DeviceUtil.isAnalyticsEnabled()) return

        val bundle = jalvaZaAnalytics.createNotebookBundle().apply {
            putStringAnalytics("id_cotizacion", quoteId)
            putStringAnalytics("codigo_cotizacion", quoteCode)
        }

        jalvaZaAnalytics.logScreenView(bundle, "quote_pedido_cotizado", screenClass)
        jalvaZaAnalytics.setUserProperties()
    }

    fun getIsFirstTimeSaved() = _isFirstTimeSaved.value ?: false

    /**
     * The notebookOrderCartRT initializer calls this during construction. The cart must therefore
     * already be in the saved state when the view model is built, or creation throws.
     * _userNotebookCart is declared above that initializer, so it is ready in time.
     */
    fun getNotebookCartId() = _userNotebookCart.value?.notebookCartId
        ?: throw RuntimeException("Crash, cartId is null in notebook")

    fun getNotebookCartType() = _userNotebookCart.value?.notebookCartType
        ?: throw RuntimeException("Crash, cartType is null in notebook")

    fun getQuoteCodeSaved() = _quoteCodeSaved.value ?: ""

    fun getQuoteIdSaved() = _quoteIdSaved.value ?: ""

    fun getUserNotebookCart(): UserNotebookCart =
        _userNotebookCart.value ?: throw RuntimeException("Crash, userNotebookCart is null")

    /**
     * Shows loading, then runs the status and series lookups at the same time on the IO pool. Both
     * are awaited inside viewModelScope, so dataValuesDeferred runs back on the main thread. If
     * one call takes 2 s and the other 3 s, the result arrives after about 3 s, not 5.
     */
    fun getUserStatus() {
        startLoading()

        verifyOpenBoxJob = viewModelScope.launch {
            val statusBoxResultDeferred = async(Dispatchers.IO) {
                getNotebookStatusBoxUseCase.fetchQuavoZa()
            }
            val verifyUserSeriesAssignedResultDeferred = async(Dispatchers.IO) {
                verifyNotebookUserSeriesAssignedUseCase.verifyUserSeriesAssigned()
            }
            dataValuesDeferred(
                statusBoxResultDeferred.await(),
                verifyUserSeriesAssignedResultDeferred.await()
            )
        }
    }

    /* ----------------------------------------  Updates and Observers ------------------------------------- */

    private fun handlingResultDeleteQuoteNotebookCart(response: Result<Boolean?>) {
        _isDBLoading.value = false

        when (response) {
            is Result.Success -> {
                saveQuoteCode("")
                saveQuoteId("")
            }
            is Result.Failure -> handleFailureResultV1(response)
        }
    }

    private fun handlingResultDeleteAndExitQuoteNotebookCart(response: Result<Boolean?>) {
        _isDBLoading.value = false

        when (response) {
            is Result.Success -> _isFinished.value = true
            is Result.Failure -> handleFailureResultV1(response)
        }
    }

    private fun handlingResultUpdateTelneRelCart(response: Result<Boolean?>) {
        _isDBLoading.value = false

        when (response) {
            is Result.Success -> Unit
            is Result.Failure -> handleFailureResultV1(response)
        }
    }

    fun isDBLoading() = _isDBLoading.value ?: false

    /**
     * Loads the local permission list on every call and checks the product module for the
     * update-stock action code. Nothing is cached.
     */
    fun isHasAccessUpdateStockProduct() = getNotebookLocalListPermissionsUseCase.loadPermissions()
        .validatePermissionAndActionsByCodes(
            moduleCode = NotebookPermissionItem.ProductPermission.moduleCode,
            actionCode = NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode
        )

    /**
     * Uses the same busy guard as the other cart writes. It hands this view model, together with
     * the product to remove, to deleteOrderProductCoroutine.
     */
    fun removeOrderProductById(currentOrderProductCart: OrderProductCart) {
        if (isDBLoading()) return
        _isDBLoading.value = true

        cartWriteJob = viewModelScope.launch { deleteOrderProductCoroutine(this@ConvertTelneRelToRegisterViewModel, currentOrderProductCart) }
    }

    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle[BUNDLE_IS_FIRST_TIME] = isFirstTime
    }

    fun saveQuoteCode(quoteCode: String) {
        savedStateHandle[BUNDLE_QUOTE_CODE] = quoteCode
    }

    fun saveQuoteId(quoteId: String) {
        savedStateHandle[BUNDLE_QUOTE_ID] = quoteId
    }

    /**
     * A null cart throws here instead of being stored, so null is never written under this key.
     */
    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        savedStateHandle.set(
            BUNDLE_USER_NOTEBOOK_CART,
            userNotebookCart
                ?: throw RuntimeException("Crash, userNotebookCart is null")
        )
    }

    fun stopInitLoading() {
        _isInitLoading.value = false
    }

    /** The open-box check (getUserStatus) is stopped by ending its loading state. */
    fun cancelVerifyOpenBox() {
        // Cancelling the job drops any pending result, so dataValuesDeferred, which would have
        // ended the loading state, does not run. stopLoading is therefore called here.
        verifyOpenBoxJob?.cancel()
        stopLoading()
    }

    /** A conversion in flight is a cart write; ending it clears the busy flag. */
    fun cancelConversion() {
        // Clears the busy flag directly, so a new write is accepted right after cancelling.
        cartWriteJob?.cancel()
        _isDBLoading.value = false
    }

    fun startInitLoading() {
        _isInitLoading.value = true
    }

    /**
     * The order product id and the quantity, which may be fractional, are passed to
     * updateOrderProductQuantityCoroutine under the shared busy guard.
     */
    fun updateNotebookCart(orderProductCartId: String, quantity: Double) {
        if (isDBLoading()) return
        _isDBLoading.value = true

        cartWriteJob = viewModelScope.launch {
            updateOrderProductQuantityCoroutine(quantity, this@ConvertTelneRelToRegisterViewModel, orderProductCartId)
        }
    }

    /* ######################################  Companion  ################################################ */

    companion object {
        /**
         * Keys into the SavedStateHandle. Renaming one loses values saved under the old key after
         * process recreation.
         */
        private const val BUNDLE_QUOTE_ID = "BUNDLE_QUOTE_ID"
        private const val BUNDLE_QUOTE_CODE = "BUNDLE_QUOTE_CODE"
        private const val BUNDLE_USER_NOTEBOOK_CART = "BUNDLE_USER_NOTEBOOK_CART"
        private const val BUNDLE_IS_FIRST_TIME = "BUNDLE_IS_FIRST_TIME"
    }
}
