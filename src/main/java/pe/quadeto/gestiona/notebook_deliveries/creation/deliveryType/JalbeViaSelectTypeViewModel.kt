/*
 * Prepares a delivery cart for one register and keeps the register id and origin flow in the
 * SavedStateHandle so they survive recreation. verifyDeliveryRegister starts InitCartLoadTask.
 * getRegisterDetail fetches the register on the IO context, and createDeliveryCart turns its order
 * products into a stored JalbeViaCart that it publishes to the fragment. updateJalbeViaCart later
 * runs SetDeliveryTypeTask to record the chosen delivery type. The fragment reads its state
 * through one-shot LiveData events for loading, not-found, continue and register-failure.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import deliverycart.IAddJalbeViaCartTransactionUseCase
import deliverycart.IDeleteAllUsersJalbeViaCartsUseCase
import deliverycart.IJalbeViaCartByIdUseCase
import deliverycart.IJalbeViaCartUseCase
import deliverycart.IUpdateJalbeViaCartTransactionUseCase

import app.subscription.pay.ViewModelExceptionHandler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.common.model.OrderProduct
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil

import preference.PreferenceUseCase

import register.IRegisterRemoteUseCase
import app.notebook.delivery.InitCartLoadTask
import app.notebook.delivery.SetDeliveryTypeTask
import app.notebook.delivery.addJalbeViaCartCoroutine
import app.notebook.delivery.deleteAllJalbeViaCartsCoroutine
import app.notebook.delivery.registerDetailForDeliveryCoroutine

@HiltViewModel
class JalbeViaSelectTypeViewModel @Inject constructor(
    val getRegisterDetailForDeliveryUseCase: IRegisterRemoteUseCase,
    val getJalbeViaCartIdPendingUseCase: IJalbeViaCartUseCase,
    val deleteAllUsersJalbeViaCartsUseCase: IDeleteAllUsersJalbeViaCartsUseCase,
    val addJalbeViaCartTransactionUseCase: IAddJalbeViaCartTransactionUseCase,
    val getJalbeViaCartByIdUseCase: IJalbeViaCartByIdUseCase,
    val updateJalbeViaCartTransactionUseCase: IUpdateJalbeViaCartTransactionUseCase,
    private val preferenceUseCase: PreferenceUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * These use the same keys that saveRegisterId and saveOriginFlow write, so registerId and
     * originFlow read back whatever was last saved; both are null until a value is set.
     */
    private val _registerId = savedStateHandle.getLiveData<String?>("BUNDLE_REGISTER_ID", null)
    private val _originFlow = savedStateHandle.getLiveData<String?>("BUNDLE_ORIGIN_FLOW", null)

    val _jalbeViaCart = SingleLiveEvent<JalbeViaCart>()
    val jalbeViaCart: LiveData<JalbeViaCart> = _jalbeViaCart

    /**
     * This starts as false, so the first observer gets false at once. The fragment's
     * continueDeliveryReceived flag skips that first value, which keeps the ineligible-user error
     * from showing on entry.
     */
    val _isContinueDelivery: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { this.value = false }
    val isContinueDelivery: LiveData<Boolean> = _isContinueDelivery

    val _notFound = SingleLiveEvent<Boolean>()
    val notFound: LiveData<Boolean> = _notFound

    val _failedToRegister = SingleLiveEvent<Boolean>()
    val failedToRegister: LiveData<Boolean> = _failedToRegister

    /**
     * This starts as true so the screen shows initial loading before verification runs;
     * getRegisterDetail sets it back to false.
     */
    val _isInitLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { this.value = true }
    val isInitLoading: LiveData<Boolean> = _isInitLoading


    /**
     * A null or empty product list sets notFound and returns without storing a cart. For example,
     * an order with 3 products gives a cart whose listProductCart has 3 entries, inserted on IO
     * before it is posted.
     */
    suspend fun createDeliveryCart(mRegister: Register) {
        val listOrderProduct = mRegister.notebookOrder?.listOrderProducts
        if (listOrderProduct.isNullOrEmpty()) {
            _notFound.value = true
            return
        }
        // createdAt and updatedAt come from two separate calls to the same formatter.
        val mJalbeViaCart = JalbeViaCart(
            id = DeviceUtil.getIdAutogenerate(),
            userId = userId,
            registerId = mRegister.id,
            registerCode = mRegister.code,
            registerUpdatedAt = mRegister.updatedAt,
            createdAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
        )
        // Update notebook products cart and add to jalbeViaCart
        mJalbeViaCart.listProductCart =
            updateJalbeViaProductCart(mJalbeViaCart, mRegister.notebookOrder?.listOrderProducts)
        // Inserting notebook cart and products
        withContextIO { addJalbeViaCartCoroutine(this@JalbeViaSelectTypeViewModel, mJalbeViaCart) }
        // Inserting to LiveData
        _jalbeViaCart.value = mJalbeViaCart
    }

    /**
     * This removes every stored delivery cart, not only this register's cart.
     */
    suspend fun deleteTables() {
        // Deleting all notebook delivery carts
        withContextIO { deleteAllJalbeViaCartsCoroutine(this@JalbeViaSelectTypeViewModel) }
    }

    fun updateJalbeViaCart(
        jalbeViaId: String, deliveryTypeId: Int, originFlow: String?
    ) {
        // Unlike verifyDeliveryRegister, this launch passes no exception handler.
        startLoading()
        viewModelScope.launch {
            // Update notebook delivery cart
            SetDeliveryTypeTask(this@JalbeViaSelectTypeViewModel, jalbeViaId, deliveryTypeId, originFlow).run()
        }
    }

    private fun exceptionHandler(): CoroutineExceptionHandler = ViewModelExceptionHandler(this)

    /**
     * isInitLoading is set synchronously before the launch; a null registerId is passed on as an
     * empty string.
     */
    fun verifyDeliveryRegister(registerId: String?) {
        _isInitLoading.value = true
        // Uncaught exceptions inside the task go to ViewModelExceptionHandler instead of crashing
        // the scope.
        viewModelScope.launch(exceptionHandler()) {
            InitCartLoadTask(this@JalbeViaSelectTypeViewModel, registerId.orEmpty()).run()
        }
    }

    suspend fun getRegisterDetail(registerId: String) {
        when (val resultRegister = withContextIO { registerDetailForDeliveryCoroutine(this@JalbeViaSelectTypeViewModel, registerId) }) {
            is Result.Success -> {
                // A success without a register body is shown as a generic error, and no cart is
                // created.
                resultRegister.response?.let { createDeliveryCart(it) } ?: run {
                    showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> handleFailureResultV1(resultRegister)
        }
        // Finish loading
        _isInitLoading.value = false
    }

    /**
     * Read from preferences on every access, so createDeliveryCart stamps the current user at
     * build time.
     */
    val userId: String?
        get() = preferenceUseCase.preferencesRepository.userId

    private fun updateJalbeViaProductCart(
        jalbeViaCart: JalbeViaCart,
        listOrderProducts: List<OrderProduct>?
    ): List<JalbeViaProductCart>? {
        // Each order product is copied as selected, with registerQuantity and quantity both set to
        // the ordered quantity, and is linked to the cart by its id; a null list yields null.
        return listOrderProducts?.map {
            JalbeViaProductCart(
                id = it.id,
                name = it.name,
                brand = it.brand,
                unitProduct = it.unitProduct,
                registerQuantity = it.quantity,
                quantity = it.quantity,
                isSelected = true,
                inventoryProduct = it.inventoryProduct,
                deliveryCartId = jalbeViaCart.id
            )
        }
    }

    val originFlow: String?
        get() = _originFlow.value

    val registerId: String?
        get() = _registerId.value

    /**
     * Writing the handle also updates _originFlow, which is the value originFlow returns.
     */
    fun saveOriginFlow(originFlow: String?) {
        savedStateHandle.set("BUNDLE_ORIGIN_FLOW", originFlow)
    }

    /**
     * Writing the handle also updates _registerId, so the fragment can read the value back after
     * restoration.
     */
    fun saveRegisterId(registerId: String?) {
        savedStateHandle.set("BUNDLE_REGISTER_ID", registerId)
    }
}
