/*
 * Drives a credit note report screen, loading report pages from a use case, reading a locally
 * stored list and starting Excel and TXT downloads. A first load, a refresh and a next-page
 * request all call getDataCreditNoteReportUseCase, and each publishes its result on its own
 * SingleLiveEvent. Four shared loading flags (first, pagination, refresh, refresh state) gate one
 * another, so a refresh or next-page call is dropped while a first load or another page is
 * running. Downloads share one busy flag. Finished downloads are saved as Archive rows so they can
 * be found again by id and class name.
 */
package pe.quadeto.gestiona.invoicing_reports.creditNote

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.analytics3.ReportsAnalytics
import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import app.creditnote.AddCreditNoteReportsUseCase
import app.creditnote.DeleteCreditNoteReportUseCase
import app.creditnote.ExportCreditNoteReportUseCase
import app.creditnote.GetCreditNoteReportsUseCase
import app.creditnote.ListCreditNoteReportsUseCase
import app.creditnote.UpdateCreditNoteReportUseCase
import app.invoicing.report.InvoicingDocumentReportHolderD
import app.permissions.invoice.InvoicePermissions
import app.preferences.PreferenceEditor
import app.repository.CreditNoteReportRepositoryImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CreditNoteReport
import pe.quadeto.gestiona.common.model.DataCreditNoteReport
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class CreditNoteReportsViewModel(
    val getDataCreditNoteReportUseCase: ExportCreditNoteReportUseCase,
    val downloadExcelCreditNoteReportUseCase: UpdateCreditNoteReportUseCase,
    val downloadTxtInvoicingDocumentReportUseCase: InvoicingDocumentReportHolderD,
    private val getDBRTListCreditNoteReportUseCase: DeleteCreditNoteReportUseCase,
    val addListCreditNoteReportUseCase: AddCreditNoteReportsUseCase,
    val getListCreditNoteReportUseCase: ListCreditNoteReportsUseCase,
    val deleteCreditNoteReportsUseCase: GetCreditNoteReportsUseCase,
    val addArchiveUseCase: InvoicingSireArchiveAdder,
    val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery,
    private val invoicingLocalLisPermissionsUseCase: InvoicePermissions,
    private val braraRaAnalytics: ReportsAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Starts as false, so the `!= true` guards in the refresh and pagination calls let the first
     * request through; they would also let it through on null.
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
     * Has no initial value, so it is null until the first download, which the `!= true` check
     * treats the same as false.
     */
    val _isDownloadLoading = SingleLiveEvent<Boolean>()
    val isDownloadLoading: LiveData<Boolean> = _isDownloadLoading

    val _archiveFound = SingleLiveEvent<Archive>()
    val archiveFound: LiveData<Archive> = _archiveFound

    val _excelReportDownloadedByNotification = SingleLiveEvent<GenericDownload>()
    val excelReportDownloadedByNotification: LiveData<GenericDownload> = _excelReportDownloadedByNotification

    val _txtSireDownloadedByNotification = SingleLiveEvent<GenericDownload>()
    val txtSireDownloadedByNotification: LiveData<GenericDownload> = _txtSireDownloadedByNotification

    val _dataCreditNoteReport = SingleLiveEvent<DataCreditNoteReport>()
    val dataCreditNoteReport: LiveData<DataCreditNoteReport> = _dataCreditNoteReport

    val _listCreditNoteReport = SingleLiveEvent<List<CreditNoteReport>>()
    val listCreditNoteReport: LiveData<List<CreditNoteReport>> = _listCreditNoteReport

    val _dataCreditNoteReportPagination = SingleLiveEvent<DataCreditNoteReport>()
    val dataCreditNoteReportPagination: LiveData<DataCreditNoteReport> = _dataCreditNoteReportPagination

    /**
     * Bypasses the use case and reads the repository's local source directly, so the repository
     * inside getDBRTListCreditNoteReportUseCase must be a CreditNoteReportRepositoryImpl or
     * construction throws ClassCastException; the returned LiveData is produced by
     * getDBRTListCreditNoteReport on that local source.
     */
    var listCreditNoteReportRT: LiveData<List<CreditNoteReport>> =
        (getDBRTListCreditNoteReportUseCase.creditNoteReportRepository as CreditNoteReportRepositoryImpl)
            .localSource.getDBRTListCreditNoteReport()


    /**
     * Holds only the latest first-load job, so getInitDataCreditNoteReport can cancel it before
     * starting a new one.
     */
    private var jobSearch: Job? = null

    /**
     * Holds only the latest archive lookup, so an older lookup cannot overwrite archiveFound after
     * a newer one starts.
     */
    private var jobArchive: Job? = null


    /**
     * Suspends the caller and switches to Dispatchers.IO for the delete, so it must be called from
     * a coroutine.
     */
    suspend fun deleteTables() {
        withContext(Dispatchers.IO) {
            deleteCreditNoteReportsUseCase()
        }
    }

    /**
     * Runs in viewModelScope with no stored Job, so clear() does not stop it.
     */
    fun addArchive(archive: Archive) {
        viewModelScope.launch {
            addArchiveUseCase.addArchive(archive)
        }
    }

    /** Records a queued download under [className], the key onReceiveDownload looks it up by. */
    fun saveArchive(downloadId: Long, download: GenericDownload, className: String) {
        addArchive(Archive(downloadId, download.url, download.fileName, download.extension, className))
    }

    /**
     * Cancels only the search and archive jobs; refresh, pagination, download and DB-list
     * coroutines are not tracked, so they run to completion.
     */
    fun clear() {
        jobSearch?.cancel()
        jobArchive?.cancel()
    }

    fun downloadExcelReport(from: String, to: String) {
        // The flag is set synchronously before launching, so a second tap during a download is
        // ignored. The TXT download checks the same flag, so only one of the two downloads runs at
        // a time.
        if (_isDownloadLoading.value != true) {
            _isDownloadLoading.value = true
            viewModelScope.launch {
                // The flag is cleared only after the use case returns, just after the result is
                // published.
                _excelReportDownloadedByNotification.value = downloadExcelCreditNoteReportUseCase(from, to)
                _isDownloadLoading.value = false
            }
        }
    }

    fun downloadTxtInvoicingDocumentReport(from: String, to: String) {
        if (_isDownloadLoading.value != true) {
            _isDownloadLoading.value = true
            viewModelScope.launch {
                _txtSireDownloadedByNotification.value = downloadTxtInvoicingDocumentReportUseCase(from, to)
                _isDownloadLoading.value = false
            }
        }
    }

    fun fbaDetailReportCreditNoteBtnClick(creditNoteId: String?) {
        with(braraRaAnalytics) {
            // Nothing is built or sent when analytics is disabled; otherwise the credit note id,
            // which may be null, goes into the bundle under the given key.
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = createInvoiceBundle()
                bundle.putStringAnalytics("id_nota_de_credito", creditNoteId)
                sendResizedEvent(bundle, "reports_detalle_nota_credito_btn_click")
                setUserProperties()
            }
        }
    }

    fun fbaDownloadReportBtnClick(origin: String, rangeDate: String?) {
        braraRaAnalytics.trackReportDownload(origin, rangeDate)
    }

    fun fbaEndListReportCreditNotes() {
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaStartListReportCreditNotes(screenClass: String) {

        with(braraRaAnalytics) {
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = createInvoiceBundle()
                logScreenView(bundle, "reports_listado_notas_credito", screenClass)
                setUserProperties()
            }
        }

    }

    /**
     * Reads the value straight from the preference repository with no caching.
     */
    fun getApplicationId(): String {
        return preferenceUseCase.preferenceRepository.getApplicationId()
    }

    fun getArchiveByIdAndClassName(id: Long, className: String) {
        // Cancelling first means that when lookups arrive quickly, for example for two finished
        // downloads, only the last one posts to archiveFound.
        jobArchive?.cancel()
        jobArchive = viewModelScope.launch {
            _archiveFound.value = getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(id, className)
        }
    }

    fun getDataCreditNoteRefresh(
        nextPage: Int?,
        from: String? = null,
        to: String? = null,
        perPage: Int = 15
    ) {

        // Checks `.value`, which does not yet include values queued with postValue, so a first
        // load started from getListCreditNoteReportFromDB may not block this call until the queued
        // post has run.
        if (_isPaginationLoading.value != true && _isFirstLoading.value != true) {
            _isFirstLoading.postValue(false)
            _isPaginationLoading.postValue(false)
            // The refresh indicator turns on via a queued post and turns off through a direct set
            // once the page arrives; the refresh-state flag stays true until
            // setIsEnableStateRefresh changes it.
            _isEnableRefreshLoading.postValue(true)
            _isEnableStateRefresh.postValue(true)
            viewModelScope.launch {
                // Writes to the same event as the first load, so a refreshed page replaces the
                // list rather than being appended.
                _dataCreditNoteReport.value = getDataCreditNoteReportUseCase(nextPage, from, to, perPage)
                _isEnableRefreshLoading.value = false
            }
        }

    }

    fun getFolderName(): String {
        return preferenceUseCase.preferenceRepository.getFolderName()
    }

    /**
     * Has no busy guard; instead it cancels the previous search, so a new date range chosen
     * mid-load replaces the old request. The first-load flag is set synchronously so that refresh
     * and pagination are blocked at once.
     */
    fun getInitDataCreditNoteReport(nextPage: Int?, from: String? = null, to: String? = null, perPage: Int = 15) {

        _isFirstLoading.value = true
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)

        jobSearch?.cancel()

        jobSearch = viewModelScope.launch {
            // Only the surviving job reaches this line, so the first-load flag is cleared by the
            // latest request alone.
            _dataCreditNoteReport.value = getDataCreditNoteReportUseCase(nextPage, from, to, perPage)
            _isFirstLoading.value = false
        }
    }

    fun getIsPaginationLoading(): Boolean {
        // Treats an unset value as not loading.
        return isPaginationLoading.value ?: false
    }

    fun getListCreditNoteReportFromDB() {
        // Posted rather than set, so the first-load flag becomes true only when the main thread
        // processes the post.
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)

        viewModelScope.launch {
            // Publishes the stored list on its own event, separate from the page results of
            // getDataCreditNoteReportUseCase.
            _listCreditNoteReport.value = getListCreditNoteReportUseCase()
            _isFirstLoading.value = false
        }
    }

    fun isHasAccessDetailCreditNote(): Boolean {
        val permissions = invoicingLocalLisPermissionsUseCase.loadPermissions()
        val creditNotePermissions = InvoicingPermissionItem.CreditNotePermission
        // Gives the module code and the credit-note-list access code from CreditNotePermission to
        // validatePermissionAndActionsByCodes, together with the permissions loaded on each call,
        // and returns its result.
        return permissions.validatePermissionAndActionsByCodes(
            creditNotePermissions.moduleCode,
            creditNotePermissions.accessCreditNoteListCode,
        )
    }

    fun setIsEnableStateRefresh(isEnableStateRefresh: Boolean) {
        // Posted, so observers see the change after the current main-thread work finishes.
        _isEnableStateRefresh.postValue(isEnableStateRefresh)
    }

    fun getDataCreditNoteReportPagination(
        nextPage: Int?,
        from: String? = null,
        to: String? = null,
        perPage: Int = 15
    ) {

        if (_isPaginationLoading.value != true && _isFirstLoading.value != true) {
            _isFirstLoading.postValue(false)
            // Set directly rather than posted, so the guard above sees it at once and a second
            // scroll event cannot request the same page twice.
            _isPaginationLoading.value = true
            _isEnableRefreshLoading.postValue(false)
            _isEnableStateRefresh.postValue(false)
            viewModelScope.launch {
                // Next pages go to a separate event from first-load and refresh results, so
                // observers can tell an added page from a replacement list.
                _dataCreditNoteReportPagination.value =
                    getDataCreditNoteReportUseCase(nextPage, from, to, perPage)
                _isPaginationLoading.value = false
            }
        }

    }

}
