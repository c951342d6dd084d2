/*
 * Holds the payment detail screen's state: the plan id kept in SavedStateHandle, three loading
 * flags, the grouped row list and the found archive, each exposed as read-only LiveData.
 * Construction saves the plan id and raises initCallService. The screen answers by calling
 * getSubscriptionPayDetail, which sets the flags from its two arguments and starts the load in
 * viewModelScope. Its job is kept so that a later request or clear() can cancel it. Rows come from
 * getDetailPaymentInformation and getListSubscriptionPayDetail, which picks a row id from each
 * detail's conciliation status. Archive lookups run in a separate job that can also be cancelled.
 */
package pe.quadeto.gestiona.fenmevel.paymentHistory.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import archive.AddArchiveUseCase
import archive.GetArchiveByIdAndClassNameUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.support.triggerEvent
import pe.quadeto.gestiona.common.ConciliationSubscriptionPaymentEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPayment
import pe.quadeto.gestiona.common.model.SubscriptionPay
import pe.quadeto.gestiona.common.model.SubscriptionPayDetail
import pe.quadeto.gestiona.common.model.SubscriptionPaymentInformation
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import preference.PreferenceUseCase
import subscription.GetSubscriptionPayDetailUseCase
import paymentdetail.ui.AddArchiveWithContextCoroutine
import paymentdetail.ui.FindArchiveWithDelayCoroutine
import paymentdetail.ui.LoadPaymentDetailCoroutine

@HiltViewModel
class PaymentDetailViewModel @Inject constructor(
    val getSubscriptionPayDetailUseCase: GetSubscriptionPayDetailUseCase,
    val addArchiveUseCase: AddArchiveUseCase,
    val getArchiveByIdAndClassNameUseCase: GetArchiveByIdAndClassNameUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val preferenceUseCase: PreferenceUseCase
) : BaseViewModel() {
    /**
     * Backed by SavedStateHandle, so the id survives process recreation and is read from the
     * arguments under the same key.
     */
    private val _subscriptionPlanId: MutableLiveData<String> = savedStateHandle.getLiveData(
        "BUNDLE_SUBSCRIPTION_PLAN_ID")

    fun getSubscriptionPlanId(): String {
        // Throws when the arguments carry no plan id; because the init block calls this, the
        // ViewModel cannot be constructed without one.
        return _subscriptionPlanId.value ?: throw Exception("SubscriptionPlanId is null")

    }

    private fun saveSubscriptionPlanId(value: String) {
        savedStateHandle["BUNDLE_SUBSCRIPTION_PLAN_ID"] = value
    }
    /**
     * Every flag starts as false, so getIsFirstLoading and the guards in getSubscriptionPayDetail
     * allow the first request.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    private val _initCallService = SingleLiveEvent<Any>()

    val initCallService: LiveData<Any> = _initCallService

    /**
     * A plain MutableLiveData keeps the last list, so a recreated view receives the current rows
     * again.
     */
    val _groupBySubscriptionPaymentList = MutableLiveData<List<GroupBySubscriptionPayment>>()

    val groupBySubscriptionPaymentList: LiveData<List<GroupBySubscriptionPayment>> = _groupBySubscriptionPaymentList

    val _archiveFound = SingleLiveEvent<Archive?>()

    val archiveFound: LiveData<Archive?> = _archiveFound

    /**
     * job tracks the latest detail load and archiveJob the latest archive lookup; addArchive keeps
     * no job, so clear() cannot cancel it.
     */
    private var job: Job? = null

    private var archiveJob: Job? = null

    // region Public Functions

    fun getDetailPaymentInformation(detailPayment: SubscriptionPay): GroupBySubscriptionPayment {
        // Builds the single summary row, which always has the same id, from the payment's
        // subscription, amount, dates and beneficiary.
        return GroupBySubscriptionPayment.createGroupBySubscriptionPayment(
            id = "ITEM_PAYMENT_DETAIL_PAYMENT_INFORMATION",
            subscriptionPaymentInformation = SubscriptionPaymentInformation(
                detailPayment.subscription,
                detailPayment.amount,
                detailPayment.startDate,
                detailPayment.endDate,
                detailPayment.beneficiary
            )
        )
    }

    private fun getConciliationNameType(conciliation: String): String {
        // Both sides go through formatV1, so the status comes from the normalized form of each
        // value and not from the raw string.
        val conciliationValue = conciliation.formatV1()

        return when(conciliationValue) {
            ConciliationSubscriptionPaymentEnum.IN_REVIEW.value.formatV1() -> "ITEM_PAYMENT_DETAIL_STATUS_IN_REVIEW"
            ConciliationSubscriptionPaymentEnum.ACCEPTED.value.formatV1() -> "ITEM_PAYMENT_DETAIL_STATUS_ACCEPTED"
            ConciliationSubscriptionPaymentEnum.REFUSED.value.formatV1() -> "ITEM_PAYMENT_DETAIL_STATUS_REFUSED"
            ConciliationSubscriptionPaymentEnum.PENDING.value.formatV1() -> "ITEM_PAYMENT_DETAIL_STATUS_PENDING"
            ConciliationSubscriptionPaymentEnum.CANCELED.value.formatV1() -> "ITEM_PAYMENT_DETAIL_STATUS_CANCELED"
            else -> throw IllegalArgumentException("not a valid conciliation")
        }
    }

    fun getListSubscriptionPayDetail(quota: String,
                                     listSubscriptionPayDetail: List<SubscriptionPayDetail>): List<GroupBySubscriptionPayment> {
        // Gives one row per detail, in order, all sharing the same quota; an empty input gives an
        // empty list.
        return listSubscriptionPayDetail.map { subscriptionPayDetail ->
            GroupBySubscriptionPayment.createGroupBySubscriptionPayment(
                id = getConciliationNameType(subscriptionPayDetail.conciliation),
                quota = quota,
                subscriptionPayDetail = subscriptionPayDetail
            )
        }
    }

    /**
     * Property initializers run in declaration order, so this block must stay below
     * _subscriptionPlanId and _initCallService, or it would find them null.
     */
    init {
        saveSubscriptionPlanId(getSubscriptionPlanId().orBlank())
        _initCallService.triggerEvent()
    }

    fun getIsFirstLoading(): Boolean = _isFirstLoading.value ?: false

    /** @Function: getSubscriptionPayDetail()
     * - Caso de uso para solicitar el detalle de pagos de la suscripción
     */
    fun getSubscriptionPayDetail(isLoading: Boolean = false, isRefresh: Boolean = false) {
        // A call returns at once while a first load or a refresh load is flagged.
        if (_isFirstLoading.value == true) return
        if (_isEnableRefreshLoading.value == true) return

        // For isLoading=true and isRefresh=false only the first-load flag is true; for
        // isLoading=false and isRefresh=true both refresh flags are true; when both arguments are
        // the same, all three flags are false.
        _isFirstLoading.value = isLoading && isRefresh.not()
        _isEnableRefreshLoading.value = isLoading.not() && isRefresh
        _isEnableStateRefresh.value = isLoading.not() && isRefresh

        // A new request cancels the previous pending detail call.
        job?.cancel()
        job = viewModelScope.launch {
            LoadPaymentDetailCoroutine()
        }
    }

    private fun setListGroupBySubscriptionPayment(
        groupBySubscriptionPaymentList: List<GroupBySubscriptionPayment>) {

        // Setting an empty list from clearData also reaches the screen's list observer.
        _groupBySubscriptionPaymentList.value = groupBySubscriptionPaymentList
    }


    /**
     * @Function: addArchive()
     * - Procedimiento para agregar un archivo de descarga.
     */
    fun addArchive(archive: Archive) {
        viewModelScope.launch {
            AddArchiveWithContextCoroutine(archive)
        }
    }

    /* CLEAR CALLS */
    fun clear() {
        // Cancels only the pending calls; the cached list and flags stay as they are.
        job?.cancel()
        archiveJob?.cancel()
    }

    /* CLEAR DATA */
    fun clearData() = setListGroupBySubscriptionPayment(emptyList())

    fun getFolderName(): String = preferenceUseCase.preferenceRepository.getFolderName()

    fun getApplicationId(): String = preferenceUseCase.preferenceRepository.getApplicationId()

    /**
     * Uses the plan id as the name, so it throws under the same condition as
     * getSubscriptionPlanId.
     */
    fun generateArchiveName(): String = getSubscriptionPlanId()
    /**
     * @Function: getArchiveByIdAndClassName()
     *  Procedimiento para buscar el archivo a abrir por id y clase.
     */
    fun getArchiveByIdAndClassName(id: Long, className: String) {
        // A newer download cancels the lookup started for an earlier one.
        archiveJob?.cancel()
        archiveJob = viewModelScope.launch {
            FindArchiveWithDelayCoroutine(id, className)
        }

    }

    // endregion

}
