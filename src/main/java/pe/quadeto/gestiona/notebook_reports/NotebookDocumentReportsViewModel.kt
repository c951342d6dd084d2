/*
 * Backs the notebook document report list screen: it holds loading flags, report data and download
 * results as LiveData and starts report loads, Excel export, table deletion, analytics events and
 * a permission check. Loads run as LoadDataReportJob or LoadPaginatedReportJob objects launched in
 * viewModelScope; each is handed this view model, whose mutable LiveData fields are public. The
 * first-load and pagination flags act as a shared gate: refresh and pagination start only while
 * both are not true, and an initial load closes that gate at once. The local report list is read
 * through the repository cast to NotebookDocumentReportRepositoryImpl.
 */
package pe.quadeto.gestiona.notebook_reports

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import analytics.NotebookReportsAnalytics

import app.permissions.notebook.NotebookPermissions

import app.preferences.PreferenceEditor

import app.repository.NotebookDocumentReportRepositoryImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.DataNotebookDocumentReport
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

import app.notebook.report.NotebookDocumentReportAdder
import app.reports.LoadDataReportJob
import app.reports.LoadPaginatedReportJob
import app.reports.deleteReportsCoroutine
import app.reports.loadExcelReportCoroutine
import reports.DeleteNotebookDocumentReportsUseCase
import reports.DownloadExcelNotebookDocumentReportUseCase
import reports.GetDBRTListNotebookDocumentReportUseCase
import reports.GetDataNotebookDocumentReportUseCase
import reports.GetListNotebookDocumentReportUseCase

class NotebookDocumentReportsViewModel(
    private val getDBRTListNotebookDocumentReportUseCase: GetDBRTListNotebookDocumentReportUseCase,
    val getDataNotebookDocumentReportUseCase: GetDataNotebookDocumentReportUseCase,
    val addListNotebookDocumentReportUseCase: NotebookDocumentReportAdder,
    val deleteNotebookDocumentReportsUseCase: DeleteNotebookDocumentReportsUseCase,
    val getListNotebookDocumentReportUseCase: GetListNotebookDocumentReportUseCase,
    val downloadExcelNotebookDocumentReportUseCase: DownloadExcelNotebookDocumentReportUseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val notebookReportsAnalytics: NotebookReportsAnalytics,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Every gating flag starts at false, so the `!= true` checks below let the first call through.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading

    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    /**
     * Has no initial value; downloadExcelReport treats null the same as false.
     */
    val _isDownloadLoading = SingleLiveEvent<Boolean>()
    val isDownloadLoading: LiveData<Boolean> = _isDownloadLoading

    val _excelReport = SingleLiveEvent<GenericDownload>()
    val excelReport: LiveData<GenericDownload> = _excelReport

    /**
     * Reads the same SavedStateHandle key that saveGenericDownload writes, so a stored download
     * stays available after the saved state is restored.
     */
    private val _genericDownloadSaved = savedStateHandle.getLiveData<GenericDownload>("BUNDLE_GENERIC_DOWNLOAD")

    val _dataNotebookDocumentReport = SingleLiveEvent<DataNotebookDocumentReport>()
    val dataNotebookDocumentReport: LiveData<DataNotebookDocumentReport> = _dataNotebookDocumentReport

    val _listNotebookDocumentReport = SingleLiveEvent<List<NotebookDocumentReport>>()
    val listNotebookDocumentReport: LiveData<List<NotebookDocumentReport>> = _listNotebookDocumentReport

    val _dataNotebookDocumentReportPagination = SingleLiveEvent<DataNotebookDocumentReport>()
    val dataNotebookDocumentReportPagination: LiveData<DataNotebookDocumentReport> =
        _dataNotebookDocumentReportPagination


    /**
     * The cast throws ClassCastException at construction if the use case's repository is any other
     * implementation. The field can be swapped later through setListNotebookDocumentReportRT, and
     * hasFilterNotebookReport reads whichever LiveData is current.
     */
    private var listNotebookDocumentReportRT =
        (getDBRTListNotebookDocumentReportUseCase.repository as NotebookDocumentReportRepositoryImpl).localSource.getDBRTListNotebookDocumentReport()


    fun getListNotebookDocumentReportRT() = listNotebookDocumentReportRT

    fun setListNotebookDocumentReportRT(listNotebookDocumentReport: LiveData<List<NotebookDocumentReport>>) {
        listNotebookDocumentReportRT = listNotebookDocumentReport
    }

    /**
     * Tracks only the job started by getInitDataNotebookDocumentReport; refresh and pagination
     * launches are not kept, so clear() and a new initial load cannot cancel them.
     */
    private var jobSearch: Job? = null

    fun getDataNotebookDocumentRefresh(
        nextPage: Int?,
        from: String? = null,
        to: String? = null,
        perPage: Int = 15
    ) {

        // Runs only when neither a first load nor a page load is in flight; a null flag counts as
        // not loading. Those two flags are set at once when their loads start.
        if (isPaginationLoading.value != true && isFirstLoading.value != true) {
            // postValue applies these flags later on the main thread, so a call made right after
            // this one may still pass the gate above.
            _isFirstLoading.postValue(false)
            _isPaginationLoading.postValue(false)
            _isEnableRefreshLoading.postValue(true)
            _isEnableStateRefresh.postValue(true)
            viewModelScope.launch {
                LoadDataReportJob(this@NotebookDocumentReportsViewModel, nextPage, from, to, perPage)()
            }
        }

    }


    fun getDataNotebookDocumentReportPagination(
        nextPage: Int?,
        from: String? = null,
        to: String? = null,
        perPage: Int = 15
    ) {

        if (isPaginationLoading.value != true && isFirstLoading.value != true) {
            _isFirstLoading.postValue(false)
            // Set synchronously with value rather than postValue, so a second pagination request
            // right after this one already sees true and is dropped. Because it uses value, this
            // must run on the main thread.
            _isPaginationLoading.value = true
            _isEnableRefreshLoading.postValue(false)
            _isEnableStateRefresh.postValue(false)
            viewModelScope.launch {
                LoadPaginatedReportJob(this@NotebookDocumentReportsViewModel, nextPage, from, to, perPage)()
            }
        }

    }
    /**
     * Suspends the caller while deleteReportsCoroutine runs on the IO dispatcher, so it must be
     * called from a coroutine.
     */
    suspend fun deleteTables(){
        withContext(Dispatchers.IO) {
            deleteReportsCoroutine()
        }
    }
    fun getInitDataNotebookDocumentReport(
        nextPage: Int?,
        from: String? = null,
        to: String? = null,
        perPage: Int = 15
    ) {
        // Set synchronously so refresh and pagination are blocked as soon as an initial load
        // begins. If the user changes the date range twice, say from one month to another, the
        // earlier search job is cancelled and only the latest one goes on.
        _isFirstLoading.value = true
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            LoadDataReportJob(this@NotebookDocumentReportsViewModel, nextPage, from, to, perPage)()
        }
    }

    fun setIsEnableStateRefresh(value: Boolean) {
        _isEnableStateRefresh.postValue(value)
    }

    fun saveGenericDownload(genericDownload: GenericDownload?) =
        savedStateHandle.set("BUNDLE_GENERIC_DOWNLOAD", genericDownload)

    /**
     * Returns null until saveGenericDownload has stored a value under the key.
     */
    fun getGenericDownloadSaved(): GenericDownload? = _genericDownloadSaved.value

    /**
     * Cancels only the initial-load job held in jobSearch.
     */
    fun clear() {
        jobSearch?.cancel()
    }

    fun downloadExcelReport(from: String?, to: String?) {
        // The flag is set synchronously, so repeated taps are ignored while it stays true. Null
        // dates reach the export as empty strings through orEmpty.
        if (isDownloadLoading.value != true) {
            _isDownloadLoading.value = true
            viewModelScope.launch {
                loadExcelReportCoroutine(from.orEmpty(), to.orEmpty())
            }
        }

    }

    //Analytics
    fun fbaDownloadReportBtnClick(rangeDate: String?) {
        // Nothing is logged when analytics is disabled; run makes the analytics object the
        // receiver for the bundle helpers.
        if (DeviceUtil.isAnalyticsEnabled()) {
            notebookReportsAnalytics.run {
                val bundle = createNotebookBundle()
                bundle.putStringAnalytics("rango_de_fechas", rangeDate)
                // Sends the chosen date range under rango_de_fechas, then refreshes the user
                // properties.
                sendResizedEvent(bundle, "reports_descargar_btn_click")
                setUserProperties()
            }
        }
    }

    fun fbaStartListReports(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled())
            notebookReportsAnalytics.run{
                val bundle = createNotebookBundle()
                // Logs a screen view named reports_listado for the given screen class.
                logScreenView(bundle,"reports_listado",screenClass)
                setUserProperties()
            }
    }

    fun fbaEndListReports() {
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaDetailReportBtnClick(registerId: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            notebookReportsAnalytics.run {
                val bundle = createNotebookBundle()
                // Attaches the clicked record id under id_registro before the event is sent.
                bundle.putStringAnalytics("id_registro", registerId)
                sendResizedEvent(bundle, "reports_detalle_registro_btn_click")
                setUserProperties()
            }
        }
    }

    /**
     * Both getters read straight from the preference repository inside the injected
     * PreferenceEditor.
     */
    fun getApplicationId(): String = preferenceUseCase.preferenceRepository.getApplicationId()
    fun getFolderName(): String = preferenceUseCase.preferenceRepository.getFolderName()

    /** Whether a report list is shown: the Excel export needs at least one listed report. */
    fun hasFilterNotebookReport(): Boolean = listNotebookDocumentReportRT.value?.isNotEmpty() == true

    // Validación de permisos
    fun isHasAccessDetailRegister(): Boolean {
        // Loads the locally stored permissions and checks that the register module grants the
        // access-detail-register action.
        val servicePermissions = getNotebookLocalListPermissionsUseCase.loadPermissions()
        return servicePermissions.validatePermissionAndActionsByCodes(
            NotebookPermissionItem.RegisterPermission.moduleCode,
            NotebookPermissionItem.RegisterPermission.accessDetailRegisterCode
        )
    }

    /**
     * A null flag counts as not loading.
     */
    fun getIsPaginationLoading() = isPaginationLoading.value ?: false

    fun getListNotebookDocumentReportFromDB(){
        // postValue applies these flags asynchronously, so unlike
        // getInitDataNotebookDocumentReport the gate does not close at once.
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)
        viewModelScope.launch {
            // Reads the list directly from the local source through the same repository cast, then
            // posts it before the first-load flag is cleared below.
            _listNotebookDocumentReport.postValue((getListNotebookDocumentReportUseCase.repository as NotebookDocumentReportRepositoryImpl).localSource.getListNotebookDocumentReport())
            _isFirstLoading.postValue(false)
        }
    }
}
