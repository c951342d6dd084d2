/*
 * Holds the register list's query state (date, search word, pagination data, loaded groups) and
 * the flags that tell the screen which loading indicator to show. getRegisters sets those flags
 * from its mode arguments, cancels the earlier request and launches loadRegistersSuspend in
 * viewModelScope, so only the latest request job is tracked. The setters write LiveData.value, so
 * they must run on the main thread. The analytics methods return early when DeviceUtil reports
 * analytics off, and the detail-access check reads the locally loaded notebook permissions.
 */
package pe.quadeto.gestiona.notebook_registers

import analytics.NotebookRegistersAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.support.AppHelpers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.permissions.notebook.NotebookPermissions
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByRegister
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import notebook.registers.loadRegistersSuspend
import usecase.GetDataRegisterUseCase

@HiltViewModel
class RegistersViewModel @Inject constructor(
    val getDataRegisterUseCase: GetDataRegisterUseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val notebookRegistersAnalytics: NotebookRegistersAnalytics
) : BaseViewModel() {

    /**
     * No read-only LiveData is exposed for this field; getDataPagination reads it with a fresh
     * default.
     */
    val _dataPagination = MutableLiveData<DataPagination>()
    /**
     * The flags start false, so the pagination guard and the getters read false before any
     * request.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> get() = _isFirstLoading
    val _isPaginationLoading = SingleLiveEvent<Boolean?>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean?> get() = _isPaginationLoading
    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> get() = _isEnableRefreshLoading
    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> get() = _isEnableStateRefresh
    private val _initCallService = SingleLiveEvent<Unit>()
    val initCallService: LiveData<Unit> get() = _initCallService
    val _groupByRegisterList = MutableLiveData<List<GroupByRegister>>()
    val groupByRegisterList: LiveData<List<GroupByRegister>> get() = _groupByRegisterList
    /**
     * Returns an empty list until a list has been posted.
     */
    fun getListGroupByRegister() = _groupByRegisterList.value ?: emptyList()
    private val _commonDate = MutableLiveData<CommonDate?>()
    val commonDate: LiveData<CommonDate?> get() = _commonDate
    private val _wordSearched = MutableLiveData<String?>()
    val wordSearched: LiveData<String?> get() = _wordSearched
    /**
     * Each new request cancels the job held here, so at most one is tracked.
     */
    private var jobSearch: Job? = null

    init {
        // Fires at construction, so the fragment's first observer starts the first query.
        AppHelpers.triggerEvent(_initCallService)
    }

    private fun setDataPagination(dataPagination: DataPagination?) {
        _dataPagination.value = dataPagination
    }

    private fun setListGroupByRegister(listGroupByRegister: List<GroupByRegister>) {
        _groupByRegisterList.value = listGroupByRegister
    }

    fun clear() {
        // Cancels the request only; the loaded list and the filters stay as they are.
        jobSearch?.cancel()
    }

    fun clearData() {
        // Resets pagination to a fresh value and posts an empty list, which the fragment turns
        // into zero rows.
        setDataPagination(DataPagination.createDataPagination())
        setListGroupByRegister(emptyList())
    }

    /**
     * Sends the register id and status with the detail click event, then refreshes the user
     * properties.
     */
    fun fbaDetailRegisterBtnClick(registerId: String, status: String) {
        if (!DeviceUtil.isAnalyticsEnabled())
            return
        notebookRegistersAnalytics.run {
            val evento = createNotebookBundle().apply {
                putStringAnalytics("id_registro", registerId)
                putStringAnalytics("estado", status)
            }
            sendResizedEvent(evento, "register_detalle_registro_btn_click")
            setUserProperties()
        }
    }

    fun fbaEndListRegisters() {
        if (!DeviceUtil.isAnalyticsEnabled())
            return
    }

    /**
     * Logs the list screen view under the given screen class and refreshes the user properties.
     */
    fun fbaStartListRegisters(screenClass: String) {
        if (!DeviceUtil.isAnalyticsEnabled())
            return
        notebookRegistersAnalytics.run {
            logScreenView(
                bundle = createNotebookBundle(),
                screenName = "register_listado",
                screenClass = screenClass
            )
            setUserProperties()
        }
    }

    fun getDataPagination(): DataPagination = _dataPagination.value ?: DataPagination.createDataPagination()

    fun getIsPaginationLoading(): Boolean = _isPaginationLoading.value ?: false

    fun getRegisters(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // A page request is dropped while any load flag is true. First-load and refresh requests
        // are never dropped; they cancel the running job instead.
        if (isPagination && (_isFirstLoading.value == true || _isPaginationLoading.value == true ||
                    _isEnableRefreshLoading.value == true)
        ) return
        // The date is read before the launch, so a later setCommonDate does not change a request
        // that is already running.
        val dateSelected = currentCommonDate()?.dateSelected
        // Each flag is true only when its mode is the one requested on its own. For example,
        // isLoading and isRefresh both true leave all four flags false, and so does a plain call
        // with all three false.
        _isFirstLoading.value = (isLoading && !isPagination && !isRefresh)
        _isPaginationLoading.value = (!isLoading && isPagination && !isRefresh)
        _isEnableRefreshLoading.value = (!isLoading && !isPagination && isRefresh)
        _isEnableStateRefresh.value = (!isLoading && !isPagination && isRefresh)
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            loadRegistersSuspend(
                nextPage,
                dateSelected,
                perPage
            )
        }
    }

    fun isHasAccessDetailRegister(): Boolean {
        // Access needs the register module code together with the detail-access code.
        return getNotebookLocalListPermissionsUseCase.loadPermissions()
            .validatePermissionAndActionsByCodes(
                NotebookPermissionItem.RegisterPermission.moduleCode,
                NotebookPermissionItem.RegisterPermission.accessDetailRegisterCode
            )
    }

    fun setCommonDate(commonDate: CommonDate?) {
        _commonDate.value = commonDate
    }

    fun setWordSearched(wordSearched: String?) {
        _wordSearched.value = wordSearched
    }

    fun currentCommonDate() = _commonDate.value

    /**
     * Trimmed, so "  abc " gives "abc" and a blank word gives "".
     */
    fun currentWordSearched() = _wordSearched.value?.trim()

}
