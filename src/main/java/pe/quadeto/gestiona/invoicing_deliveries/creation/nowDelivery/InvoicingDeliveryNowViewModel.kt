/*
 * Holds the state behind the delivery-place screen: the cart id, kept in SavedStateHandle, and
 * one-shot events that the fragment observes. backupDelivery and saveDelivery share the
 * _isDBLoading guard. Each sets the guard and starts loading, then launches saveDeliveryPlaceBack
 * or saveDeliveryPlaceContinue on viewModelScope. getInvoicingDeliveryCart launches showCart the
 * same way, but with no guard. All three coroutines report exceptions to a
 * ViewModelExceptionHandler built on this view model.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.subscription.pay.ViewModelExceptionHandler
import selmeto.SelmeToFetcher
import selmeto.SelmeToTransactionUpdater
import app.ui.delivery.saveDeliveryPlaceBack
import app.ui.delivery.saveDeliveryPlaceContinue
import app.ui.delivery.showCart
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.countUndelivered
import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

@HiltViewModel
class InvoicingDeliveryNowViewModel @Inject constructor(
    val getInvoicingDeliveryCartByIdUseCase: SelmeToFetcher,
    val updateInvoicingDeliveryCartTransactionUseCase: SelmeToTransactionUpdater,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle under "BUNDLE_DELIVERY_ID", so the id survives process
     * recreation. saveJalbeViaOrderCartId writes the same key.
     */
    private val _invoicingDeliveryCartId: MutableLiveData<String?> =
        savedStateHandle.getLiveData<String?>("BUNDLE_DELIVERY_ID", null)
    /**
     * A flag that both write calls share; isDBLoading reads null as false.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()

    val _failedToRegister = SingleLiveEvent<Boolean>()
    val failedToRegister: LiveData<Boolean> get() = _failedToRegister

    val _notFound = SingleLiveEvent<Boolean>()
    val notFound: LiveData<Boolean> get() = _notFound

    val _backStack = SingleLiveEvent<Boolean>()
    val backStack: LiveData<Boolean> get() = _backStack

    val _invoicingDeliveryCart = SingleLiveEvent<InvoicingDeliveryCart>()
    val invoicingDeliveryCart: LiveData<InvoicingDeliveryCart> get() = _invoicingDeliveryCart

    val _isContinue = SingleLiveEvent<Boolean>()
    val isContinue: LiveData<Boolean> get() = _isContinue

    private val _isIncomplete = SingleLiveEvent<Boolean>()
    val isIncomplete: LiveData<Boolean> get() = _isIncomplete

    private fun exceptionHandler(): CoroutineExceptionHandler =
        ViewModelExceptionHandler(this)

    private fun isDBLoading(): Boolean = _isDBLoading.value ?: false

    /**
     * For example, a cart with two undelivered products posts true, and one with zero posts false.
     */
    fun validateProductsUndelivered(invoicingDeliveryCart: InvoicingDeliveryCart) {
        val countUndelivered = invoicingDeliveryCart.countUndelivered()
        _isIncomplete.value = countUndelivered > 0
    }

    fun backupDelivery(
        invoicingDeliveryCartId: String,
        deliveryPlaceId: Int,
        deliveryConstruction: DeliveryConstruction? = null,
        deliveryStore: DeliveryStore? = null
    ) {
        // While the flag is true the call returns at once, so a second tap starts no second write;
        // a pending save blocks a backup too.
        if (isDBLoading()) return
        _isDBLoading.value = true
        startLoading()

        viewModelScope.launch(exceptionHandler()) {
            saveDeliveryPlaceBack(invoicingDeliveryCartId, deliveryPlaceId, deliveryConstruction, deliveryStore)
        }
    }

    fun saveDelivery(
        invoicingDeliveryCartId: String,
        deliveryPlaceId: Int,
        deliveryConstruction: DeliveryConstruction? = null,
        deliveryStore: DeliveryStore? = null
    ) {
        // Same guard and order as backupDelivery: set the flag, start loading, then launch.
        if (isDBLoading()) return
        _isDBLoading.value = true
        startLoading()

        viewModelScope.launch(exceptionHandler()) {
            saveDeliveryPlaceContinue(invoicingDeliveryCartId, deliveryPlaceId, deliveryConstruction, deliveryStore)
        }
    }

    /**
     * Null until an id is set, either through saveJalbeViaOrderCartId or through the saved
     * state.
     */
    val jalbeViaOrderCartId: String?
        get() = _invoicingDeliveryCartId.value

    /**
     * Writing this key also updates _invoicingDeliveryCartId, because getLiveData returns a
     * LiveData bound to the same key; passing null stores null.
     */
    fun saveJalbeViaOrderCartId(invoicingDeliveryCartId: String?) {
        savedStateHandle["BUNDLE_DELIVERY_ID"] = invoicingDeliveryCartId
    }

    /**
     * No _isDBLoading guard here, so each call starts loading and launches its own showCart.
     */
    fun getInvoicingDeliveryCart(invoicingDeliveryId: String) {
        startLoading()

        viewModelScope.launch(exceptionHandler()) {
            showCart(invoicingDeliveryId)
        }
    }
}
