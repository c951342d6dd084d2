/*
 * Backs a purchases list screen by exposing paged purchase groups, the selected date, the search
 * word, loading flags and download or archive events as LiveData, while coroutine helpers launched
 * in viewModelScope do the actual work. getPurchases and downloadExcelPurchase set the loading
 * flags before launching, and each refuses to start while a conflicting flag is already true, so
 * the flags act as a shared busy state across requests. Purchase loads and archive lookups each
 * keep one Job that is cancelled before the next starts, so only the latest result is delivered.
 * Finished downloads are stored as archives under a fixed class name, so they can later be looked
 * up by id and class name.
 */
package pe.quadeto.gestiona.jalrovo

import analytics.GarvoNexAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import events.triggerEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import purchase.DownloadExcelPurchaseUseCase
import purchase.GetDataPurchaseUseCase
import app.garvonex.resources.addArchiveLauncherCoroutine
import app.garvonex.resources.downloadResultCoroutine
import app.garvonex.resources.findArchiveDelayedCoroutine
import app.garvonex.resources.loadPurchases
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GroupByPurchase
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class PurchasesViewModel(
        val getDataPurchaseUseCase: GetDataPurchaseUseCase,
        val downloadExcelPurchaseUseCase: DownloadExcelPurchaseUseCase,
        val addArchiveUseCase: InvoicingSireArchiveAdder,
        val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery,
        private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
        private val preferenceUseCase: PreferenceEditor,
        private val garvoNexAnalytics: GarvoNexAnalytics
) : BaseViewModel() {

    /**
     * Holds only the coroutine started by getArchiveByIdAndClassName; it is cancelled before each
     * new lookup and in clear().
     */
    private var jobExcel: Job? = null
    /**
     * Holds the latest purchase load; each getPurchases call that gets past the pagination guard
     * cancels the previous load before launching a new one.
     */
    private var jobSearch: Job? = null

    /**
     * While this has no value, the dataPagination getter returns a fresh createDataPagination() on
     * each read.
     */
    val _dataPagination = MutableLiveData<DataPagination>()

    /**
     * Set true by a first-page load and also by an Excel download, so while one of these runs,
     * pagination requests and further downloads are turned away.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> get() = _isFirstLoading

    // single-fire events that start out as false
    val _isPaginationLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> get() = _isPaginationLoading

    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> get() = _isEnableRefreshLoading

    val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> get() = _isEnableStateRefresh

    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> get() = _initCallService

    val _groupByPurchaseList = MutableLiveData<List<GroupByPurchase>>()
    val groupByPurchaseList: LiveData<List<GroupByPurchase>> get() = _groupByPurchaseList

    private val _commonDate = MutableLiveData<CommonDate>()
    val commonDate: LiveData<CommonDate> get() = _commonDate

    private val _wordSearched = MutableLiveData<String>()
    val wordSearched: LiveData<String> get() = _wordSearched

    val _excelPurchaseDownloadedByNotification = SingleLiveEvent<GenericDownload>()
    val excelPurchaseDownloadedByNotification: LiveData<GenericDownload>
        get() = _excelPurchaseDownloadedByNotification

    val _archiveFound = SingleLiveEvent<Archive>()
    val archiveFound: LiveData<Archive>
        get() = _archiveFound

    /**
     * Fires initCallService once when the ViewModel is created, so it happens once per ViewModel
     * lifetime rather than once per view; the cast reaches the SingleLiveEvent behind the
     * LiveData-typed getter.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        (initCallService as SingleLiveEvent<Any>).triggerEvent()
    }

    private fun setDataPagination(dataPagination: DataPagination) {
        _dataPagination.value = dataPagination
    }

    private fun setListGroupByPurchase(groupByPurchaseList: List<GroupByPurchase>) {
        _groupByPurchaseList.value = groupByPurchaseList
    }

    /** True once a purchase screen opened from this list came back with RESULT_OK. */
    private var isLastProductUpdated: Boolean = false

    fun setLastProductWasUpdated(updated: Boolean) {
        isLastProductUpdated = updated
    }

    fun setCommonDate(commonDate: CommonDate?) {
        _commonDate.value = commonDate
    }

    fun setWordSearched(wordSearched: String?) {
        _wordSearched.value = wordSearched
    }

    /**
     * Falls back to a new default object on each read while unset, so changes to that fallback are
     * not kept.
     */
    val dataPagination: DataPagination get() = _dataPagination.value ?: DataPagination.createDataPagination()

    val listGroupByPurchase: List<GroupByPurchase> get() = _groupByPurchaseList.value ?: listOf()

    val currentCommonDate: CommonDate? get() = _commonDate.value

    /**
     * Trimmed on every read, so a search word of "  abc " is returned as "abc"; it is null when no
     * word was set.
     */
    val currentWordSearched: String? get() = _wordSearched.value?.trim()

    fun getPurchases(
            nextPage: Int,
            perPage: Int = 15,
            isLoading: Boolean = false,
            isPagination: Boolean = false,
            isRefresh: Boolean = false
    ) {
        // Only pagination requests are dropped while any load is flagged, for example a page
        // request made during a refresh; first loads and refreshes are not blocked and instead
        // cancel the running search.
        if (isPagination && (_isFirstLoading.value == true || _isPaginationLoading.value == true || _isEnableRefreshLoading.value == true))
            return

        // The date is read here, before launching, so the coroutine uses the date that was
        // selected when the call was made.
        val dateSelected = currentCommonDate?.dateSelected

        // Each flag is true only when its mode is the only one requested. With isLoading=true and
        // isRefresh=true, all four flags become false; with only isRefresh=true, both refresh
        // flags become true.
        _isFirstLoading.value = isLoading && !isPagination && !isRefresh
        _isPaginationLoading.value = !isLoading && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isPagination && isRefresh
        _isEnableStateRefresh.value = !isLoading && !isPagination && isRefresh

        jobSearch?.cancel()
        jobSearch = viewModelScope.launch { loadPurchases(nextPage, dateSelected, perPage) }
    }

    fun addArchive(archive: Archive) {
        // Not tracked by a Job, so clear() does not cancel archive inserts.
        viewModelScope.launch { addArchiveLauncherCoroutine(this@PurchasesViewModel, archive) }
    }

    /**
     * Records a finished download as an archive under this screen's class name, the key
     * onReceiveDownload looks it up by.
     */
    fun genericArchiveRegisterDownloaded(downloadId: Long, genericDownload: GenericDownload) {
        // The fixed "PurchasesFragment" string is the className stored with the archive, so
        // lookups must pass the same value.
        addArchive(
            Archive(
                downloadId,
                genericDownload.url,
                genericDownload.fileName,
                genericDownload.extension,
                "PurchasesFragment"
            )
        )
    }

    /**
     * Cancels work but keeps all LiveData values; clearData resets the list state instead.
     */
    fun clear() {
        jobSearch?.cancel()
        jobExcel?.cancel()
    }

    fun clearData() {
        // Resets to the default page and an empty list, and observers receive both new values.
        setDataPagination(DataPagination.createDataPagination())
        setListGroupByPurchase(listOf())
    }

    fun downloadExcelPurchase() {
        // Uses the same three flags as the pagination guard, so a download never starts during any
        // list load.
        if (_isFirstLoading.value == true || _isPaginationLoading.value == true || _isEnableRefreshLoading.value == true) return

        // Setting isFirstLoading here also blocks pagination requests until this flag is cleared.
        _isFirstLoading.value = true

        val dateSelected = currentCommonDate?.dateSelected

        viewModelScope.launch { downloadResultCoroutine(this@PurchasesViewModel, dateSelected) }
    }

    //////////////////ANALYTICS FUNCTIONS//////////////////
    fun fbaBuyCementBtnClick(){
        // Each analytics method sends only when analytics is enabled on the device, and refreshes
        // user properties after sending the event.
        if (DeviceUtil.isAnalyticsEnabled()) {
            garvoNexAnalytics.sendResizedEvent(garvoNexAnalytics.createNotebookBundle(), "purchase_cement_btn_click")
            garvoNexAnalytics.setUserProperties()
        }
    }

    fun fbaDetailPurchaseBtnClick(id : String){
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = garvoNexAnalytics.createNotebookBundle()
            // The purchase id goes into the bundle before sending, so it is attached to this event
            // only.
            bundle.putStringAnalytics("id_compra", id)
            garvoNexAnalytics.sendResizedEvent(bundle, "purchase_detalle_compra_btn_click")
            garvoNexAnalytics.setUserProperties()
        }
    }

    fun fbaDownloadPurchaseBtnClick(){
        if (DeviceUtil.isAnalyticsEnabled()) {
            garvoNexAnalytics.sendResizedEvent(garvoNexAnalytics.createNotebookBundle(), "purchase_descargar_compras_btn_click")
            garvoNexAnalytics.setUserProperties()
        }
    }

    fun fbaEndListPurchase(){
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaRegisterBtnClick(){
        if (DeviceUtil.isAnalyticsEnabled()) {
            garvoNexAnalytics.sendResizedEvent(garvoNexAnalytics.createNotebookBundle(), "purchase_registrar_compra_btn_click")
            garvoNexAnalytics.setUserProperties()
        }
    }

    fun fbaStartListPurchase(screenClass: String){
        if (DeviceUtil.isAnalyticsEnabled()) {
            garvoNexAnalytics.logScreenView(garvoNexAnalytics.createNotebookBundle(), "purchase_listado", screenClass)
            garvoNexAnalytics.setUserProperties()
        }
    }
    //////////////////ANALYTICS FUNCTIONS//////////////////

    val applicationId: String get() = preferenceUseCase.preferenceManager.applicationId
    /**
     * Both getters read the preference manager on every access, so changed preferences are seen
     * without rebuilding the ViewModel.
     */
    val folderName: String get() = preferenceUseCase.preferenceManager.folderName

    fun getArchiveByIdAndClassName(archiveId: Long, className: String) {
        jobExcel?.cancel()
        // Cancelling the previous lookup means that when two downloads finish close together, only
        // the later lookup reaches archiveFound.
        jobExcel = viewModelScope.launch { findArchiveDelayedCoroutine(this@PurchasesViewModel, archiveId, className) }
    }

    /**
     * Permissions are loaded and checked on every read, not cached.
     */
    val isHasAccessAddPurchase: Boolean
        get() = getNotebookLocalListPermissionsUseCase.loadPermissions()
                .validatePermissionAndActionsByCodes(
                        NotebookPermissionItem.PurchasePermission.moduleCode,
                        NotebookPermissionItem.PurchasePermission.accessAddPurchaseCode
                )

    /**
     * Returns false when the LiveData holds null, so callers get a plain Boolean.
     */
    fun getIsPaginationLoading() = isPaginationLoading.value ?: false
}
