package pe.quadeto.gestiona.notebook_deliveries.info.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import notebook.delivery.detail.createDelivery
import notebook.delivery.detail.loadDelivery
import notebookcart.DeleteAllUsersJalbeViaCartsUseCase
import jalbevia.GetJalbeViaDetailByIdUseCase
import pe.quadeto.gestiona.common.DeliveryStatusEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DetailJalbeVia
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.model.RegisterType
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor

/**
 * Variables for ViewModel Handle the UI state and communication operation to Delivery Details.
 */
class DetailJalbeViaViewModel(
    val getJalbeViaDetailByIdUseCase: GetJalbeViaDetailByIdUseCase,
    val deleteAllUsersJalbeViaCartsUseCase: DeleteAllUsersJalbeViaCartsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /** Variables for Save and Restore State of Delivery. */
    private val _deliveryId = savedStateHandle.getLiveData<String?>("BUNDLE_DELIVERY_ID", null)

    /** Variables for Save and Restore State of Some Operations Are Blocked. */
    private val _isSomeOperationsAreBlocked = savedStateHandle
        .getLiveData<Boolean>("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")

    /** Variables for Save and Restore State of Is from Notification. */
    private val _isFromNotification =
        savedStateHandle.getLiveData<Boolean>("BUNDLE_IS_FROM_NOTIFICATION", false)

    /** Variables for Get List of DeliveryDetails response. */
    private val _listDetailJalbeVia = SingleLiveEvent<List<DetailJalbeVia>>()
    val listDetailJalbeVia: LiveData<List<DetailJalbeVia>> = _listDetailJalbeVia

    /** Variables for Obtain response of delete transaction. */
    private val _isDeletedJalbeVia = SingleLiveEvent<String?>()
    val isDeletedJalbeVia: LiveData<String?> = _isDeletedJalbeVia

    /** Variables for Get RegisterId response of Pending Delivery Details. */
    private val _registerId = SingleLiveEvent<String?>()
    val registerId: LiveData<String?> = _registerId

    /** Variables for Get response of new Pending Delivery transaction. */
    val _isCreateDelivery = SingleLiveEvent<Boolean?>()
    val isCreateDelivery: LiveData<Boolean?> = _isCreateDelivery

    /** Variables for Get Delivery Detail. */
    fun getDeliveryDetail(deliveryId: String?) {
        // Only this first load starts the loading state; the refresh variant leaves that to the
        // swipe layout.
        startLoading()

        viewModelScope.launch {
            // Loading ends on both success and failure.
            loadDelivery(this@DetailJalbeViaViewModel, deliveryId.orEmpty())
        }
    }

    /** Variables for Refresh Delivery Summary. */
    fun getDeliveryDetailRefresh(deliveryId: String?) {
        viewModelScope.launch {
            loadDelivery(this@DetailJalbeViaViewModel, deliveryId.orEmpty())
        }
    }

    /** Variables for Build the summary items shown for a delivery. */
    fun getSummaries(jalbeVia: JalbeVia) {
        // Example: a named client, 2 delivery details, 3 pending products and an UNDELIVERED
        // status give REGISTER, CLIENT, DELIVERED, DELIVERED, UNDELIVERED, and registerId is
        // posted.
        val deliverySummaries = ArrayList<DetailJalbeVia>()

        // The register item is always added first, even when register is null, in which case every
        // field is null.
        deliverySummaries.add(
            DetailJalbeVia(
                "ITEM_REGISTER",
                registerType = RegisterType(
                    code = jalbeVia.register?.code,
                    date = jalbeVia.register?.createdAt,
                    detailPay = jalbeVia.register?.detailPay,
                    paymentMethod = jalbeVia.register?.paymentMethod,
                    total = jalbeVia.register?.total,
                    quotation = jalbeVia.register?.quotation,
                    controlVoucher = jalbeVia.register?.controlVoucher
                )
            )
        )

        // A null register, null client, or blank name skips the client item.
        if (!jalbeVia.register?.client?.name.isNullOrBlank()) {
            deliverySummaries.add(
                DetailJalbeVia(
                    "ITEM_CLIENT",
                    client = jalbeVia.register?.client
                )
            )
        }

        // One item per delivery detail, in order; a null list adds nothing.
        jalbeVia.deliveryDetails?.forEach { delivery ->
            deliverySummaries.add(
                DetailJalbeVia(
                    "ITEM_DELIVERED",
                    jalbeViaDetail = delivery
                )
            )
        }

        // A null or empty pending list adds no undelivered section and never posts registerId.
        jalbeVia.pendingProducts?.takeIf { it.isNotEmpty() }?.let {
            val undeliveredStatus = when (jalbeVia.status) {
                DeliveryStatusEnum.UNDELIVERED.alias -> jalbeVia.status

                else -> null
            }

            // registerId is posted only when the status equals the UNDELIVERED alias, and it can
            // still be null if register is null.
            undeliveredStatus?.let {
                _registerId.value = jalbeVia.register?.id
            }

            deliverySummaries.add(
                DetailJalbeVia(
                    "ITEM_UNDELIVERED",
                    jalbeVia = jalbeVia,
                    listJalbeViaPendingProduct = ArrayList(it)
                )
            )
        }

        // Every call posts a complete new list, replacing the previous one rather than appending.
        _listDetailJalbeVia.value = deliverySummaries
    }

    /** Variables for Get UserId response. */
    fun getUserId(): String? = preferenceUseCase.repository.getUserId()

    /** Variables for Delete user's NB cart operation. */
    fun deleteJalbeViaCartsAndContinue() {
        startLoading()

        viewModelScope.launch {
            // Success sets true, which the fragment takes as the signal to reload the detail.
            createDelivery(this@DetailJalbeViaViewModel)
        }
    }

    // region Manage ViewModel SaveStateHandle to Store and Handle locale data response
    fun getDeliveryId(): String? = _deliveryId.value

    /**
     * A missing key reads as false.
     */
    fun getIsFromNotification(): Boolean = _isFromNotification.value ?: false

    /**
     * This key has no initial value, so it reads as false until it is saved.
     */
    fun getIsSomeOperationsAreBlocked(): Boolean = _isSomeOperationsAreBlocked.value ?: false

    fun saveDeliveryId(deliveryId: String?) {
        // Writes the same key that backs _deliveryId, so getDeliveryId returns this value
        // afterwards.
        savedStateHandle.set("BUNDLE_DELIVERY_ID", deliveryId)
    }

    fun saveIsFromNotification(isFromNotification: Boolean) {
        savedStateHandle.set("BUNDLE_IS_FROM_NOTIFICATION", isFromNotification)
    }

    fun saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked: Boolean) {
        savedStateHandle.set(
            "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
            isSomeOperationsAreBlocked
        )
    }
    // endregion
}
