/*
 * Loads one invoicing delivery and turns it into typed rows for the detail list, and also
 * publishes events that trigger navigation. The delivery id and two flags live in the
 * SavedStateHandle under fixed keys, so the fragment can reload after a restore. getDeliveryDetail
 * and its refresh variant call the detail use case; on success getSummaries builds the rows and
 * may publish a voucher id, and isCreateDelivery records whether the status equals DELIVERED.
 * deleteInvoicingDeliveryCartsAndContinue clears the stored user's carts and publishes the
 * returned id as voucherId. Failures and exceptions go to the base class's error handlers.
 */
package pe.quadeto.gestiona.invoicing_deliveries.info.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import preference.PreferenceUseCase
import selmeto.DeleteAllUsersInvoicingDeliveryCartsUseCase
import invoicingdelivery.GetInvoicingDeliveryDetailByIdUseCase
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.DeliveryStatusEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DetailInvoicingDelivery
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.model.VoucherType
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class DetailInvoicingDeliveryViewModel(
    val getInvoicingDeliveryDetailByIdUseCase: GetInvoicingDeliveryDetailByIdUseCase,
    val deleteAllUsersInvoicingDeliveryCartsUseCase: DeleteAllUsersInvoicingDeliveryCartsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val preferenceUseCase: PreferenceUseCase,
) : BaseViewModel() {

    /**
     * The keys must match the ones used by the save methods below; the delivery id defaults to
     * null.
     */
    private val _deliveryId = savedStateHandle.getLiveData<String?>("BUNDLE_DELIVERY_ID",null)
    /**
     * Has no default, so its value stays null until saved; getIsSomeOperationsAreBlocked turns
     * that null into false.
     */
    private val _isSomeOperationsAreBlocked = savedStateHandle.getLiveData<Boolean>("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
    private val _isFromNotification = savedStateHandle.getLiveData("BUNDLE_IS_FROM_NOTIFICATION",false)

    fun saveDeliveryId(deliveryId: String?) { savedStateHandle["BUNDLE_DELIVERY_ID"] = deliveryId }
    fun saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked: Boolean) { savedStateHandle["BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED"] = isSomeOperationsAreBlocked }
    fun saveIsFromNotification(isFromNotification: Boolean) { savedStateHandle["BUNDLE_IS_FROM_NOTIFICATION"] = isFromNotification }

    /**
     * Reads the current value once; callers do not observe changes.
     */
    val deliveryId: String? get() = _deliveryId.value
    fun getIsSomeOperationsAreBlocked(): Boolean = _isSomeOperationsAreBlocked.value ?: false
    fun getIsFromNotification(): Boolean = _isFromNotification.value ?: false


    /**
     * Read from preferences on each access and may be null; the fragment's navigations that need
     * it are skipped when it is.
     */
    val userId get() = preferenceUseCase.preferenceEditor.getUserId()

    private val _listDetailInvoicingDelivery = SingleLiveEvent<List<DetailInvoicingDelivery>>()
    internal val listDetailInvoicingDelivery: LiveData<List<DetailInvoicingDelivery>> = _listDetailInvoicingDelivery

    private val _isDeletedInvoicingDelivery = SingleLiveEvent<String>()
    val isDeletedInvoicingDelivery: LiveData<String> = _isDeletedInvoicingDelivery

    private val _voucherId = SingleLiveEvent<String>()
    val voucherId: LiveData<String> = _voucherId

    val _isCreateDelivery = SingleLiveEvent<Boolean>()
    val isCreateDelivery: LiveData<Boolean> = _isCreateDelivery

    fun getDeliveryDetail(deliveryId: String?) {
        // A null id returns at once, with no loading state and no error.
        if (deliveryId == null) return
        startLoading()
        viewModelScope.launch {
            try {
                deliveryId?.let{
                    // Failure stops loading and delegates to the base handler; a successful
                    // response that is null stops loading but publishes nothing.
                    when (val result = getInvoicingDeliveryDetailByIdUseCase(it)) {
                        is Result.Failure -> { stopLoading(); handleFailureResultV1(result) }
                        is Result.Success<InvoicingDelivery?> -> {
                            stopLoading()
                            result.response?.let { data ->
                                getSummaries(data)
                                // For example, a status equal to the DELIVERED alias gives true;
                                // any other status, or null, gives false.
                                _isCreateDelivery.value = data.status == DeliveryStatusEnum.DELIVERED.alias
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while fetching or mapping are reported through the base class
                // after loading stops.
                stopLoading(); showErrorMessageV1(e)
            }
        }
    }

    /**
     * Same flow as getDeliveryDetail but with no startLoading and no early return; a null id
     * starts a coroutine that does nothing.
     */
    fun getDeliveryDetailRefresh(deliveryId: String?) {
        viewModelScope.launch {
            try {
                deliveryId?.let{
                    when (val result = getInvoicingDeliveryDetailByIdUseCase(it)) {
                        is Result.Failure -> { stopLoading(); handleFailureResultV1(result) }
                        is Result.Success<InvoicingDelivery?> -> {
                            stopLoading()
                            result.response?.let { data ->
                                getSummaries(data)
                                _isCreateDelivery.value = data.status == DeliveryStatusEnum.DELIVERED.alias
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                stopLoading(); showErrorMessageV1(e)
            }
        }
    }

    /**
     * Rows follow a fixed order: the voucher row always comes first, then an optional client row,
     * one row per delivered detail, and at most one undelivered row. For example, a non-blank
     * client name, two delivery details and an empty pending list give four rows.
     */
    fun getSummaries(
        data: InvoicingDelivery,
    ) {
        val summaries = arrayListOf<DetailInvoicingDelivery>()

        summaries.add(
            DetailInvoicingDelivery(
                id = "ITEM_VOUCHER",
                voucherType = VoucherType(
                    null,
                    data.voucher?.voucherType,
                    data.voucher?.code,
                    null,
                    data.voucher?.dateOfIssue,
                    data.voucher?.detailPay,
                    data.voucher?.paymentMethod,
                    data.voucher?.status,
                    data.voucher?.statusSunat,
                    data.voucher?.total,
                    data.voucher?.quotation,
                    data.voucher?.controlRegister,
                ),
            ),
        )

        // A null, empty or whitespace-only client name adds no client row.
        if (data.voucher?.client?.name?.let { !it.isBlank() } == true) {
            summaries.add(
                DetailInvoicingDelivery(
                    id = "ITEM_CLIENT",
                    client = data.voucher?.client,
                ),
            )
        }

        data.deliveryDetails?.let { list ->
            for (item in list) {
                summaries.add(
                    DetailInvoicingDelivery(
                        id = "ITEM_DELIVERED",
                        invoicingDeliveryDetail = item,
                    ),
                )
            }
        }

        // ifEmpty { null } turns an empty pending list into null, so it adds no row.
        data.pendingProducts?.let { pendingProducts ->
            pendingProducts.ifEmpty { null }?.let {
                data.status?.let { status ->
                    if(status == DeliveryStatusEnum.UNDELIVERED.alias){
                        // Setting this makes the fragment open the voucher screen at once; it
                        // happens only for UNDELIVERED deliveries with pending products, and the
                        // value is null when the voucher is missing.
                        _voucherId.value = data.voucher?.id
                    }
                }
                // Arguments by position: the whole delivery, three nulls, then a copy of the
                // pending products.
                summaries.add(
                    DetailInvoicingDelivery(
                        "ITEM_UNDELIVERED",
                        data,
                        null,
                        null,
                        null,
                        ArrayList(it),
                    ),
                )
            }
        }

        // Published only once all rows are built, so observers receive the complete list in one
        // update.
        _listDetailInvoicingDelivery.value = summaries
    }

    /**
     * userId is passed even when it is null.
     */
    fun deleteInvoicingDeliveryCartsAndContinue() {
        startLoading()
        viewModelScope.launch {
            try {
                when (val result = deleteAllUsersInvoicingDeliveryCartsUseCase(
                    userId,
                )) {
                    is Result.Failure -> { stopLoading(); handleFailureResultV1(result) }
                    is Result.Success<String?> -> {
                        stopLoading()
                        // A null response stops loading and publishes no voucher id, so no
                        // navigation follows.
                        result.response?.let {
                            _voucherId.value = it
                        }
                    }
                }
            } catch (e: Exception) {
                stopLoading(); showErrorMessageV1(e)
            }
        }
    }
}
