/*
 * Keeps the screen state for a paged, date-filtered list of grouped expenses and starts coroutine
 * helpers that load pages, export an Excel file and add or fetch archives. Each helper receives
 * this view model itself, and the backing MutableLiveData fields and use cases are public, so code
 * outside the class can reach them. Four loading flags decide whether a new request may start. A
 * new expense load or archive lookup cancels the job that is still running. The init block emits
 * initCallService once when the instance is created.
 */
package pe.quadeto.gestiona.notebook_expenses

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import app.notebook4.NotebookExpenseRepositoryProvider
import app.notebook4.NotebookExpenseRepositoryWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notebook.expense.loading.addArchiveDispatchCoroutine
import notebook.expense.loading.downloadExcelResultCoroutine
import notebook.expense.loading.loadArchiveAfterDelay
import notebook.expense.loading.loadExpenseList
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GroupByExpense
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import analytics.NotebookExpenseAnalytics
import analytics.NotebookNewExpenseAnalytics

class NotebookExpenseViewModel(
    val getDataExpenseUseCase: NotebookExpenseRepositoryProvider,
    val downloadExcelExpenseUseCase: NotebookExpenseRepositoryWrapper,
    val addArchiveUseCase: InvoicingSireArchiveAdder,
    val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val notebookExpenseAnalytics: NotebookExpenseAnalytics,
    private val notebookNewExpenseAnalytics: NotebookNewExpenseAnalytics,
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {

    /**
     * Holds the job from getArchiveByIdAndClassName, not from downloadExcelExpense. A new lookup
     * cancels the previous one, and clear() cancels it as well.
     */
    private var jobExcel: Job? = null
    /**
     * Holds the most recent expense-list load. Each getExpenses call that passes its guard cancels
     * this job and replaces it.
     */
    private var jobSearch: Job? = null
    val _dataPagination = MutableLiveData<DataPagination>()

    /**
     * Reading this never gives null: if nothing has been stored, a fresh default is returned. That
     * default is not written back, so observers of _dataPagination see nothing until the setter
     * runs.
     */
    var dataPagination: DataPagination
        get() = _dataPagination.value ?: DataPagination.createDataPagination()
        private set(value) {
            _dataPagination.value = value
        }

    //Generic controls
    val _isFirstLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    /**
     * All four flags start false. getExpenses turns on at most one of first, pagination or refresh
     * loading. _isEnableStateRefresh always copies the refresh flag.
     */
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading
    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading
    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading
    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh
    /**
     * This is a one-shot signal with no payload, fired only from init.
     */
    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> = _initCallService

    /**
     * Data
     */
    val _groupByExpenseList = MutableLiveData<List<GroupByExpense>>()
    /**
     * Gives an empty list when nothing has been posted yet, so callers never receive null.
     */
    var listGroupByExpense: List<GroupByExpense>
        get() = _groupByExpenseList.value ?: listOf()
        private set(value) {
            _groupByExpenseList.value = value
        }

    val groupByExpenseList: LiveData<List<GroupByExpense>> = _groupByExpenseList
    private val _commonDate = MutableLiveData<CommonDate>()

    /**
     * Renames the setter on the JVM from setSelectedCommonDate to setCommonDate. The getter keeps
     * its default name.
     */
    @set:JvmName("setCommonDate")
    var selectedCommonDate: CommonDate?
        get() = _commonDate.value
        set(value) {
            _commonDate.value = value
        }
    val commonDate: LiveData<CommonDate> = _commonDate

    private val _wordSearched = MutableLiveData<String>()

    /**
     * Only this getter trims. The wordSearched LiveData emits the raw value, so "  rent " reaches
     * observers untrimmed but reads back here as "rent".
     */
    @set:JvmName("setWordSearched")
    var searchedWord: String?
        get() = _wordSearched.value?.trim()
        set(value) {
            _wordSearched.value = value
        }
    val wordSearched: LiveData<String> = _wordSearched

    val _excelExpenseDownloadedByNotification = SingleLiveEvent<GenericDownload>()
    val excelExpenseDownloadedByNotification: LiveData<GenericDownload> = _excelExpenseDownloadedByNotification

    val _archiveFound = SingleLiveEvent<Archive>()
    val archiveFound: LiveData<Archive> = _archiveFound

    init {
        _initCallService.call()
    }

    /*
    * Actions
    * */
    fun addArchive(archive: Archive) {
        // This job is not stored, so neither clear() nor later calls cancel it.
        viewModelScope.launch {
            addArchiveDispatchCoroutine(this@NotebookExpenseViewModel, archive)
        }
    }

    fun getArchiveByIdAndClassName(archiveId: Long, className: String) {
        // Cancelling first means only the latest lookup's result is delivered, even if an earlier
        // one is still waiting.
        jobExcel?.cancel()
        jobExcel = viewModelScope.launch {
            loadArchiveAfterDelay(this@NotebookExpenseViewModel, archiveId, className)
        }
    }

    fun getExpenses(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // A pagination request is dropped while any load is running, which prevents duplicate page
        // loads during scrolling. First-load and refresh requests are never dropped; they cancel
        // the running job further down instead.
        if (isPagination && (_isFirstLoading.value == true || _isPaginationLoading.value == true || _isEnableRefreshLoading.value == true)) return
        // The date is captured before the launch, so the load uses the filter that was selected at
        // call time.
        val dateRange = selectedCommonDate?.dateSelected

        // For example, getExpenses(1, isLoading = true) sets first-loading to true and the other
        // flags to false. If two modes are passed together, such as isLoading and isRefresh, all
        // the flags become false.
        _isFirstLoading.value = isLoading && !isPagination && !isRefresh
        _isPaginationLoading.value = !isLoading && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isPagination && isRefresh
        _isEnableStateRefresh.value = !isLoading && !isPagination && isRefresh

        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            loadExpenseList(this@NotebookExpenseViewModel, nextPage, dateRange, perPage)
        }

    }

    /**
     * Resets only the data. Running jobs keep going and may refill it.
     */
    fun clearData() {
        dataPagination = DataPagination.createDataPagination()
        listGroupByExpense = listOf()
    }

    /**
     * Cancels the search and archive jobs only. Coroutines started by addArchive and
     * downloadExcelExpense are not tracked and keep running.
     */
    fun clear() {
        jobSearch?.cancel()
        jobExcel?.cancel()
    }

    fun downloadExcelExpense() {
        // The export is refused while any load is active. It then reuses the first-loading flag as
        // its busy indicator, which also blocks pagination until that flag is cleared.
        if (_isFirstLoading.value == true || _isPaginationLoading.value == true || _isEnableRefreshLoading.value == true) return
        _isFirstLoading.value = true

        val dateSelected = selectedCommonDate?.dateSelected

        viewModelScope.launch {
            downloadExcelResultCoroutine(this@NotebookExpenseViewModel, dateSelected)
        }
    }

    //Analytics:
    fun fbaNewExpenseBtnClick() {
        // Every fba method sends nothing when analytics is disabled. When it is enabled, each
        // builds a fresh notebook bundle, sends one event and then refreshes the user properties.
        notebookNewExpenseAnalytics.let { analytics ->
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle: Bundle = analytics.createNotebookBundle()
                analytics.sendResizedEvent(bundle, "expense_nuevo_gasto_btn_click")
                analytics.setUserProperties()
            }
        }
    }

    fun fbaDetailExpenseBtnClick(expenseId: String) {
        notebookExpenseAnalytics.let { analytics ->
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundleEventLog: Bundle = analytics.createNotebookBundle()
                // Attaches the expense id to this event's bundle only.
                bundleEventLog.putStringAnalytics(
                    "id_expense",
                    expenseId
                )
                analytics.sendResizedEvent(bundleEventLog, "expense_detalle_gasto_btn_click")
                analytics.setUserProperties()
            }
        }

    }

    fun fbaDownloadExpenseBtnClick() {
        notebookExpenseAnalytics.let { analytics ->
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle: Bundle = analytics.createNotebookBundle()
                analytics.sendResizedEvent(bundle, "reports_descargar_btn_click")
                analytics.setUserProperties()
            }
        }
    }

    fun fbaStartListExpense(screenClass: String) {
        notebookExpenseAnalytics.let { analytics ->
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle: Bundle = analytics.createNotebookBundle()
                // Logs a screen view named expense_listado, using the screen class the caller
                // passes in.
                analytics.logScreenView(
                    bundle,
                    "expense_listado",
                    screenClass
                )
                analytics.setUserProperties()
            }
        }
    }

    fun fbaEndListExpense() {
        // Only the analytics flag is queried; no event is sent here.
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Returns false when the flag has never been set.
     */
    fun getIsPaginationLoading(): Boolean = isPaginationLoading.value ?: false

    /**
     * This is computed on every read: the permissions are loaded again and checked against the
     * expense module code and its add-expense action code. The result is not cached.
     */
    val isHasAccessAddExpense: Boolean
        get() = getNotebookLocalListPermissionsUseCase.loadPermissions()
            .validatePermissionAndActionsByCodes(
                NotebookPermissionItem.ExpensePermission.moduleCode,
                NotebookPermissionItem.ExpensePermission.accessAddExpenseCode
            )

    /**
     * Read through from the preference manager each time, with no local copy.
     */
    val applicationId: String
        get() = preferenceUseCase.preferenceManager.applicationId

    val folderName: String
        get() = preferenceUseCase.preferenceManager.folderName

}
