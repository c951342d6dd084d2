/*
 * Backs an invoicing dashboard: it exposes values read from preferences, a toolbar refresh signal
 * and an unseen-notification counter held in a SingleLiveEvent. The counter is set by
 * loadNotificationCount, run in a coroutine, and raised by one for each item emitted on the socket
 * subscriber's eventBus. Socket use follows a set order: connectSocket, then onListenNotification
 * subscribes to a per-user event name, then startObservingEventFlow counts what arrives.
 * offListenNotification unsubscribes and cancels the counting coroutines, while disconnectSocket
 * is a separate step. Permission checks read the stored permission list on every call, and the fba
 * methods forward button clicks to analytics.
 */
package pe.quadeto.gestiona.dashboard.invoicing

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AuthenticationAnalytics
import integrator.access.SubscriptionRulesProvider
import invoicing.InvoicingSocketConnector
import invoicing.InvoicingSocketDisconnector
import invoicing.InvoicingSocketSubscriber
import invoicing.InvoicingSocketUnsubscriber
import app.analytics3.DashboardFunctionalityAnalytics
import invoicing.notification.InvoicingNotificationWriter
import app.permissions.invoice.InvoicePermissions
import app.dashboard.invoicing.loadNotificationCount
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.InvoicingFunctionalitiesNameEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor

/**
 * countNotificationsNotSeenUseCase is the only public dependency, so code outside this class can
 * reach it.
 */
class DashboardInvoicingViewModel(
    val countNotificationsNotSeenUseCase: InvoicingNotificationWriter,
    private val preferenceUseCase: PreferenceEditor,
    private val dashboardInvoicingAnalytics: DashboardFunctionalityAnalytics,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val invoicingConnectSocketUseCase: InvoicingSocketConnector,
    private val invoicingDisconnectSocketUseCase: InvoicingSocketDisconnector,
    private val invoicingListenToEventUseCase: InvoicingSocketSubscriber,
    private val invoicingStopListeningToEventUseCase: InvoicingSocketUnsubscriber,
    private val getInvoicingLocalListPermissionsUseCase: InvoicePermissions,
    private val getIntegratorLocalListSubscriptionRuleUseCase: SubscriptionRulesProvider
) : BaseViewModel() {
    /**
     * Each Job field keeps the last coroutine started for one task, so a repeated call cancels the
     * previous one first and at most one of each runs at a time.
     */
    private var jobToolbar: Job? = null
    /**
     * Carries only a signal (Unit is sent), with no payload for observers.
     */
    val _updateToolbar = SingleLiveEvent<Any>()
    val updateToolbar: LiveData<Any> = _updateToolbar

    private var jobCount: Job? = null
    /**
     * No initial value is set, so value stays null until something writes it;
     * getNumberNotification turns that null into 0 through orZero.
     */
    val _newNotification = SingleLiveEvent<Int>()
    val newNotification: LiveData<Int> = _newNotification

    private var jobObserving: Job? = null
    /**
     * Taken once from the subscriber when the ViewModel is built; startObservingEventFlow collects
     * it.
     */
    val eventFlow = invoicingListenToEventUseCase.eventBus

    /**
     * These getters call the preference manager on each access, so they reflect later writes
     * instead of caching a value.
     */
    fun geFilterId() = preferenceUseCase.preferenceManager.geFilterId()

    val user: User get() = preferenceUseCase.preferenceManager.user

    val storeId: String get() = preferenceUseCase.preferenceManager.storeId

    val companyId: String get() = preferenceUseCase.preferenceManager.companyId

    private val userId
        get() = preferenceUseCase.preferenceManager.userId

    val invoiceCode: String get() = preferenceUseCase.preferenceManager.invoiceCode

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()

    /**
     * The write runs in viewModelScope, which dispatches on the main thread as LiveData requires;
     * cancelling jobToolbar drops an emission that has not run yet.
     */
    fun updateToolbar() {
        jobToolbar?.cancel()
        jobToolbar = viewModelScope.launch {
            _updateToolbar.value = Unit
        }
    }

    /**
     * Emits 0 to observers as well as clearing the count used by the next increment.
     */
    fun resetNumberNotification() {
        _newNotification.value = 0
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUp(domain)
    }

    /**
     * Restarting cancels an unfinished load; offListenNotification also cancels it.
     */
    fun countNotificationsNotSeen() {
        jobCount?.cancel()
        jobCount = viewModelScope.launch {
            loadNotificationCount()
        }
    }

    /**
     * Every emitted event adds one, whatever its content: a value of 3 becomes 4, and a null value
     * becomes 1. Collection lasts until a new call, offListenNotification or the clearing of
     * viewModelScope cancels it.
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
     * Loaded again on every call, so each permission check sees the current stored list.
     */
    fun getInvoicingPermissions(): List<Permission> {
        return getInvoicingLocalListPermissionsUseCase.loadPermissions()
    }

    /**
     * Only opens the connection; nothing is counted until onListenNotification and
     * startObservingEventFlow run.
     */
    fun connectSocket() {
        invoicingConnectSocketUseCase.connect()
    }

    fun disconnectSocket() {
        invoicingDisconnectSocketUseCase.disconnect()
    }

    fun onListenNotification() {
        invoicingListenToEventUseCase.subscribe(eventNameNotification())
    }

    /**
     * userId is read again here, so this unsubscribes the same name only if userId is unchanged
     * since onListenNotification. The socket stays connected until disconnectSocket.
     */
    fun offListenNotification() {
        invoicingStopListeningToEventUseCase.unsubscribe(eventNameNotification())
        jobObserving?.cancel()
        jobCount?.cancel()
    }

    fun getNumberNotification(): Int = _newNotification.value.orZero()

    /**
     * For a userId of 42 this yields "notification-biller-user-42".
     */
    fun eventNameNotification(): String = "notification-biller-user-$userId"

    /**
     * Matches the report module code and its download-report action code against the freshly
     * loaded permission list.
     */
    fun isHasAccessDownloadReport(): Boolean {
        InvoicingPermissionItem.ReportPermission.let {
            return getInvoicingPermissions().validatePermissionAndActionsByCodes(
                moduleCode = it.moduleCode,
                actionCode = it.accessDownloadReportCode
            )
        }
    }

    /**
     * Each fba method sends one analytics event carrying the enum value for the chosen section.
     */
    fun fbaGoToSireBtnClick() {
        dashboardInvoicingAnalytics.trackFunctionalityAccess(InvoicingFunctionalitiesNameEnum.SIRE.value)
    }

    fun fbaGoToNewVoucherBtnClick() {
        dashboardInvoicingAnalytics.trackFunctionalityAccess(InvoicingFunctionalitiesNameEnum.NEW_VOUCHER.value)
    }

    fun fbaGoToVouchersBtnClick() {
        dashboardInvoicingAnalytics.trackFunctionalityAccess(InvoicingFunctionalitiesNameEnum.VOUCHERS.value)
    }

    fun fbaGoToCreditNotesBtnClick() {
        dashboardInvoicingAnalytics.trackFunctionalityAccess(InvoicingFunctionalitiesNameEnum.CREDIT_NOTES.value)
    }

    fun fbaGoToNewQuoteBtnClick() {
        dashboardInvoicingAnalytics.trackFunctionalityAccess(InvoicingFunctionalitiesNameEnum.NEW_QUOTE.value)
    }

    fun fbaGoToQuotesBtnClick() {
        dashboardInvoicingAnalytics.trackFunctionalityAccess(InvoicingFunctionalitiesNameEnum.QUOTES.value)
    }

    fun fbaGoToDeliveriesBtnClick() {
        dashboardInvoicingAnalytics.trackFunctionalityAccess(InvoicingFunctionalitiesNameEnum.DELIVERIES.value)
    }

    /**
     * Records the REMISSION_GUIDES value.
     */
    fun fbaGoToSolsaRexBtnClick() {
        dashboardInvoicingAnalytics.trackFunctionalityAccess(InvoicingFunctionalitiesNameEnum.REMISSION_GUIDES.value)
    }

    fun fbaGoToIndicatorBtnClick() {
        dashboardInvoicingAnalytics.trackFunctionalityAccess(InvoicingFunctionalitiesNameEnum.INDICATORS.value)
    }

    fun fbaGoToReportsBtnClick() {
        dashboardInvoicingAnalytics.trackFunctionalityAccess(InvoicingFunctionalitiesNameEnum.REPORTS.value)
    }
}
