/*
 * Backs the delivery-type screen: keeps the voucher id and origin flow in SavedStateHandle, builds
 * a delivery cart from the voucher's details and stores the chosen type on it. Results reach the
 * fragment through SingleLiveEvent fields, each exposed as a read-only LiveData. getVoucherDetail
 * loads the voucher on the IO context, and createDeliveryCart turns its order products into a new
 * cart. That cart is saved on IO and then published; an empty product list raises notFound
 * instead. verifyDeliveryVoucher and updateInvoicingDeliveryCart set a loading flag first, then
 * hand off to extension functions.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import deliverycart.AddInvoicingDeliveryCartTransactionUseCaseProtocol
import deliverycart.DeleteAllUsersInvoicingDeliveryCartsUseCaseProtocol
import deliverycart.GetInvoicingDeliveryCartByIdUseCaseProtocol
import deliverycart.GetInvoicingDeliveryCartIdPendingUseCaseProtocol
import deliverycart.UpdateInvoicingDeliveryCartTransactionUseCaseProtocol
import app.subscription.pay.ViewModelExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.common.model.OrderProduct
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import preferences.GetPreferenceUseCaseProtocol
import voucher.GetVoucherDetailForDeliveryUseCaseProtocol
import invoicing.delivery.type.addInvoicingDeliveryCart
import invoicing.delivery.type.deleteUserCarts
import invoicing.delivery.type.loadDeliveryCartScreen
import invoicing.delivery.type.loadVoucherDetailForDelivery
import invoicing.delivery.type.selectDeliveryType

@HiltViewModel
class InvoicingDeliverySelectTypeViewModel @Inject constructor(
    val getVoucherDetailForDeliveryUseCase: GetVoucherDetailForDeliveryUseCaseProtocol,
    val getInvoicingDeliveryCartIdPendingUseCase: GetInvoicingDeliveryCartIdPendingUseCaseProtocol,
    val deleteAllUsersInvoicingDeliveryCartsUseCase: DeleteAllUsersInvoicingDeliveryCartsUseCaseProtocol,
    val addInvoicingDeliveryCartTransactionUseCase: AddInvoicingDeliveryCartTransactionUseCaseProtocol,
    val getInvoicingDeliveryCartByIdUseCase: GetInvoicingDeliveryCartByIdUseCaseProtocol,
    val updateInvoicingDeliveryCartTransactionUseCase: UpdateInvoicingDeliveryCartTransactionUseCaseProtocol,
    private val savedStateHandle: SavedStateHandle,
    private val preferenceUseCase: GetPreferenceUseCaseProtocol,
) : BaseViewModel() {

    /**
     * Bound to the same keys that saveVoucherId and saveOriginFlow write, so the values survive
     * recreation; both default to null.
     */
    private val _voucherId = savedStateHandle.getLiveData<String?>("BUNDLE_VOUCHER_ID", null)
    private val _originFlow = savedStateHandle.getLiveData<String?>("BUNDLE_ORIGIN_FLOW", null)

    /**
     * Set only by createDeliveryCart in this class, and only after the new cart has been saved.
     */
    val _invoicingDeliveryCart = SingleLiveEvent<InvoicingDeliveryCart>()
    val invoicingDeliveryCart: LiveData<InvoicingDeliveryCart> = _invoicingDeliveryCart
    /**
     * Starts false. Save sets it to true once the chosen type is stored on the cart
     * (selectDeliveryType), and the screen goes on to the type's next step.
     */
    val _isContinueDelivery = SingleLiveEvent<Boolean>().apply { value = false }
    val isContinueDelivery: LiveData<Boolean> = _isContinueDelivery
    val _notFound = SingleLiveEvent<Boolean>()
    val notFound: LiveData<Boolean> = _notFound
    val _failedToRegister = SingleLiveEvent<Boolean>()
    val failedToRegister: LiveData<Boolean> = _failedToRegister

    /**
     * Starts true so the fragment hides its content until the first load ends; every branch of
     * getVoucherDetail sets it back to false.
     */
    val _isInitLoading = SingleLiveEvent<Boolean>().apply { value = true }
    val isInitLoading: LiveData<Boolean> = _isInitLoading

    /**
     * May be null; it becomes the new cart's userId.
     */
    fun getUserId(): String? {
        return preferenceUseCase.getUserId()
    }

    /**
     * Success with a null response shows an error, Failure goes to the base handler, and any other
     * result only ends loading. On success the cart is built first, so the cart event is sent
     * before loading is switched off.
     */
    suspend fun getVoucherDetail(voucherId: String){
        when(val result = withContextIO { loadVoucherDetailForDelivery(voucherId) }){
            is Result.Success -> {
                result.response?.let { voucher->
                    createDeliveryCart(voucher)
                } ?: run {
                    showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
                _isInitLoading.value = false
            }
            is Result.Failure -> {
                handleFailureResultV1(result)
                _isInitLoading.value = false
            }
            else -> _isInitLoading.value = false
        }
    }

    /**
     * A null or empty product list sets notFound and returns before anything is saved. Otherwise
     * the cart gets a newly generated id, and createdAt and updatedAt come from two separate reads
     * of the current time.
     */
    suspend fun createDeliveryCart(mVoucher: Voucher){
        if (mVoucher.listOrderProducts.isNullOrEmpty()) {
            _notFound.value = true
            return
        }
        val invoicingDeliveryCart = InvoicingDeliveryCart(
            id = DeviceUtil.getIdAutogenerate(),
            userId = getUserId(),
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
            voucherId = mVoucher.id,
            voucherCode = mVoucher.code,
            voucherType = mVoucher.voucherType,
            voucherUpdatedAt = mVoucher.updatedAt,
            createdAt =  CalendarUtil.getCurrentDateFormattedToDatabase()
        )
        // The lines are attached before saving, so the stored cart already holds its products.
        invoicingDeliveryCart.listProductCart = updateInvoicingDeliveryProductCart(invoicingDeliveryCart, mVoucher.listOrderProducts)
        // The cart is published only after the save on IO finishes, so the id the fragment
        // receives already exists in storage.
        withContextIO { addInvoicingDeliveryCart(invoicingDeliveryCart) }
        _invoicingDeliveryCart.value = invoicingDeliveryCart
    }

    /**
     * Each order product becomes one selected line linked to the cart's id. voucherQuantity and
     * quantity both start from the order quantity, e.g. an order of 3 units gives 3 and 3. The !!
     * cannot throw when called from createDeliveryCart, which returns early on a null list.
     */
    private fun updateInvoicingDeliveryProductCart(
        invoicingDeliveryCart: InvoicingDeliveryCart,
        listOrderProducts: List<OrderProduct>?
    ): List<InvoicingDeliveryProductCart> {
        return listOrderProducts?.map {
            InvoicingDeliveryProductCart(
                id = it.id,
                name = it.name,
                brand  = it.brand,
                unitProduct = it.unitProduct,
                voucherQuantity = it.quantity,
                quantity = it.quantity,
                isSelected = true,
                inventoryProduct = it.inventoryProduct,
                deliveryCartId = invoicingDeliveryCart.id
            )
        }!!
    }

    /**
     * Reads the current saved-state value, which is null if none was provided or saved.
     */
    val voucherId: String?
        get() = _voucherId.value

    val originFlow: String?
        get() = _originFlow.value

    fun saveVoucherId(voucherId: String?){
        savedStateHandle["BUNDLE_VOUCHER_ID"] = voucherId
    }

    fun saveOriginFlow(originFlow: String?){
        savedStateHandle["BUNDLE_ORIGIN_FLOW"] = originFlow
    }

    /**
     * invoicingDeliveryId is the id of the cart stored by createDeliveryCart; loading is switched
     * on before the type is stored.
     */
    fun updateInvoicingDeliveryCart(invoicingDeliveryId: String, deliveryTypeId: Int, originFlow: String?) {
        startLoading()
        selectDeliveryType(invoicingDeliveryId, deliveryTypeId, originFlow)
    }

    /**
     * Turns isInitLoading back on on every call, including after recreation, so the content hides
     * while the voucher is checked again.
     */
    fun verifyDeliveryVoucher(voucherId: String?)
    {
        this._isInitLoading.value = true
        loadDeliveryCartScreen(voucherId.orEmpty())
    }

    /**
     * A suspend function, so the caller waits until the user's carts are deleted on IO.
     */
    suspend fun deleteTables()
    {
        withContextIO {
            deleteUserCarts()
        }
    }

    private fun exceptionHandler(): CoroutineExceptionHandler {
        return ViewModelExceptionHandler(this)
    }
}
