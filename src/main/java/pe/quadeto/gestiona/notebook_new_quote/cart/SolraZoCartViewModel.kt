/*
 * Holds the notebook cart being quoted and runs cart changes from the screen. The cart is kept in
 * SavedStateHandle under "BUNDLE_USER_NOTEBOOK_CART". The realtime order-cart stream is built from
 * that cart's id and the stored user id while the ViewModel is constructed, so a cart must already
 * be in saved state by then. Delete, update and remove calls share the _isDBLoading flag: each
 * sets it before launching its task in viewModelScope, and while it stays true further calls
 * return at once. The remaining methods log analytics, check a product permission and apply the
 * demo attempt limit.
 */
package pe.quadeto.gestiona.notebook_new_quote.cart

import app.analytics2.AuthenticationAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import syrevan.AddTelneRelOrderCartUseCase
import syrevan.GetDBRTTelneRelOrderCartByIdUseCase
import syrevan.GetTelneRelOrderCartByIdUseCase
import syrevan.UpdateOrderAfterDeleteProductUseCase
import syrevan.UpdateOrderAfterUpdateProductUseCase
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import analytics.SolraZoAnalytics
import register.RegisterExecutor
import solrazo.cart.deleteOrderProductTask
import solrazo.cart.handleUserSeriesResultTask
import solrazo.cart.refreshOrderCartTask
import solrazo.cart.updateOrderProductTask

class SolraZoCartViewModel(
    val verifyNotebookUserSeriesAssignedUseCase: RegisterExecutor,
    private val getDBRTTelneRelOrderCartByIdUseCase: GetDBRTTelneRelOrderCartByIdUseCase,
    val getTelneRelOrderCartByIdUseCase: GetTelneRelOrderCartByIdUseCase,
    val updateTelneRelOrderCartAfterUpdateOrderProductTransactionV1UseCase: UpdateOrderAfterUpdateProductUseCase,
    val updateTelneRelOrderCartAfterDeleteOrderProductTransactionV1UseCase: UpdateOrderAfterDeleteProductUseCase,
    val addTelneRelOrderCartTransactionV1UseCase: AddTelneRelOrderCartUseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val solraZoAnalytics: SolraZoAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * clear() cancels this job when it is set; null leaves nothing to cancel.
     */
    private var jobSearch: Job? = null

    /**
     * Serves as the busy flag for cart writes; isDBLoading() reads it and treats a never-set value
     * as false.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()

    /**
     * Reads the saved-state entry as LiveData, so values written by saveUserNotebookCart appear
     * here and survive process recreation.
     */
    private val _userNotebookCart: MutableLiveData<UserNotebookCart> =
        savedStateHandle.getLiveData("BUNDLE_USER_NOTEBOOK_CART")

    val _userSeriesAssigned = SingleLiveEvent<Any>()
    val userSeriesAssigned: LiveData<Any> =
        _userSeriesAssigned

    val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> =
        _userSeriesNotAssigned

    /**
     * Evaluated during construction, so getNotebookCartId() throws RuntimeException here if saved
     * state holds no cart yet.
     */
    val telneRelOrderCartRT = getDBRTTelneRelOrderCartByIdUseCase(
        getNotebookCartId(),
        getUserId()
    )

    private fun getIsUserDemo() = preferenceUseCase.preferenceManager.getIsUserDemo()

    /**
     * Throws instead of returning null, so callers never receive a missing cart id.
     */
    fun getNotebookCartId() = _userNotebookCart.value?.notebookCartId ?: throw RuntimeException("Crash, cartId is null in notebook")

    private fun getNumberAttempts() = preferenceUseCase.preferenceManager.getNumberAttempts()

    fun getUserId() = preferenceUseCase.preferenceManager.getUserId()

    fun clear() {
        jobSearch?.cancel()
    }

    fun deleteNotebookCart() {
        // Ignores the request while another cart write is marked as running.
        if (isDBLoading()) {
            return
        }

        // The flag is set before the coroutine is launched, so a second call arriving before the
        // task starts is already rejected.
        _isDBLoading.value = true

        viewModelScope.launch { refreshOrderCartTask() }
    }

    fun fbaEndNewQuote() {
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaGoToNewQuoteBtnClick() {
        // Logs only when analytics is enabled on the device, and sets user properties after the
        // event.
        if (DeviceUtil.isAnalyticsEnabled()) {
            solraZoAnalytics.logEvent(
                bundle = solraZoAnalytics.createBundle(),
                name = "quote_nueva_cotizacion_btn_click"
            )
            solraZoAnalytics.setUserProperties()
        }
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(
            domain = domain
        )
    }

    fun fbaStartNewQuote(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            solraZoAnalytics.logScreenView(
                bundle = solraZoAnalytics.createBundle(),
                screenName = "quote_nueva_cotizaci\u00f3n",
                screenClass = screenClass
            )
            solraZoAnalytics.setUserProperties()
        }
    }

    fun getUserNotebookCart() = _userNotebookCart.value
        ?: throw RuntimeException("Crash, userNotebookCart is null")

    fun getUserSeriesAssigned() {
        // Loading starts before launch; handleUserSeriesResultTask reports through the assigned or
        // not-assigned events.
        startLoading()

        viewModelScope.launch { handleUserSeriesResultTask() }
    }

    fun isDBLoading() = _isDBLoading.value ?: false

    /**
     * Loads the permissions on every call and checks the product module code together with the
     * stock-update action code.
     */
    fun isHasAccessUpdateStockProduct() = getNotebookLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
        NotebookPermissionItem.ProductPermission.moduleCode,
        NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode
    )

    /**
     * Returns true for a non-demo user or for fewer than 5 attempts. For example, a demo user with
     * 4 attempts gets true, a demo user with 5 gets false, and a non-demo user with 10 gets true.
     */
    fun isThereAreNotLimits(): Boolean {
        val numberAttempts = getNumberAttempts()

        return numberAttempts < 5 || !getIsUserDemo()
    }

    fun removeOrderProductById(currentOrderProductCart: OrderProductCart) {
        if (isDBLoading()) {
            return
        }

        _isDBLoading.value = true

        viewModelScope.launch { deleteOrderProductTask(currentOrderProductCart) }
    }

    /**
     * Null input throws; otherwise the write updates the saved-state LiveData that backs
     * _userNotebookCart.
     */
    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        if (userNotebookCart == null) {
            throw RuntimeException("Crash, userNotebookCart is null")
        } else {
            savedStateHandle["BUNDLE_USER_NOTEBOOK_CART"] = userNotebookCart
        }
    }

    fun updateNotebookCart(orderProductCartId: String, quantity: Double) {
        if (isDBLoading()) {
            return
        }

        _isDBLoading.value = true

        // The task receives the quantity first and the cart product id second, the reverse of this
        // method's parameter order.
        viewModelScope.launch { updateOrderProductTask(quantity, orderProductCartId) }
    }
}
