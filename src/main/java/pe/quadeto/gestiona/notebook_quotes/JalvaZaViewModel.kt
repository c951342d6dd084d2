/*
 * Holds the quote list's search criteria, paging data and loading flags, and starts each page
 * load. getJalvaZa blocks overlapping pagination, sets exactly one mode flag or none, cancels the
 * previous job and launches loadJalvaZa with this view model and the stored date. The fragment
 * must call setCommonDate and setWordSearched before getJalvaZa, because the date is read when the
 * load starts. Permission checks and analytics calls are thin wrappers around the injected
 * helpers.
 */
package pe.quadeto.gestiona.notebook_quotes

import analytics.JalvaZaAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import telnerel.GetNotebookDataQuoteUseCase
import jalvaza.loadJalvaZa
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByTelneRel
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import app.support.triggerEvent

@HiltViewModel
class JalvaZaViewModel @Inject constructor(
    val getNotebookDataQuoteUseCase: GetNotebookDataQuoteUseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val jalvaZaAnalytics: JalvaZaAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Tracks at most one load. Starting a new load or calling clear cancels it.
     */
    private var jobSearch: Job? = null

    //Datapagination
    val _dataPagination =
        MutableLiveData<DataPagination>()

    //Search State
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    val isFirstLoading: LiveData<Boolean> = _isFirstLoading
    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading

    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    /**
     * Fired once from init, when the view model is created.
     */
    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> = _initCallService

    val _groupByTelneRelList = MutableLiveData<List<GroupByTelneRel>>()
    val groupByTelneRelList: LiveData<List<GroupByTelneRel>> = _groupByTelneRelList

    private val _commonDate = MutableLiveData<CommonDate?>()
    val commonDate: LiveData<CommonDate?> = _commonDate

    private val _wordSearched = MutableLiveData<String?>()
    val wordSearched: LiveData<String?> = _wordSearched

    /**
     * The last published page, or an empty list before any page is published.
     */
    val listGroupByTelneRel: List<GroupByTelneRel>
        get() = _groupByTelneRelList.value.orEmpty()

    init {
        _initCallService.triggerEvent()
    }

    fun getJalvaZa(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false,
    ) {

        // A pagination request is dropped while any load is running. Page 1 reloads are never
        // dropped; they cancel the running job instead.
        if (isPagination) {
            if (isFirstLoading.value == true ||
                isPaginationLoading.value == true ||
                isEnableRefreshLoading.value == true
            ) {
                return
            }
        }
        val dateSearched = commonDateValue?.dateSelected
        // The three flags are mutually exclusive. For example, isLoading true with the others
        // false sets only first loading. All false, as in the dashboard reloads, sets none, so no
        // spinner shows. Two true at once also sets none.
        _isFirstLoading.value = isLoading && !isPagination && !isRefresh
        _isPaginationLoading.value = !isLoading && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isPagination && isRefresh
        // Matches the refresh flag, so the fragment enables the date control only during a
        // pull-to-refresh.
        _isEnableStateRefresh.value = !isLoading && !isPagination && isRefresh

        // A new request supersedes the earlier one, so an older load cannot finish after a newer
        // one.
        if (jobSearch != null) {
            jobSearch?.cancel()
        }
        jobSearch = viewModelScope.launch {
            loadJalvaZa(this@JalvaZaViewModel, nextPage, dateSearched, perPage)
        }
    }

    private fun setDataPagination(data: DataPagination) {
        _dataPagination.value = data
    }

    private fun setListGroupByTelneRel(data: List<GroupByTelneRel>) {
        _groupByTelneRelList.value = data
    }

    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * Publishes an empty list. The fragment appends nothing, so the no-data text shows if the
     * adapter is already empty.
     */
    fun clearData() {
        setDataPagination(DataPagination.createDataPagination())
        setListGroupByTelneRel(emptyList())
    }

    /**
     * Runs only when analytics is enabled. It sends the quote id and status with the detail click
     * event.
     */
    fun fbaDetailQuoteBtnClick(quoteId: String, status: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = jalvaZaAnalytics.createNotebookBundle().apply {
                putStringAnalytics("id_cotizacion", quoteId)
                putStringAnalytics("estado", status)
            }
            jalvaZaAnalytics.sendResizedEvent(bundle, "quote_detalle_cotizacion_btn_click")
            jalvaZaAnalytics.setUserProperties()
        }
    }

    fun fbaEndListQuotes() {
        // The flag is read, but no end-of-list event is sent
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaStartListQuotes(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = jalvaZaAnalytics.createNotebookBundle()
            jalvaZaAnalytics.logScreenView(
                bundle,
                "quote_listado", screenClass
            )
            jalvaZaAnalytics.setUserProperties()
        }
    }

    /**
     * Falls back to a fresh pagination object when none has been stored, without storing it.
     */
    val dataPagination: DataPagination
        get() = _dataPagination.value ?: DataPagination.createDataPagination()

    /**
     * A null flag counts as not loading.
     */
    fun getIsPaginationLoading(): Boolean = isPaginationLoading.value ?: false

    /**
     * A getter, so the permissions are reloaded and checked again on every read.
     */
    val isHasAccessDetailQuoteNote
        get() =
            getNotebookLocalListPermissionsUseCase
                .loadPermissions()
                .validatePermissionAndActionsByCodes(
                    NotebookPermissionItem.QuotePermission.moduleCode,
                    NotebookPermissionItem.QuotePermission.accessDetailQuoteCode
                )

    fun setCommonDate(data: CommonDate?) {
        _commonDate.value = data
    }

    fun setWordSearched(data: String?) {
        _wordSearched.value = data
    }

    val commonDateValue: CommonDate?
        get() = _commonDate.value

    /**
     * Trimmed on each read, for example " tv " becomes "tv". Null stays null.
     */
    val wordSearchedValue: String?
        get() = _wordSearched.value?.trim()
}
