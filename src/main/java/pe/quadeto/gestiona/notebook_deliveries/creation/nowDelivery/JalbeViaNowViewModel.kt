/*
 * Holds the state of the delivery-place screen: the cart id sits in a SavedStateHandle so it
 * outlasts process death, and the fragment observes a set of SingleLiveEvent outputs.
 * getJalbeViaCart, backupDelivery and saveDelivery each call startLoading and then launch a
 * coroutine in viewModelScope with a fresh ViewModelExceptionHandler. The work itself goes to
 * loadCartAndValidate, setDeliveryPlaceBackStack and setDeliveryPlaceContinue. The two write calls
 * share the _isDBLoading flag, which they set before launching, so repeated calls are dropped
 * while it stays true.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.subscription.pay.ViewModelExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.countUndelivered
import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.notebook3.loadCartAndValidate
import app.notebook3.setDeliveryPlaceBackStack
import app.notebook3.setDeliveryPlaceContinue
import usecase.GetNotebookDeliveryCartByIdUseCase
import usecase.UpdateNotebookDeliveryCartTransactionUseCase

/**
 * Obtained through Hilt; the fragment gets it via viewModels(), so one instance serves the
 * fragment across configuration changes.
 */
@HiltViewModel
class JalbeViaNowViewModel @Inject constructor(
    val getJalbeViaCartByIdUseCase: GetNotebookDeliveryCartByIdUseCase,
    val updateJalbeViaCartTransactionUseCase: UpdateNotebookDeliveryCartTransactionUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Saved state handle for ID (value persists through death/re-creation of app)
     */
    private val _jalbeViaCartId = savedStateHandle.getLiveData<String?>(BUNDLE_DELIVERY_ID, null)

    /**
     * isDBLoading
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()
    /**
     * A flag that was never set counts as false, so the first write call always passes the guard.
     */
    private val isDBLoading: Boolean get() = _isDBLoading.value ?: false

    /**
     * Failed to Register In Local
     */
    val _failedToRegister = SingleLiveEvent<Boolean>()

    /**
     * Failed to Register
     */
    val failedToRegister: LiveData<Boolean>
        get() = _failedToRegister

    /**
     * Not Found
     */
    val _notFound = SingleLiveEvent<Boolean>()

    /**
     * Not Found
     */
    val notFound: LiveData<Boolean>
        get() = _notFound

    /**
     * BackStack
     */
    val _backStack = SingleLiveEvent<Boolean>()

    /**
     * BackStack
     */
    val backStack: LiveData<Boolean>
        get() = _backStack

    /**
     * Cart DB
     */
    val _jalbeViaCart = SingleLiveEvent<JalbeViaCart>()

    /**
     * Cart DB
     */
    val jalbeViaCart: LiveData<JalbeViaCart>
        get() = _jalbeViaCart

    /**
     * isContinue
     */
    val _isContinue = SingleLiveEvent<Boolean>()

    /**
     * isContinue
     */
    val isContinue: LiveData<Boolean>
        get() = _isContinue

    /**
     * isIncomplete
     */
    private val _isIncomplete = SingleLiveEvent<Boolean>()

    /**
     * isIncomplete
     */
    val isIncomplete: LiveData<Boolean>
        get() = _isIncomplete

    /**
     * Builds a new handler on each call, so every launched coroutine gets its own instance.
     */
    private fun exceptionHandler(): CoroutineExceptionHandler = ViewModelExceptionHandler(this)

    /**
     * Save delivery key
     */
    fun saveJalbeViaOrderCartId(jalbeViaCartId: String?) {
        // Writing through the handle under the same key also updates _jalbeViaCartId, whose value
        // getJalbeViaOrderCartId returns; a null id is stored as null.
        savedStateHandle[BUNDLE_DELIVERY_ID] = jalbeViaCartId
    }

    /**
     * Gets key
     */
    fun getJalbeViaOrderCartId() = _jalbeViaCartId.value

    /**
     * Gets nb delivery by id
     */
    fun getJalbeViaCart(jalbeViaId: String) {
        // Loading starts before the launch; unlike the write calls, this one is not gated by
        // _isDBLoading.
        startLoading()
        viewModelScope.launch(
            context = exceptionHandler(),
        ) { loadCartAndValidate(jalbeViaId) }
    }

    /**
     * Save DB delivery
     */
    fun backupDelivery(
        jalbeViaCartId: String,
        deliveryPlaceId: Int,
        deliveryConstruction: DeliveryConstruction? = null,
        deliveryStore: DeliveryStore? = null
    ) {
        // Calls made while the flag is true return without doing anything. The flag is set
        // synchronously before the launch, so a second call on the main thread already sees true.
        if (!isDBLoading) {
            _isDBLoading.value = true
            startLoading()

            viewModelScope.launch(
                context = exceptionHandler()
            ) { setDeliveryPlaceBackStack(jalbeViaCartId, deliveryPlaceId, deliveryConstruction, deliveryStore) }
        }
    }

    /**
     * Validating remaining products
     */
    fun validateProductsUndelivered(jalbeViaCart: JalbeViaCart) {
        // A cart with 2 undelivered items posts true, and one with none posts false.
        _isIncomplete.value = jalbeViaCart.countUndelivered() > 0
    }

    /**
     * Saving delivery type and proceed
     */
    fun saveDelivery(
        jalbeViaCartId: String,
        deliveryPlaceId: Int,
        deliveryConstruction: DeliveryConstruction? = null,
        deliveryStore: DeliveryStore? = null
    ) {
        // Same guard as backupDelivery; both share the flag, so a pending backup also blocks a
        // save and the reverse.
        if (!isDBLoading) {
            _isDBLoading.value = true
            startLoading()

            viewModelScope.launch(
                context = exceptionHandler()
            ) { setDeliveryPlaceContinue(jalbeViaCartId, deliveryPlaceId, deliveryConstruction, deliveryStore) }
        }
    }

    /**
     * Key under which the cart id is stored in the SavedStateHandle.
     */
    companion object {
        private const val BUNDLE_DELIVERY_ID = "BUNDLE_DELIVERY_ID"
    }
}
