/*
 * Backs a notebook dashboard with the same structure as the invoicing one: preference getters, a
 * toolbar signal and an unseen-notification counter fed by a socket event stream. Unlike the
 * invoicing one, the counter starts at 0, and the initial count is loaded by
 * NewNotificationLoader, which receives this ViewModel. The order of calls is the same:
 * connectSocket, onListenNotification to subscribe to a per-user name, then
 * startObservingEventFlow to count events; offListenNotification unsubscribes and stops counting,
 * and disconnectSocket closes the connection separately. Several permission checks test one module
 * code and one action code each against the stored notebook permissions. The fba methods forward
 * button clicks to analytics.
 */
package pe.quadeto.gestiona.dashboard.notebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AuthenticationAnalytics
import integrator.access.SubscriptionRulesProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notebook.NotebookSocketConnector
import notebook.NotebookSocketDisconnector
import notebook.NotebookSocketSubscriber
import notebook.NotebookSocketUnsubscriber
import analytics2.DashboardNotebookAnalytics
import notebook.notification.NotebookNotificationWriter
import app.permissions.notebook.NotebookPermissions
import app.dashboard.click.NewNotificationLoader
import pe.quadeto.gestiona.common.NotebookFunctionalitiesNameEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor

/**
 * countNotificationsNotSeenUseCase is public, so the loader or other code holding this ViewModel
 * can reach it.
 */
class DashboardNotebookViewModel(
    val countNotificationsNotSeenUseCase: NotebookNotificationWriter,
    private val preferenceUseCase: PreferenceEditor,
    private val dashboardNotebookAnalytics: DashboardNotebookAnalytics,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val notebookConnectSocketUseCase: NotebookSocketConnector,
    private val notebookDisconnectSocketUseCase: NotebookSocketDisconnector,
    private val notebookListenToEventUseCase: NotebookSocketSubscriber,
    private val notebookStopListeningToEventUseCase: NotebookSocketUnsubscriber,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val getIntegratorLocalListSubscriptionRuleUseCase: SubscriptionRulesProvider
) : BaseViewModel() {
    /**
     * Each Job field holds the last coroutine for one task; a repeated call cancels the previous
     * one, so at most one of each runs at a time.
     */
    private var jobToolbar: Job? = null
    /**
     * Sends only Unit as a signal, with no payload.
     */
    val _updateToolbar = SingleLiveEvent<Any>()
    val updateToolbar: LiveData<Any> = _updateToolbar

    private var jobCount: Job? = null
    /**
     * Seeded with 0, so observers and getNumberNotification see a count before any load or event
     * arrives.
     */
    val _newNotification = SingleLiveEvent<Int>().apply {
        value = 0
    }
    val newNotification: LiveData<Int> = _newNotification

    private var jobObserving: Job? = null
    /**
     * Read once at construction from the subscriber and collected by startObservingEventFlow.
     */
    val eventFlow = notebookListenToEventUseCase.eventBus

    /**
     * The getters query the preference manager on every access instead of caching, so they follow
     * later changes.
     */
    fun geFilterId() = preferenceUseCase.preferenceManager.geFilterId()

    val user: User get() = preferenceUseCase.preferenceManager.user

    val storeId: String get() = preferenceUseCase.preferenceManager.storeId

    val companyId: String get() = preferenceUseCase.preferenceManager.companyId

    val notebookCode: String get() = preferenceUseCase.preferenceManager.notebookCode

    val useElectronicReceipt: Boolean get() = preferenceUseCase.preferenceManager.useElectronicReceipt

    private val userId
        get() = preferenceUseCase.preferenceManager.userId

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()

    /**
     * LiveData writes must happen on the main thread, which viewModelScope uses; cancelling
     * jobToolbar drops an emission that has not run yet.
     */
    fun updateToolbar() {
        jobToolbar?.cancel()
        jobToolbar = viewModelScope.launch {
            _updateToolbar.value = Unit
        }
    }

    /**
     * Emits 0 and resets the base that the next event increments.
     */
    fun resetNumberNotification() {
        _newNotification.value = 0
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUp(domain)
    }

    /**
     * The loader is given this ViewModel and runs inside a job that is cancelled on a repeat call
     * or by offListenNotification.
     */
    fun countNotificationsNotSeen() {
        jobCount?.cancel()
        jobCount = viewModelScope.launch {
            NewNotificationLoader(this@DashboardNotebookViewModel).load()
        }
    }

    /**
     * Each emitted event adds one regardless of its content; starting from the seeded 0, three
     * events give 3. Collection runs until it is restarted, offListenNotification is called or
     * viewModelScope is cleared.
     */
    fun startObservingEventFlow() {
        jobObserving?.cancel()
        jobObserving = viewModelScope.launch {
            eventFlow.collect {
                _newNotification.value = getNumberNotification() + 1
            }
        }
    }

    fun getIntegratorSubscriptionRules(): List<SubscriptionRule> =
        getIntegratorLocalListSubscriptionRuleUseCase.getSubscriptionRules()

    /**
     * Reloaded on every call, so each isHasAccess check reads the current stored list.
     */
    fun getNotebookPermissions(): List<Permission> {
        return getNotebookLocalListPermissionsUseCase.loadPermissions()
    }

    /**
     * Opens the connection only; counting needs onListenNotification and startObservingEventFlow
     * as well.
     */
    fun connectSocket() {
        notebookConnectSocketUseCase.connect()
    }

    fun disconnectSocket() {
        notebookDisconnectSocketUseCase.disconnect()
    }

    fun onListenNotification() {
        notebookListenToEventUseCase.subscribe(eventNameNotification())
    }

    /**
     * The name is rebuilt from the current userId, so it matches the subscribed name only if
     * userId has not changed. The socket stays connected until disconnectSocket.
     */
    fun offListenNotification() {
        notebookStopListeningToEventUseCase.unsubscribe(eventNameNotification())
        jobObserving?.cancel()
        jobCount?.cancel()
    }

    fun getNumberNotification(): Int = _newNotification.value.orZero()

    /**
     * For a userId of 42 this gives "notification-book-user-42".
     */
    fun eventNameNotification(): String = "notification-book-user-$userId"

    /**
     * Each fba method logs one analytics event with the enum value for the chosen section.
     */
    fun fbaGoToRegistersBtnClick() {
        dashboardNotebookAnalytics.trackFunctionalityAccess(NotebookFunctionalitiesNameEnum.REGISTERS.value)
    }

    fun fbaGoToNewRegisterBtnClick() {
        dashboardNotebookAnalytics.trackFunctionalityAccess(NotebookFunctionalitiesNameEnum.NEW_REGISTER.value)
    }

    fun fbaGoToExpensesBtnClick() {
        dashboardNotebookAnalytics.trackFunctionalityAccess(NotebookFunctionalitiesNameEnum.EXPENSES.value)
    }

    fun fbaGoToPurchaseBtnClick() {
        dashboardNotebookAnalytics.trackFunctionalityAccess(NotebookFunctionalitiesNameEnum.PURCHASES.value)
    }

    fun fbaGoToNewQuoteBtnClick() {
        dashboardNotebookAnalytics.trackFunctionalityAccess(NotebookFunctionalitiesNameEnum.NEW_QUOTE.value)
    }

    fun fbaGoToQuotesBtnClick() {
        dashboardNotebookAnalytics.trackFunctionalityAccess(NotebookFunctionalitiesNameEnum.QUOTES.value)
    }

    fun fbaGoToDeliveriesBtnClick() {
        dashboardNotebookAnalytics.trackFunctionalityAccess(NotebookFunctionalitiesNameEnum.DELIVERIES.value)
    }

    fun fbaGoToProductsBtnClick() {
        dashboardNotebookAnalytics.trackFunctionalityAccess(NotebookFunctionalitiesNameEnum.PRODUCTS.value)
    }

    fun fbaGoToReportsBtnClick() {
        dashboardNotebookAnalytics.trackFunctionalityAccess(NotebookFunctionalitiesNameEnum.REPORTS.value)
    }

    fun fbaGoToBalanceBtnClick() {
        dashboardNotebookAnalytics.trackFunctionalityAccess(NotebookFunctionalitiesNameEnum.BALANCE.value)
    }

    /**
     * Checks the product module with the add-product action code; isHasAccessDownloadProduct uses
     * the same module with a different action code.
     */
    fun isHasAccessAddProduct(): Boolean {
        NotebookPermissionItem.ProductPermission.let {
            return getNotebookPermissions().validatePermissionAndActionsByCodes(
                moduleCode = it.moduleCode,
                actionCode = it.accessAddProductCode
            )
        }
    }

    /**
     * Each remaining check pairs one permission item's module code with a single download action
     * code, so access to one action does not grant another in the same module.
     */
    fun isHasAccessDownloadReport(): Boolean {
        NotebookPermissionItem.ReportPermission.let {
            return getNotebookPermissions().validatePermissionAndActionsByCodes(
                moduleCode = it.moduleCode,
                actionCode = it.accessDownloadReportCode
            )
        }
    }

    fun isHasAccessDownloadExpense(): Boolean {
        NotebookPermissionItem.ExpensePermission.let {
            return getNotebookPermissions().validatePermissionAndActionsByCodes(
                moduleCode = it.moduleCode,
                actionCode = it.accessDownloadExpenseCode
            )
        }
    }

    /**
     * Shares ProductPermission's module code with isHasAccessAddProduct but tests the Excel
     * download action.
     */
    fun isHasAccessDownloadProduct(): Boolean {
        NotebookPermissionItem.ProductPermission.let {
            return getNotebookPermissions().validatePermissionAndActionsByCodes(
                moduleCode = it.moduleCode,
                actionCode = it.accessDownloadExcelProductCode
            )
        }
    }

    fun isHasAccessDownloadBalance(): Boolean {
        NotebookPermissionItem.BalancePermission.let {
            return getNotebookPermissions().validatePermissionAndActionsByCodes(
                moduleCode = it.moduleCode,
                actionCode = it.accessDownloadBalanceCode
            )
        }
    }

    /**
     * Tests the purchase module's download action against the permission list loaded at the time
     * of the call.
     */
    fun isHasAccessDownloadPurchase(): Boolean {
        NotebookPermissionItem.PurchasePermission.let {
            return getNotebookPermissions().validatePermissionAndActionsByCodes(
                moduleCode = it.moduleCode,
                actionCode = it.accessDownloadPurchaseCode
            )
        }
    }
}
