/*
 * Drives a notebook notifications screen: each public request posts loading flags to LiveData,
 * then launches a coroutine in viewModelScope that runs a matching action from synotro.actions.
 * Initial load, refresh, pagination, the unread count, marking as seen and event observing each
 * keep their own Job, and starting one cancels the earlier Job of the same kind, so at most one of
 * each runs at a time. Socket handling goes in this order: connect, subscribe under the user's
 * event name, observe events, then unsubscribe and disconnect. Store, company, user and notebook
 * values are read live from preferences.
 */
package pe.quadeto.gestiona.synotro.listNotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope


import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import notebook.NotebookSocketConnector
import notebook.NotebookSocketDisconnector
import notebook.NotebookSocketSubscriber
import notebook.NotebookSocketUnsubscriber

import app.di.BundleUtils

import app.preferences.PreferenceEditor

import synotro.actions.collectEventsAction
import synotro.actions.loadNextPageAction
import synotro.actions.markAllReviewedAction
import synotro.actions.markNotificationsSeenAction
import synotro.actions.refreshNotificationsAction
import synotro.actions.reloadNotificationsAction
import synotro.actions.totalNotificationsCoroutine
import synotro.actions.validateNotificationCoroutine

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataNotebookNotification
import pe.quadeto.gestiona.common.model.NotebookNotification
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import notebook.notification.NotebookNotificationCleaner
import notebook.notification.NotebookNotificationReader
import notebook.notification.NotebookNotificationSender
import notebook.notification.NotebookNotificationSource
import notebook.notification.NotebookNotificationSyncer

class ListNotebookNotificationsViewModel(
    private val preferenceUseCase: PreferenceEditor,
    val getDataNotificationUseCase: NotebookNotificationCleaner,
    val markAllNotificationsAsReviewedUseCase: NotebookNotificationSender,
    val checkNotificationUseCase: NotebookNotificationSource,
    val markNotificationsAsSeenUseCase: NotebookNotificationSyncer,
    val countNotificationsNotCheckingUseCase: NotebookNotificationReader,
    private val notebookConnectSocketUseCase: NotebookSocketConnector,
    private val notebookDisconnectSocketUseCase: NotebookSocketDisconnector,
    private val notebookListenToEventUseCase: NotebookSocketSubscriber,
    private val notebookStopListeningToEventUseCase: NotebookSocketUnsubscriber
) : BaseViewModel() {
    /**
     * Each Job field holds the latest coroutine of one kind, so it can be cancelled before a
     * replacement starts or from clear().
     */
    private var jobCountNotificationsNotChecking: Job? = null
    var jobGetDataInit: Job? = null
    var jobGetDataRefresh: Job? = null
    var jobGetDataPagination: Job? = null
    /**
     * Cancelled only by startObservingEventFlow and offListenNotification; clear() leaves it
     * running.
     */
    private var jobObserving: Job? = null
    private var jobMarkNotificationsAsSeen: Job? = null

    /**
     * Each Boolean flag starts at false, so reading value gives a Boolean before any post; the
     * read-only LiveData beside it is the same object, typed for observers.
     */
    val _isFirstLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isPaginationLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading

    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    val _dataNotebookNotification: SingleLiveEvent<DataNotebookNotification> =
        SingleLiveEvent()
    val dataNotebookNotification: LiveData<DataNotebookNotification> =
        _dataNotebookNotification

    /**
     * Kept apart from the stream above, so observers get page results on their own channel.
     */
    val _dataNotebookNotificationPagination: SingleLiveEvent<DataNotebookNotification> =
        SingleLiveEvent()
    val dataNotebookNotificationPagination: LiveData<DataNotebookNotification> =
        _dataNotebookNotificationPagination

    val _isReviewAllLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isReviewAllLoading: LiveData<Boolean> = _isReviewAllLoading

    val _totalNotification: SingleLiveEvent<Int> = SingleLiveEvent()
    val totalNotification: LiveData<Int> = _totalNotification

    val _notificationReviewedId: SingleLiveEvent<NotebookNotification> =
        SingleLiveEvent()
    val notificationReviewedId: LiveData<NotebookNotification> = _notificationReviewedId

    val _allNotificationsReviewed: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val allNotificationsReviewed: LiveData<Boolean> = _allNotificationsReviewed

    /**
     * Posts the first-loading flag before launching; the launched Job is not stored, so clear()
     * does not cancel it.
     */
    fun checkNotification(notebookNotification: NotebookNotification) {
        _isFirstLoading.postValue(true)
        viewModelScope.launch { validateNotificationCoroutine(this@ListNotebookNotificationsViewModel, notebookNotification) }
    }

    /**
     * Cancels the five tracked loading and count jobs only; the observing job and the untracked
     * jobs of checkNotification and markAllNotificationsAsReviewed keep running.
     */
    fun clear() {
        jobCountNotificationsNotChecking?.cancel()
        jobMarkNotificationsAsSeen?.cancel()
        jobGetDataInit?.cancel()
        jobGetDataRefresh?.cancel()
        jobGetDataPagination?.cancel()
    }

    fun connectSocket() {
        notebookConnectSocketUseCase.connect()
    }

    fun countNotificationsNotChecking() {
        jobCountNotificationsNotChecking?.cancel()
        jobCountNotificationsNotChecking =
            viewModelScope.launch { totalNotificationsCoroutine(this@ListNotebookNotificationsViewModel) }
    }

    fun disconnectSocket() {
        notebookDisconnectSocketUseCase.disconnect()
    }

    /**
     * The three loaders post mutually exclusive flag sets: pagination sets only
     * isPaginationLoading true, refresh sets both refresh flags true, and the initial load sets
     * only isFirstLoading true. nextPage is passed on unchanged, null included.
     */
    fun getDataNotificationPagination(nextPage: Int?) {
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(true)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)
        jobGetDataPagination?.cancel()
        this.jobGetDataPagination = viewModelScope.launch { loadNextPageAction(nextPage) }
    }

    /**
     * For example, getDataNotificationRefresh(2) posts false, false, true, true, then cancels a
     * running refresh but leaves a running pagination or initial-load job alone.
     */
    fun getDataNotificationRefresh(nextPage: Int?) {
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(true)
        _isEnableStateRefresh.postValue(true)
        jobGetDataRefresh?.cancel()
        this.jobGetDataRefresh = viewModelScope.launch { refreshNotificationsAction(nextPage) }
    }

    fun getInitDataNotification(nextPage: Int?) {
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)
        jobGetDataInit?.cancel()
        jobGetDataInit = viewModelScope.launch { reloadNotificationsAction(nextPage) }
    }

    /**
     * postValue takes effect later on the main thread, so a call right after
     * getDataNotificationPagination may still return false; a null value also reads as false.
     */
    fun getIsPaginationLoading() : Boolean {
        return isPaginationLoading.value ?: false;
    }

    /**
     * Raises both the first-loading and review-all flags; nothing in this method resets them, and
     * its Job is not stored.
     */
    fun markAllNotificationsAsReviewed() {
        _isFirstLoading.postValue(true)
        _isReviewAllLoading.postValue(true)
        viewModelScope.launch { markAllReviewedAction() }
    }

    /**
     * A new request cancels one still in progress, so repeated calls leave a single running
     * mark-as-seen job.
     */
    fun markNotificationsAsSeen() {
        jobMarkNotificationsAsSeen?.cancel()
        this.jobMarkNotificationsAsSeen = viewModelScope.launch { markNotificationsSeenAction() }
    }

    fun offListenNotification() {
        // Unsubscribes under the name eventName() gives now; if userId changed since
        // onListenNotification, the two names differ. Cancelling jobObserving afterwards stops
        // event collection.
        notebookStopListeningToEventUseCase.unsubscribe(eventName())
        jobObserving?.cancel()
    }

    fun onListenNotification() {
        notebookListenToEventUseCase.subscribe(eventName())
    }

    fun setIsEnableStateRefresh(flag: Boolean) {
        _isEnableStateRefresh.postValue(flag)
    }

    /**
     * Restarting replaces a running collector instead of adding a second one.
     */
    fun startObservingEventFlow() {
        jobObserving?.cancel()
        jobObserving = viewModelScope.launch { collectEventsAction() }
    }

    // Socket event name scoped to the current user
    fun eventName(): String {
        return BundleUtils.combine("notification-book-user-", userId)
    }

    /**
     * Each getter reads the preference manager on every access, so values follow later preference
     * changes.
     */
    val notebookCode get() = preferenceUseCase.preferenceManager.notebookCode
    val companyId get() = preferenceUseCase.preferenceManager.companyId
    val storeId get() = preferenceUseCase.preferenceManager.storeId
    val user get() = preferenceUseCase.preferenceManager.user
    val userId get() = preferenceUseCase.preferenceManager.userId

    /**
     * Read once when the ViewModel is built, from the same subscriber that onListenNotification
     * uses.
     */
    val eventFlow = notebookListenToEventUseCase.eventBus

}
