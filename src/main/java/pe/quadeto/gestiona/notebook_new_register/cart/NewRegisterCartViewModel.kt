/*
 * Backs the new-register cart screen. The cart being edited is kept in SavedStateHandle, and its
 * id plus the user id from preferences select the local cart read by registerOrderCartRT. That
 * property is built during construction, so the saved state must already hold the cart then, or
 * notebookCartId throws. getUserStatus starts loading and launches combineDataValuesCoroutine;
 * dataValuesDeferred takes the two results and emits one of three one-shot events or reports a
 * failure. The delete, update and remove methods share the _isDBLoading flag, so a new cart write
 * starts only while that flag is not true.
 */
package pe.quadeto.gestiona.notebook_new_register.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.AuthenticationAnalytics
import analytics.NotebookNewRegisterAnalytics
import app.notebook.cart.CartRepositoryBinding
import app.notebook.cart.RegisterOrderCartAdder
import app.notebook.cart.RegisterOrderCartDeleteUpdater
import app.notebook.cart.RegisterOrderCartLookup
import app.notebook.cart.RegisterOrderCartProductUpdater
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import app.repository.ValvoBexOrderCartRepositoryImpl
import app.support.triggerEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import quavoza.GetQuavoZaUseCase
import notebook.cart.update.combineDataValuesCoroutine
import notebook.cart.update.removeOrderProductCartCoroutine
import notebook.cart.update.resetRegisterOrderCartCoroutine
import notebook.cart.update.UpdateCartProductCoroutine
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import register.RegisterExecutor

/**
 * The use cases and _isDBLoading are public, so any code holding this instance can reach them,
 * including the top-level coroutine functions it passes itself to.
 */
class NewRegisterCartViewModel(

    val getNotebookStatusBoxUseCase: GetQuavoZaUseCase,

    val verifyNotebookUserSeriesAssignedUseCase: RegisterExecutor,

    private val getDBRTRegisterOrderCartByIdUseCase: CartRepositoryBinding,

    val getRegisterOrderCartByIdUseCase: RegisterOrderCartLookup,

    val updateRegisterOrderCartAfterUpdateOrderProductTransactionV1UseCase: RegisterOrderCartProductUpdater,

    val updateRegisterOrderCartAfterDeleteOrderProductTransactionV1UseCase: RegisterOrderCartDeleteUpdater,

    val addRegisterOrderCartTransactionV1UseCase: RegisterOrderCartAdder,

    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,

    private val preferenceUseCase: PreferenceEditor,

    private val authenticationAnalytics: AuthenticationAnalytics,

    private val notebookNewRegisterAnalytics: NotebookNewRegisterAnalytics,

    private val savedStateHandle: SavedStateHandle

) : BaseViewModel() {

    private var jobSearch: Job? = null

    /**
     * Guards cart writes, and isDBLoading reads it with null treated as false. As a
     * SingleLiveEvent its changes also reach an observer as one-shot notifications.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()

    /**
     * Backed by the saved-state key that saveUserNotebookCart writes, so a saved cart shows up
     * here and survives process recreation.
     */
    private val _userNotebookCart = savedStateHandle.getLiveData<UserNotebookCart>("BUNDLE_USER_NOTEBOOK_CART")

    private val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any> = _openBox

    private val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any> = _closedBox

    /**
     * Unlike the other events, the mutable source is public, so code outside the class can fire
     * it.
     */
    val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

    /**
     * Starts false so observers see no tooltip until initTooltip decides otherwise.
     */
    private val _starTooltip = SingleLiveEvent<Boolean>().apply { value = false }
    val starTooltip: LiveData<Boolean> = _starTooltip

    // DB
    val registerOrderCartRT =
        (getDBRTRegisterOrderCartByIdUseCase.valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl)
            .localSource.getDBRTRegisterOrderCartById(notebookCartId, userId)

    //region Functions ================================================================================================
    fun dataValuesDeferred(
        statusBoxResult: Result<InfoStatusBox>,
        verifyUserSeriesAssignedResult: Result<Boolean>
    ) {
        // Runs before any branching so the loading state from getUserStatus ends on success and on
        // failure alike.
        stopLoading()
        if (statusBoxResult is Result.Success && verifyUserSeriesAssignedResult is Result.Success) {
            // A missing response counts as closed: a success with a null InfoStatusBox sends the
            // closed-box event.
            val isOpened = statusBoxResult.response?.isOpened ?: false
            val isUserSeriesAssigned = verifyUserSeriesAssignedResult.response ?: false
            // Checks run in order, so a closed box wins. If the box is closed and no series is
            // assigned, only _closedBox fires.
            when {
                !isOpened -> triggerEvent(_closedBox)
                !isUserSeriesAssigned -> triggerEvent(_userSeriesNotAssigned)
                else -> triggerEvent(_openBox)
            }
        } else {
            // When both results are failures, only the status-box failure is handled and the
            // series failure is dropped.
            if (statusBoxResult is Result.Failure) {
                handleFailureResultV1(statusBoxResult)
            } else if (verifyUserSeriesAssignedResult is Result.Failure) {
                handleFailureResultV1(verifyUserSeriesAssignedResult)
            }
        }
    }
    //endregion ================================================================================================

    //region Init Tooltip ================================================================================================
    private fun getIsShowedTooltipNotebook() = preferenceUseCase.preferenceManager.getIsShowedTooltipNotebook()
    private fun getIsUserDemo() = preferenceUseCase.preferenceManager.getIsUserDemo()

    /**
     * Only raises the tooltip flag. Nothing here records that the tooltip was shown, so the
     * preference stays unchanged.
     */
    fun initTooltip() {
        if (getIsShowedTooltipNotebook().not()) {
            _starTooltip.value = true
        }
    }
    //endregion ================================================================================================

    //region Repository functions ================================================================================================
    val notebookCartId: String
        get() = this._userNotebookCart.value?.notebookCartId
            ?: throw RuntimeException("Crash, cartId is null in notebook")
    /**
     * Read fresh from preferences on every call and used only by the limit check below.
     */
    private fun getNumberAttempts(): Int = preferenceUseCase.preferenceManager.numberAttempts
    val userId: String
        get() = preferenceUseCase.preferenceManager.userId
    //endregion ================================================================================================

    //region Analytics ================================================================================================

    fun fbaGoToNewRegisterBtnClick() {
        // Nothing is sent, and no user properties are set, when analytics are disabled on the
        // device.
        if (DeviceUtil.isAnalyticsEnabled()) {
            notebookNewRegisterAnalytics.sendResizedEvent(
                bundle = notebookNewRegisterAnalytics.createNotebookBundle(),
                name = "register_ir_a_nuevo_registro_btn_click"
            )
            notebookNewRegisterAnalytics.setUserProperties()
        }
    }

    fun fbaStartNewRegister(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            notebookNewRegisterAnalytics.logScreenView(
                bundle = notebookNewRegisterAnalytics.createNotebookBundle(),
                screenName = "register_nuevo_registro",
                screenClass = screenClass
            )
            notebookNewRegisterAnalytics.setUserProperties()
        }
    }

    fun fbaEndNewRegister() {
        if (DeviceUtil.isAnalyticsEnabled()) {
        }
    }

    /**
     * Sent without the isAnalyticsEnabled check that the other analytics methods use.
     */
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(domain)
    }
    //endregion ================================================================================================

    //region Misc ================================================================================================
    fun getCompanyId() = preferenceUseCase.preferenceManager.companyId
    fun getStoreId() = preferenceUseCase.preferenceManager.storeId
    fun getUser(): User = preferenceUseCase.preferenceManager.user
    //endregion ================================================================================================

    //region Core ================================================================================================
    fun clear() {
        // Does nothing when no job is set, because of the safe call.
        jobSearch?.cancel()
    }

    /**
     * Throws instead of returning null, so callers need the cart to be in saved state first.
     */
    fun getUserNotebookCart(): UserNotebookCart {
        return _userNotebookCart.value ?: throw RuntimeException("Crash, userNotebookCart is null")
    }

    /**
     * The loading state started here is ended by stopLoading in dataValuesDeferred once both
     * results reach it.
     */
    fun getUserStatus() {
        startLoading()
        viewModelScope.launch {
            combineDataValuesCoroutine(this@NewRegisterCartViewModel)
        }
    }

    /**
     * A null cart throws rather than clearing the saved entry. A non-null cart updates
     * _userNotebookCart through the shared key.
     */
    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        if (userNotebookCart == null) {
            throw RuntimeException("Crash, userNotebookCart is null")
        }
        savedStateHandle.set("BUNDLE_USER_NOTEBOOK_CART", userNotebookCart)
    }

    fun isDBLoading(): Boolean = _isDBLoading.value ?: false

    fun deleteNotebookCart() {
        // The flag is set synchronously, before the coroutine is launched. A second call made
        // before that coroutine runs sees true and is ignored.
        if (!this.isDBLoading()) {
            this._isDBLoading.value = true

            viewModelScope.launch {
                resetRegisterOrderCartCoroutine(this@NewRegisterCartViewModel)
            }
        }
    }

    /**
     * orderProductCartId picks the cart line, and the new quantity is a Double, so fractional
     * amounts pass through unchanged.
     */
    fun updateNotebookCart(orderProductCartId: String, quantity: Double) {
        if (!this.isDBLoading()) {
            this._isDBLoading.value = true

            viewModelScope.launch {
                UpdateCartProductCoroutine(
                    quantity,
                    this@NewRegisterCartViewModel,
                    orderProductCartId
                ).run()
            }
        }
    }

    /**
     * Uses the same guard as deleteNotebookCart, so a removal is ignored while any other cart
     * write holds the flag.
     */
    fun removeOrderProductById(currentOrderProductCart: OrderProductCart) {
        if (!this.isDBLoading()) {
            this._isDBLoading.value = true

            viewModelScope.launch {
                removeOrderProductCartCoroutine(
                    this@NewRegisterCartViewModel,
                    currentOrderProductCart
                )
            }
        }
    }
    //endregion ================================================================================================

    //region Ir a inventario ================================================================================================
    fun isHasAccessUpdateStockProduct() = getNotebookLocalListPermissionsUseCase.loadPermissions()
        .validatePermissionAndActionsByCodes(
            moduleCode = NotebookPermissionItem.ProductPermission.moduleCode,
            actionCode = NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode
        )
    //endregion ================================================================================================

    //region Limits ================================================================================================
    // Demo users are limited to fewer than 5 attempts; other users have no limit.
    fun isThereAreNotLimits(): Boolean {
        // Worked cases: a demo user with 3 attempts gets true, a demo user with 5 gets false, and
        // a non-demo user with 12 gets true because the demo check short-circuits.
        val isThereAreNotLimits = this.getNumberAttempts() < 5 || !this.getIsUserDemo()
        return isThereAreNotLimits
    }
    //endregion ================================================================================================
}
