/*
 * Backs the invoicing-document report screen. It loads report pages through use cases, starts
 * Excel and TXT downloads, looks up stored archives and sends analytics events. Results and
 * loading flags are exposed as SingleLiveEvent/LiveData pairs, and each value is delivered once.
 * The first-load and pagination flags act as guards: refresh and pagination do nothing while
 * either flag is true. Search and archive lookups are kept in jobs, so a newer call or clear() can
 * cancel them; the other launches are not tracked.
 */
package pe.quadeto.gestiona.invoicing_reports.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.ReportsAnalytics
import app.invoicing.report.DownloadExcelInvoicingDocumentReportUseCase
import app.invoicing.report.DownloadTxtInvoicingDocumentReportUseCase
import app.invoicing.report.GetDBRTListInvoicingDocumentReportUseCase
import app.invoicing.report.GetDataInvoicingDocumentReportUseCase
import app.invoicing.report.GetListInvoicingDocumentReportUseCase
import app.invoicing.report.InvoicingDocumentReportAdder
import app.invoicing.report.InvoicingDocumentReportDeleter
import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import app.permissions.invoice.InvoicePermissions
import preference.PreferenceUseCase
import app.repository.InvoicingDocumentReportRepositoryImpl
import brarara.excelReportDownloader
import brarara.txtSireDownloader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * Several dependencies are public vals, and the download helpers are handed this instance, so its
 * public members are reachable from them.
 */
class InvoicingDocumentReportsViewModel(
    private val getDBRTListInvoicingDocumentReportUseCase: GetDBRTListInvoicingDocumentReportUseCase,
    val getDataInvoicingDocumentReportUseCase: GetDataInvoicingDocumentReportUseCase,
    val addListInvoicingDocumentReportUseCase: InvoicingDocumentReportAdder,
    val getListInvoicingDocumentReportUseCase: GetListInvoicingDocumentReportUseCase,
    val downloadExcelInvoicingDocumentReportUseCase: DownloadExcelInvoicingDocumentReportUseCase,
    val downloadTxtInvoicingDocumentReportUseCase: DownloadTxtInvoicingDocumentReportUseCase,
    val addArchiveUseCase: InvoicingSireArchiveAdder,
    val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery,
    val deleteInvoicingDocumentReportsUseCase: InvoicingDocumentReportDeleter,
    private val invoicingLocalLisPermissionsUseCase: InvoicePermissions,
    private val braraRaAnalytics: ReportsAnalytics,
    private val preferenceUseCase: PreferenceUseCase,
) : BaseViewModel() {

    /**
     * Holds the running first-load search; each getInitDataInvoicingDocumentReport call cancels it
     * before starting a new one.
     */
    private var jobSearch: Job? = null
    /**
     * Holds the running archive lookup, replaced on each getArchiveByIdAndClassName call.
     */
    private var jobArchive: Job? = null

    /**
     * Starts as false rather than null, but the guards compare with != true, so a null value would
     * also count as not loading.
     */
    val _isFirstLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isPaginationLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading

    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    /**
     * Uses postValue, so it can be called from any thread, but observers and value readers see the
     * change only on a later main-thread pass.
     */
    fun setIsEnableStateRefresh(value: Boolean) = _isEnableStateRefresh.postValue(value)

    /**
     * A missing value reads as false, matching how the guards treat null.
     */
    fun getIsPaginationLoading() = isPaginationLoading.value ?: false

    /**
     * Permissions are loaded again on every call, and access needs the voucher module code
     * together with the detail-access action code.
     */
    fun isHasAccessDetailVoucher(): Boolean {
        return invoicingLocalLisPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
            InvoicingPermissionItem.VoucherPermission.moduleCode,
            InvoicingPermissionItem.VoucherPermission.accessDetailVoucherCode
        )
    }

    /**
     * Read from preferences on each access and not cached, so later preference changes show up
     * here.
     */
    val applicationId
        get() = preferenceUseCase.preferenceManager.applicationId

    val folderName
        get() = preferenceUseCase.preferenceManager.folderName

    /**
     * Has no initial value, so it starts as null; the download guards use != true, which lets the
     * first download through.
     */
    val _isDownloadLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isDownloadLoading: LiveData<Boolean> = _isDownloadLoading

    val _archiveFound = SingleLiveEvent<Archive>()
    val archiveFound: LiveData<Archive> = _archiveFound

    val _excelReportDownloadedByNotification = SingleLiveEvent<GenericDownload>()
    val excelReportDownloadedByNotification: LiveData<GenericDownload> = _excelReportDownloadedByNotification

    val _txtSireDownloadedByNotification = SingleLiveEvent<GenericDownload>()
    val txtSireDownloadedByNotification: LiveData<GenericDownload> = _txtSireDownloadedByNotification

    val _dataInvoicingDocumentReport = SingleLiveEvent<DataInvoicingDocumentReport>()
    val dataInvoicingDocumentReport: LiveData<DataInvoicingDocumentReport> = _dataInvoicingDocumentReport

    val _listInvoicingDocumentReport = SingleLiveEvent<List<InvoicingDocumentReport>>()
    val listInvoicingDocumentReport: LiveData<List<InvoicingDocumentReport>> = _listInvoicingDocumentReport

    /**
     * Se actualiza desde la base de datos local
     */
    var listInvoicingDocumentReportRT: LiveData<List<InvoicingDocumentReport>> = (
            getDBRTListInvoicingDocumentReportUseCase.repository as InvoicingDocumentReportRepositoryImpl
            ).localSource.getDBRTListInvoicingDocumentReport()

    val _dataInvoicingDocumentReportPagination = SingleLiveEvent<DataInvoicingDocumentReport>()
    val dataInvoicingDocumentReportPagination: LiveData<DataInvoicingDocumentReport> =
        _dataInvoicingDocumentReportPagination

    /**
     * Runs on IO, deleting the stored reports. Callers resume only after the delete
     * finishes.
     */
    suspend fun deleteTables() {
        withContext(Dispatchers.IO) {
            deleteInvoicingDocumentReportsUseCase()
        }
    }

    /**
     * Fire-and-forget in viewModelScope; clear() does not cancel it, because the job is not
     * stored.
     */
    fun addArchive(archive: Archive) {
        viewModelScope.launch {
            addArchiveUseCase.addArchive(archive)
        }
    }

    /**
     * Only the search and archive jobs are cancelled. Downloads, refresh, pagination and
     * addArchive launches keep running until the scope ends.
     */
    fun clear() {
        jobSearch?.cancel()
        jobArchive?.cancel()
    }

    fun getArchiveByIdAndClassName(id: Long, className: String) {
        // Cancelling the earlier lookup while it is still suspended stops its result from being
        // posted after the newer lookup's result.
        jobArchive?.cancel()
        jobArchive = viewModelScope.launch {
            _archiveFound.postValue(
                getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(
                    id_archive = id,
                    class_name = className
                )
            )
        }
    }

    fun downloadExcelReport(
        from: String?,
        to: String?,
        isTicket: Boolean? = false,
        isInvoice: Boolean? = false
    ) {
        // The flag is set with value rather than postValue, so a second tap checks an already
        // updated flag and is ignored. excelReportDownloader sets it back to false.
        if (_isDownloadLoading.value != true) {
            _isDownloadLoading.value = true

            viewModelScope.launch {
                try {
                    // The use case is set up through setters before excelReportDownloader runs,
                    // and the path is reset to null first, so no earlier download's path is
                    // reused.
                    downloadExcelInvoicingDocumentReportUseCase.setPath(null)
                    downloadExcelInvoicingDocumentReportUseCase.setTicket(isTicket)
                    downloadExcelInvoicingDocumentReportUseCase.setInvoice(isInvoice)
                    downloadExcelInvoicingDocumentReportUseCase.setStartDate(from)
                    downloadExcelInvoicingDocumentReportUseCase.setEndDate(to)
                    // Any exception is only printed here, and the loading flag is not touched in
                    // this method.
                    excelReportDownloader(this@InvoicingDocumentReportsViewModel, isTicket, isInvoice, from, to)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun downloadTxtInvoicingDocumentReport(from: String?, to: String?) {
        // Excel and TXT downloads share _isDownloadLoading, so while either is in progress the
        // other request is ignored.
        if (_isDownloadLoading.value != true) {
            _isDownloadLoading.value = true

            viewModelScope.launch {
                try {
                    downloadTxtInvoicingDocumentReportUseCase.setPath(null)
                    downloadTxtInvoicingDocumentReportUseCase.setStartDate(from)
                    downloadTxtInvoicingDocumentReportUseCase.setEndDate(to)
                    // The setters receive the raw nullable dates, while the downloader gets empty
                    // strings. For from = null, setStartDate gets null and txtSireDownloader gets
                    // "".
                    txtSireDownloader(this@InvoicingDocumentReportsViewModel, from.orEmpty(), to.orEmpty())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getInitDataInvoicingDocumentReport(
        nextPage: Int?,
        from: String? = null,
        to: String? = null,
        isTicket: Boolean? = false,
        isInvoice: Boolean? = false,
        perPage: Int = 15,
    ) {
        // The first-load flag is set at once, so a pagination or refresh guard right after this
        // call sees it; the other flags are posted and apply on a later main-thread pass.
        _isFirstLoading.value = true
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)
        // Only the latest first-load request can deliver a response, because the previous one is
        // cancelled here.
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            try {
                // nextPage is passed through as is, even when null, and perPage defaults to 15.
                val response = getDataInvoicingDocumentReportUseCase(
                    pageSize = perPage,
                    page = nextPage,
                    startDate = from,
                    endDate = to,
                    iTicket = isTicket,
                    iInvoice = isInvoice
                )
                // Assigned with value because viewModelScope resumes on the main dispatcher after
                // the suspending call returns.
                _dataInvoicingDocumentReport.value = response
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // Posting null tells observers that the load failed, as opposed to receiving no
                // event at all.
                _dataInvoicingDocumentReport.value = null
            }
        }
    }

    fun getDataInvoicingDocumentRefresh(
        nextPage: Int?,
        from: String? = null,
        to: String? = null,
        isTicket: Boolean? = false,
        isInvoice: Boolean? = false,
        perPage: Int = 15,
    ) {
        // Refresh is skipped while a first load or a pagination is in progress; a null flag counts
        // as idle.
        if (_isPaginationLoading.value != true && _isFirstLoading.value != true) {
            _isFirstLoading.postValue(false)
            _isPaginationLoading.postValue(false)
            // Both refresh flags are posted true, so observers can show the pull-to-refresh state.
            // The use case result below is discarded.
            _isEnableRefreshLoading.postValue(true)
            _isEnableStateRefresh.postValue(true)
            viewModelScope.launch {
                try {
                    getDataInvoicingDocumentReportUseCase(
                        pageSize = perPage,
                        page = nextPage,
                        startDate = from,
                        endDate = to,
                        iTicket = isTicket,
                        iInvoice = isInvoice
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getDataInvoicingDocumentReportPagination(
        nextPage: Int?,
        from: String? = null,
        to: String? = null,
        isTicket: Boolean? = false,
        isInvoice: Boolean? = false,
        perPage: Int = 15,
    ) {
        if (_isPaginationLoading.value != true && _isFirstLoading.value != true) { // si ya se esta cargando no recargar
            _isFirstLoading.postValue(false)
            // Set synchronously so that a second scroll callback in the same frame already sees
            // true and returns; the other flags are only posted.
            _isPaginationLoading.value = true
            _isEnableRefreshLoading.postValue(false)
            _isEnableStateRefresh.postValue(false)
            viewModelScope.launch {
                try {
                    val response = getDataInvoicingDocumentReportUseCase(
                        pageSize = perPage,
                        page = nextPage,
                        startDate = from,
                        endDate = to,
                        iTicket = isTicket,
                        iInvoice = isInvoice
                    )
                    // Only a non-null response with a non-null list is passed to the adder.
                    // Nothing is posted to the result events from this path.
                    response?.listInvoicingDocumentReport?.let {
                        addListInvoicingDocumentReportUseCase.add(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getListInvoicingDocumentReportFromDB() {
        // All four flags are posted, so a guard checked right after this call still sees the old
        // values.
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)
        viewModelScope.launch {
            try {
                // The returned value is not used here; failures are only printed.
                getListInvoicingDocumentReportUseCase()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The message events are SingleLiveEvents, which deliver each value once; after the screen
     * has shown one there is nothing pending to reset.
     */
    fun clearGenericMessage() = Unit

    /**
     * No-op for the same reason as clearGenericMessage.
     */
    fun clearTotalErrorMessage() = Unit

    // REPORTES
    fun fbaStartListReportVouchers(screenClass: String) {
        // The screen view is logged only when analytics is enabled. Params are built, logged with
        // the screen name and class, and then cleared so the next event starts empty.
        if (DeviceUtil.isAnalyticsEnabled()) {
            braraRaAnalytics.logScreenView(
                braraRaAnalytics.buildParams(),
                "reports_listado_comprobantes",
                screenClass
            )
            braraRaAnalytics.clearParams()
        }
    }

    fun fbaEndListReportVouchers() {
        // Al terminar el listado solo se consulta si la analitica esta activa, no se registra evento
        DeviceUtil.isAnalyticsEnabled()
    }

    // DESCARGA EXCEL/TXT REPORTES
    fun fbaDownloadReportBtnClick(origin: String, rangeDate: String?) {
        // Unlike the other analytics methods, this one does not check isAnalyticsEnabled itself.
        braraRaAnalytics.trackReportDownload(origin, rangeDate)
    }

    // DETALLE REPORTE
    fun fbaDetailReportVoucherBtnClick(voucherId: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = braraRaAnalytics.buildParams()
            // voucherId may be null and is passed to putStringAnalytics as is; params are cleared
            // after logging, as in the screen-view event.
            bundle.putStringAnalytics("id_comprobante", voucherId)
            braraRaAnalytics.logEvent(bundle, "reports_detalle_comprobante_btn_click")
            braraRaAnalytics.clearParams()
        }
    }
}
