/*
 * Holds the voucher list state and starts its loads for the fragment. getVouchers turns the
 * request mode into four loading flags, cancels any running job, and launches loadVouchers with
 * the page, date type, filter and page size from the stored CommonDate. The search word, date and
 * pagination sit in LiveData set by the fragment before each load. The class also checks the
 * detail-access permission and sends screen-view and button-click analytics when analytics are
 * enabled.
 */
package pe.quadeto.gestiona.invoicing_vouchers

import app.analytics3.VoucherAnalytics
import app.invoicing.report.InvoicingDocumentReportDeleter
import app.voucher.resource.deleteReports
import app.voucher.resource.loadVouchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.getListConcatenated
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByVoucher
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import permissions.InvoicingPermissions
import app.support.AppHelpers
import voucher.factory.VoucherExportFactory

class VouchersViewModel(
    val getDataVoucherUseCase: VoucherExportFactory,
    val deleteInvoicingDocumentReportsUseCase: InvoicingDocumentReportDeleter,
    private val invoicingLocalLisPermissionsUseCase: InvoicingPermissions,
    private val invoicingVouchersAnalytics: VoucherAnalytics,
) : BaseViewModel() {

    /**
     * At most one load runs at a time, because getVouchers and clear both cancel the previous job.
     */
    private var jobSearch: Job? = null

    val _dataPagination = MutableLiveData<DataPagination>()
    /**
     * The loading flags start as false, so the getters and the pagination guard never see null.
     */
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
     * The event is fired at construction, and the fragment's observer turns it into the first
     * load.
     */
    private val _initCallService = SingleLiveEvent<Any>().apply {
        AppHelpers.triggerEvent(this)
    }
    val initCallService: LiveData<Any> = _initCallService

    val _groupByVoucherList = MutableLiveData<List<GroupByVoucher>>()
    val groupByVoucherList: LiveData<List<GroupByVoucher>> = _groupByVoucherList
    val listGroupByVoucher: List<GroupByVoucher> get() = _groupByVoucherList.value ?: emptyList()
    private val _commonDate = MutableLiveData<CommonDate?>()
    val commonDate: LiveData<CommonDate?> = _commonDate

    /**
     * Example: null or empty gives null, and [A] gives getListConcatenated of [A]. [A, B] or more
     * also gives null, so several types are treated like none.
     */
    fun getListVoucherTypes(listVoucherTypes: List<Type>?): String? {
        return when {
            listVoucherTypes.isNullOrEmpty() -> null
            listVoucherTypes.size >= 2 -> null
            else -> listVoucherTypes.getListConcatenated()
        }
    }

    fun getIsPaginationLoading(): Boolean = _isPaginationLoading.value ?: false
    /**
     * Returns the word trimmed, so "  abc " becomes "abc", while the stored LiveData value keeps
     * the spaces.
     */
    val wordSearchedValue: String? get() = _wordSearched.value?.trim()
    /**
     * If no pagination has been stored, a new createDataPagination value is returned, and it is
     * not saved back.
     */
    val dataPagination: DataPagination get() = _dataPagination.value ?: DataPagination.createDataPagination()
    val commonDateValue: CommonDate? get() = _commonDate.value

    private val _wordSearched = MutableLiveData<String?>()
    val wordSearched: LiveData<String?> = _wordSearched

    fun setCommonDate(commonDate: CommonDate?) {
        _commonDate.value = commonDate
    }

    fun setWordSearched(wordSearched: String?) {
        _wordSearched.value = wordSearched
    }

    private fun setDataPagination(dataPagination: DataPagination) {
        _dataPagination.value = dataPagination
    }

    private fun setListGroupByVoucher(listGroupByVoucher: List<GroupByVoucher>) {
        _groupByVoucherList.value = listGroupByVoucher
    }

    /**
     * Only the load job is cancelled, and the LiveData values stay as they are.
     */
    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * Runs deleteReports on the IO dispatcher, so callers must be inside a coroutine.
     */
    suspend fun deleteTables() {
        withContext(Dispatchers.IO) {
            deleteReports()
        }
    }

    /**
     * Resets pagination and emits an empty list, which the fragment's observer applies to the
     * adapter.
     */
    fun clearData() {
        setDataPagination(DataPagination.createDataPagination())
        setListGroupByVoucher(listOf())
    }

    fun getVouchers(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false,
    ) {
        // A next-page request is dropped while any load indicator is on. Other requests always go
        // ahead and cancel the current job.
        if (isPagination && (_isFirstLoading.value == true || _isPaginationLoading.value == true || _isEnableRefreshLoading.value == true)) {
            return
        }
        val commonDate = commonDateValue
        val dateType = commonDate?.dateSelected
        val commonFilter = commonDate?.commonFilter
        // The flags are exclusive: isLoading alone sets only first-loading, isPagination alone
        // sets only pagination loading, and isRefresh alone sets both refresh flags. If two modes
        // are true, all four flags become false.
        _isFirstLoading.value = isLoading && !isPagination && !isRefresh
        _isPaginationLoading.value = !isLoading && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isPagination && isRefresh
        _isEnableStateRefresh.value = !isLoading && !isPagination && isRefresh
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            // perPage is 15 unless the caller passes another value, and page numbers start at 1
            // from the fragment.
            loadVouchers(nextPage, dateType, commonFilter, perPage)
        }
    }

    //region localList permission
    val isHasAccessDetailVoucher: Boolean
        get() {
            // Permissions are reloaded on every read of this property, not cached.
            val permissionsList = invoicingLocalLisPermissionsUseCase.loadPermissions()
            val module = InvoicingPermissionItem.VoucherPermission
            return permissionsList.validatePermissionAndActionsByCodes(
                module.moduleCode,
                module.accessDetailVoucherCode,
            )
        }
    //endregion

    //region analytics
    // voucher_listado
    fun fbaStartListVouchers(screenClass: String) {
        // Nothing is logged when analytics are disabled on the device.
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingVouchersAnalytics.logScreenView(
                bundle = invoicingVouchersAnalytics.createInvoiceBundle(),
                screenName = "voucher_listado",
                screenClass = screenClass,
            )
            invoicingVouchersAnalytics.setUserProperties()
        }
    }

    fun fbaEndListVouchers() {
        DeviceUtil.isAnalyticsEnabled()
    }

    // voucher_detalle_comprobante_btn_click
    fun fbaDetailVoucherBtnClick(voucherId: String, voucherType: String?, status: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            // The voucher id, type and status are added to the shared invoice bundle before the
            // event is sent.
            val bundle = invoicingVouchersAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics("id_comprobante", voucherId)
            bundle.putStringAnalytics("tipo_de_comprobante", voucherType)
            bundle.putStringAnalytics("estado", status)
            invoicingVouchersAnalytics.sendResizedEvent(bundle, "voucher_detalle_comprobante_btn_click")
            invoicingVouchersAnalytics.setUserProperties()
        }
    }
    //endregion
}
