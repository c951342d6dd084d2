/*
 * Holds the state for an invoicing-notification list screen as paired events, where a public
 * mutable event sits beside a read-only LiveData view of the same object. Each public action first
 * posts loading flags, then launches work in viewModelScope that is handed this view model itself.
 * Most launched jobs are kept in fields so that a repeat call cancels the one before it. Socket
 * calls connect, subscribe to a channel named from the stored user id, and later unsubscribe from
 * it, so callers should pair onListenNotification with offListenNotification and connectSocket
 * with disconnectSocket.
 */
package pe.quadeto.gestiona.invoicing_notifications.listNotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import invoicing.InvoicingSocketConnector
import invoicing.InvoicingSocketDisconnector
import invoicing.InvoicingSocketSubscriber
import invoicing.InvoicingSocketUnsubscriber
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import invoicing.notification.InvoicingNotificationCleaner
import invoicing.notification.InvoicingNotificationReader
import invoicing.notification.InvoicingNotificationSender
import invoicing.notification.InvoicingNotificationSource
import invoicing.notification.InvoicingNotificationSyncer
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataInvoicingNotification
import pe.quadeto.gestiona.common.model.InvoicingNotification
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import app.invoicing.notificationlist.LoadNotificationDetailFlowSuspend
import app.invoicing.notificationlist.LoadNotificationDetailSuspend
import app.invoicing.notificationlist.LoadNotificationPageSuspend
import app.invoicing.notificationlist.LoadTotalNotificationsCoroutine
import app.invoicing.notificationlist.MarkNotificationReviewedCoroutine
import app.invoicing.notificationlist.MarkNotificationsSeenSuspend
import app.invoicing.notificationlist.ReviewAllNotificationsSuspend
import app.invoicing.notificationlist.ViewModelEventCollector

/**
 * The four notification collaborators and every underscored event are public, so any code given
 * this view model, such as the helper objects built below, can read those collaborators and post
 * to those events.
 */
class ListInvoicingNotificationsViewModel(
    private val preferenceUseCase: PreferenceEditor,
    val getDataNotificationUseCase: InvoicingNotificationCleaner,
    val markAllNotificationsAsReviewedUseCase: InvoicingNotificationSender,
    val checkNotificationUseCase: InvoicingNotificationSource,
    val markNotificationsAsSeenUseCase: InvoicingNotificationSyncer,
    val countNotificationsNotCheckingUseCase: InvoicingNotificationReader,
    private val invoicingConnectSocketUseCase: InvoicingSocketConnector,
    private val invoicingDisconnectSocketUseCase: InvoicingSocketDisconnector,
    private val invoicingListenToEventUseCase: InvoicingSocketSubscriber,
    private val invoicingStopListeningToEventUseCase: InvoicingSocketUnsubscriber

) : BaseViewModel() {

    /*LiveData*/
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { setValue(false) }
    /**
     * The read-only property is the same object as the event above, typed as LiveData, so
     * observers see every value posted to the event.
     */
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    //CREO LIVEDATA que maneja solo un observador
    val _isPaginationLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { setValue(false) }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading

    /**
     * Marks a pull-to-refresh load; only getDataNotificationRefresh posts true here.
     */
    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { setValue(false) }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    /**
     * The screen can also set this flag directly through setIsEnableStateRefresh.
     */
    val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { setValue(false) }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh


    val _dataInvoicingNotification: SingleLiveEvent<DataInvoicingNotification> =
        SingleLiveEvent()
    val dataInvoicingNotification: LiveData<DataInvoicingNotification> = _dataInvoicingNotification

    /**
     * Kept apart from the event above, so a page loaded through pagination reaches different
     * observers than the first or refreshed list.
     */
    val _dataInvoicingNotificationPagination: SingleLiveEvent<DataInvoicingNotification> =
        SingleLiveEvent()
    val dataInvoicingNotificationPagination: LiveData<DataInvoicingNotification> =
        _dataInvoicingNotificationPagination

    val _isReviewAllLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { setValue(false) }
    /**
     * The getter returns the same backing event on each read.
     */
    val isReviewAllLoading: LiveData<Boolean> get() = _isReviewAllLoading

    val _totalNotification: SingleLiveEvent<Int> = SingleLiveEvent()
    val totalNotification: LiveData<Int> get() = _totalNotification

    val _notificationReviewedId: SingleLiveEvent<InvoicingNotification> = SingleLiveEvent()
    val notificationReviewedId: LiveData<InvoicingNotification> get() = _notificationReviewedId

    val _allNotificationsReviewed: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val allNotificationsReviewed: LiveData<Boolean> get() = _allNotificationsReviewed


    /*用于取消一些协程任务*/
    private var jobCountNotificationsNotChecking: Job? = null
    /**
     * Holds the latest mark-as-seen job, so a repeat call cancels that job before launching a new
     * one.
     */
    private var jobMarkNotificationsAsSeen: Job? = null
    /**
     * Only offListenNotification and startObservingEventFlow cancel this job, and clear leaves it
     * running.
     */
    private var jobObserving: Job? = null
    /**
     * Public so that code outside this class can check or cancel these load jobs.
     */
    var jobGetDataInit: Job? = null
    var jobGetDataRefresh: Job? = null
    var jobGetDataPagination: Job? = null

    /*GET PREFERENCE*/
    fun getInvoiceCode(): String {
        // Reads from the preference manager on each call with no caching, so a change to a stored
        // value is seen by the next call.
        return preferenceUseCase.preferenceManager.invoiceCode
    }

    fun getCompanyId(): String {
        return preferenceUseCase.preferenceManager.companyId
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferenceManager.storeId
    }

    fun getUser(): User? {
        return preferenceUseCase.preferenceManager.user
    }

    /**
     * The subscriber's event bus is read once, when the view model is created.
     */
    val eventFlow = invoicingListenToEventUseCase.eventBus

    fun getUserId(): String {
        return preferenceUseCase.preferenceManager.userId
    }

    fun eventName(): String {
        // With a user id of 42 this gives "notification-biller-user-42"; subscribe and unsubscribe
        // each rebuild the name, so they match only while the stored user id stays the same.
        return "notification-biller-user-${getUserId()}"
    }

    fun checkNotification(invoicingNotification: InvoicingNotification) {
        // The launched job is not stored, so clear cannot cancel it and a second tap starts a
        // second job.
        _isFirstLoading.postValue(true)

        viewModelScope.launch {
            MarkNotificationReviewedCoroutine(this@ListInvoicingNotificationsViewModel, invoicingNotification).invoke()
        }
    }

    fun clear() {

        // Cancels five of the stored jobs. The event observer and the unstored review jobs keep
        // running.
        jobCountNotificationsNotChecking?.cancel()
        jobMarkNotificationsAsSeen?.cancel()
        jobGetDataInit?.cancel()
        jobGetDataRefresh?.cancel()
        jobGetDataPagination?.cancel()

    }

    //CONECTAR AL SOCKET
    fun connectSocket() {
        invoicingConnectSocketUseCase.connect()
    }

    //OBTENER TOTAL DE NOTIFICACIONES NO REVISADAS
    fun countNotificationsNotChecking() {
        // Cancelling first keeps at most one count job in this field.
        jobCountNotificationsNotChecking?.cancel()

        jobCountNotificationsNotChecking = viewModelScope.launch {
            LoadTotalNotificationsCoroutine(this@ListInvoicingNotificationsViewModel).invoke()
        }
    }

    //DESCONECTAR AL SOCKET
    fun disconnectSocket() {
        invoicingDisconnectSocketUseCase.disconnect()
    }

    fun getDataNotificationPagination(nextPage: Int?) {
        // The three load entry points each post a fixed set of flags. Pagination posts only
        // pagination as true, refresh posts both refresh flags as true, and the first load posts
        // only first-loading as true.
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(true)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)

        // A newer page request replaces any page load still in flight.
        jobGetDataPagination?.cancel()

        jobGetDataPagination = viewModelScope.launch {
            LoadNotificationPageSuspend(this@ListInvoicingNotificationsViewModel, nextPage)
        }
    }

    fun getDataNotificationRefresh(nextPage: Int?) {
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(true)
        _isEnableStateRefresh.postValue(true)

        // A new refresh cancels only the previous refresh, while first-load and pagination jobs go
        // on.
        jobGetDataRefresh?.cancel()

        jobGetDataRefresh = viewModelScope.launch {
            LoadNotificationDetailSuspend(this@ListInvoicingNotificationsViewModel, nextPage)
        }

    }

    fun getInitDataNotification(nextPage: Int?) {
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)

        // Cancels only the previous first-load job before replacing it.
        jobGetDataInit?.cancel()
        jobGetDataInit = viewModelScope.launch {
            LoadNotificationDetailFlowSuspend(this@ListInvoicingNotificationsViewModel, nextPage)
        }
    }

    // Marcar todas como revisadas
    fun markAllNotificationsAsReviewed() {
        // Posts both first-loading and review-all, so both indicators show during the bulk review.
        _isFirstLoading.postValue(true)
        _isReviewAllLoading.postValue(true)
        viewModelScope.launch {
            ReviewAllNotificationsSuspend(this@ListInvoicingNotificationsViewModel)
        }
    }

    //Marcar todass las notificacioens como vistas
    fun markNotificationsAsSeen() {
        // Cancelling first keeps at most one mark-as-seen job in this field.
        jobMarkNotificationsAsSeen?.cancel()

        jobMarkNotificationsAsSeen = viewModelScope.launch {
            MarkNotificationsSeenSuspend(this@ListInvoicingNotificationsViewModel)
        }
    }

    fun offListenNotification() {

        // Unsubscribes from the socket channel before cancelling the local collector.
        invoicingStopListeningToEventUseCase.unsubscribe(eventName())
        jobObserving?.cancel()
    }

    fun onListenNotification() {
        invoicingListenToEventUseCase.subscribe(eventName())
    }

    fun getIsPaginationLoading(): Boolean {
        // A null value is read as false. Because the flags are set with postValue, which is
        // applied later on the main thread, a read right after getDataNotificationPagination can
        // still return the old value.
        val isPaginationLoading = isPaginationLoading.value ?: false

        return isPaginationLoading
    }

    /**
     * Clears the all-reviewed flag once the list has reloaded after it.
     */
    fun resetAllNotificationsReviewed() {
        // Posted rather than set, so observers get false on the main thread after this call
        // returns.
        _allNotificationsReviewed.postValue(false)
    }

    fun setIsEnableStateRefresh(IsEnableStateRefresh: Boolean) {
        // The parameter name starts with a capital letter, but it is used as-is.
        _isEnableStateRefresh.postValue(IsEnableStateRefresh)
    }

    fun startObservingEventFlow() {

        // Cancelling before relaunching keeps a single collector on eventFlow, so events are not
        // handled twice after repeat calls.
        jobObserving?.cancel()
        jobObserving = viewModelScope.launch {
            ViewModelEventCollector(this@ListInvoicingNotificationsViewModel).collectEvents()
        }
    }

}
