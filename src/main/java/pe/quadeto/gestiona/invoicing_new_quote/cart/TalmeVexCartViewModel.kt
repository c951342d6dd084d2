/*
 * Holds one quote cart for the current user: the cart user in saved state, a live cart read from
 * local storage, a one-shot loading flag and one-shot events for the series check. Delete-all,
 * remove-one and quantity update each refuse to start while _isDBLoading is true, set it, and
 * launch their work in viewModelScope. Delete-all clears the flag itself; the other two leave that
 * to their task objects. The analytics methods log only while DeviceUtil reports analytics
 * enabled. The user id, cart id, attempt count and permission getters read their source again on
 * every access.
 */
package pe.quadeto.gestiona.invoicing_new_quote.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.analytics2.AuthenticationAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

import app.permissions.notebook.NotebookPermissions

import app.preferences.PreferenceEditor

import analytics.TalmeVexAnalytics

import invoicing.quoteordercart.InvoicingQuoteOrderCartAddUseCase
import invoicing.quoteordercart.InvoicingQuoteOrderCartByIdQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartLink
import invoicing.quoteordercart.InvoicingQuoteOrderCartDeleteUpdate
import invoicing.quoteordercart.InvoicingQuoteOrderCartProductUpdate
import invoicing.cart.lambda.CheckSeriesAssignmentTask
import invoicing.cart.lambda.DeleteProductFromCartTask
import invoicing.cart.lambda.UpdateProductQuantityInCartTask

import app.repository.InvoicingQuoteOrderCartRepositoryImpl

import invoicing.VerifyInvoicingUserSeriesAssignedUseCase

@HiltViewModel
class TalmeVexCartViewModel @Inject constructor(
    val verifyInvoicingUserSeriesAssignedUseCase: VerifyInvoicingUserSeriesAssignedUseCase,
    private val getDBRTInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartLink,
    val getInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartByIdQuery,
    val updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase: InvoicingQuoteOrderCartProductUpdate,
    val updateInvoicingQuoteOrderCartAfterDeleteOrderProductTransactionV1UseCase: InvoicingQuoteOrderCartDeleteUpdate,
    val addInvoicingQuoteOrderCartTransactionV1UseCase: InvoicingQuoteOrderCartAddUseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val talmeVexAnalytics: TalmeVexAnalytics,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private var jobSearch: Job? = null
    /**
     * Public so the task objects can clear it. It is the guard shared by the three cart writes.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()
    /**
     * Backed by SavedStateHandle, so the value outlives process recreation. It stays null until
     * the arguments or saveUserSelmeTo fill it.
     */
    private val _userSelmeTo = savedStateHandle.getLiveData<UserSelmeTo>(
        "BUNDLE_USER_INVOICING_CART",
    )
    /**
     * Public mutable events so CheckSeriesAssignmentTask can fire them. Observers see each event
     * once.
     */
    val _userSeriesAssigned = SingleLiveEvent<Any?>()
    val userSeriesAssigned: LiveData<Any?> = _userSeriesAssigned
    val _userSeriesNotAssigned = SingleLiveEvent<Any?>()
    val userSeriesNotAssigned: LiveData<Any?> = _userSeriesNotAssigned

    // OUT
    val invoicingQuoteOrderCartRT: LiveData<InvoicingQuoteOrderCart?>

    /**
     * Must stay below _userSelmeTo, because the getters read it during construction. A
     * missing cart makes creating the ViewModel throw.
     */
    init {
        // The ids are read once, so the live query stays bound to this cart and user for the
        // ViewModel's whole life.
        val orderCartId = selmeToId
        val currentUserId = userId
        // The live cart is read straight from the repository's local data source.
        val repository =
            getDBRTInvoicingQuoteOrderCartByIdUseCase.invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl
        invoicingQuoteOrderCartRT =
            repository.localSource.getDBRTInvoicingQuoteOrderCartById(orderCartId, currentUserId)
    }

    private val numberAttempts: Int
        get() = preferenceUseCase.preferenceManager.getNumberAttempts()
    val userId: String
        get() = preferenceUseCase.preferenceManager.getUserId()
    /**
     * The getter throws when no cart user is saved, so every write and the init block fail in that
     * case.
     */
    val selmeToId: String
        get() = _userSelmeTo.value?.selmeToId
            ?: throw RuntimeException("Crash, cartId is null in invoicing")
    val userSelmeTo: UserSelmeTo
        get() = _userSelmeTo.value ?: throw RuntimeException("Crash, userSelmeTo is null")
    /**
     * Permissions are loaded again on every read.
     */
    val isHasAccessUpdateStockProduct: Boolean
        get() = getNotebookLocalListPermissionsUseCase.loadPermissions()
            .validatePermissionAndActionsByCodes(
                NotebookPermissionItem.ProductPermission.moduleCode,
                NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode,
            )
    /**
     * Reads false until the flag has ever been set.
     */
    val isDBLoading: Boolean
        get() = _isDBLoading.value ?: false

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()

    fun clear() {
        jobSearch?.cancel()
    }

    fun deleteSelmeTo() {
        // A second request while a write runs is dropped, not queued.
        if (isDBLoading) return
        _isDBLoading.value = true
        viewModelScope.launch {
            // The loop walks a copy of the product list while each product is deleted. A missing
            // cart deletes nothing, and the flag is still cleared.
            getInvoicingQuoteOrderCartByIdUseCase(selmeToId, userId)?.listOrderProductCart?.toList()?.forEach { orderProductCart ->
                updateInvoicingQuoteOrderCartAfterDeleteOrderProductTransactionV1UseCase(
                    selmeToId,
                    orderProductCart.id,
                    true,
                    userId,
                )
            }
            // postValue can be called from any thread, unlike the value assignment made before
            // launch.
            _isDBLoading.postValue(false)
        }
    }

    fun fbaEndNewQuote() {
        // No end event is tracked; only the analytics flag is read.
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaGoToNewQuoteBtnClick() {
        if (DeviceUtil.isAnalyticsEnabled()) {
            // Logs the new-quote button click, then refreshes the analytics user properties.
            talmeVexAnalytics.sendResizedEvent(
                bundle = talmeVexAnalytics.createInvoiceBundle(),
                name = "quote_nueva_cotizacion_btn_click"
            )
            talmeVexAnalytics.setUserProperties()
        }
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(domain)
    }

    fun fbaStartNewQuote(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            talmeVexAnalytics.logScreenView(
                bundle = talmeVexAnalytics.createInvoiceBundle(),
                screenName = "quote_nueva_cotización",
                screenClass = screenClass,
            )
            talmeVexAnalytics.setUserProperties()
        }
    }

    fun isThereAreNotLimits(): Boolean {
        // Three attempts as a demo user gives true, five attempts as a demo user gives false, and
        // a non-demo user always gets true.
        return numberAttempts < 5 || !getIsUserDemo()
    }

    fun removeOrderProductById(currentOrderProductCart: OrderProductCart) {
        // This uses the same guard as deleteSelmeTo. A removal requested during another write is
        // ignored.
        if (isDBLoading) return
        _isDBLoading.value = true
        viewModelScope.launch {
            // The job clears the flag once the cart is saved.
            DeleteProductFromCartTask(this@TalmeVexCartViewModel, currentOrderProductCart)()
        }
    }

    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        // A null cart user throws before anything is written.
        savedStateHandle["BUNDLE_USER_INVOICING_CART"] =
            userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    fun updateSelmeTo(orderProductCartId: String, quantity: Double) {
        if (isDBLoading) return
        _isDBLoading.value = true
        viewModelScope.launch {
            // Re-reads the stored cart so the update starts from the persisted product. An unknown
            // id writes nothing. The job clears the flag.
            UpdateProductQuantityInCartTask(quantity, this@TalmeVexCartViewModel, orderProductCartId)()
        }
    }

    fun getUserSeriesAssigned() {
        // The loading state started here is separate from _isDBLoading, so this check does not
        // block the cart writes.
        startLoading()
        viewModelScope.launch {
            // Loading stops once the check answers; one of the two events fires, or the failure is
            // reported.
            CheckSeriesAssignmentTask(this@TalmeVexCartViewModel)()
        }
    }
}
