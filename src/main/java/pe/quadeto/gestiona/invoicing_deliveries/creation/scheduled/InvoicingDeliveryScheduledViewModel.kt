/*
 * Backs a delivery-scheduling screen: it keeps the cart id in the SavedStateHandle and reports
 * results through SingleLiveEvent fields, each mutable one paired with a read-only LiveData view.
 * Each action calls startLoading and then runs the imported submitInvoicingDelivery,
 * saveScheduledDelivery or loadCart in a viewModelScope coroutine that carries
 * ViewModelExceptionHandler. Only saveDeliveryScheduled checks the _isDBLoading flag first, so a
 * save requested while that flag is true does nothing.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.subscription.pay.ViewModelExceptionHandler

import app.preferences.PreferenceEditor

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import selmeto.SelmeToDeleter
import selmeto.SelmeToFetcher
import selmeto.SelmeToTransactionUpdater

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import invoicingdelivery.SendInvoicingDeliveryUseCaseHolder
import app.invoicing.scheduled.deleteAllUserCarts
import app.invoicing.scheduled.loadCart
import app.invoicing.scheduled.saveScheduledDelivery
import app.invoicing.scheduled.submitInvoicingDelivery

class InvoicingDeliveryScheduledViewModel(
    val sendInvoicingDeliveryUseCase: SendInvoicingDeliveryUseCaseHolder,
    val getInvoicingDeliveryCartByIdUseCase: SelmeToFetcher,
    val updateInvoicingDeliveryCartTransactionUseCase: SelmeToTransactionUpdater,
    val deleteAllUsersInvoicingDeliveryCartsUseCase: SelmeToDeleter,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Backed by the saved state under "BUNDLE_DELIVERY_ID", so the id survives process recreation;
     * it is null until something is stored under that key.
     */
    private val _invoicingDeliveryCartId = savedStateHandle.getLiveData<String?>("BUNDLE_DELIVERY_ID", null)
    /**
     * Guard flag read by saveDeliveryScheduled; unlike the other events it has no read-only view.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()
    val _invoicingDelivery = SingleLiveEvent<InvoicingDelivery>()
    val invoicingDelivery: LiveData<InvoicingDelivery> = _invoicingDelivery
    val _failedToRegister = SingleLiveEvent<Boolean>()
    val failedToRegister: LiveData<Boolean> = _failedToRegister
    val _notFound = SingleLiveEvent<Boolean>()
    val notFound: LiveData<Boolean> = _notFound
    val _backStack = SingleLiveEvent<Boolean>()
    val backStack: LiveData<Boolean> = _backStack
    val _invoicingDeliveryCart = SingleLiveEvent<InvoicingDeliveryCart>()
    val invoicingDeliveryCart: LiveData<InvoicingDeliveryCart> = _invoicingDeliveryCart

    suspend fun clearInvoicingDeliveryCart() {
        withContextIO {
            deleteAllUserCarts()
        }
    }

    /**
     * A new handler is built for each launch and given this view model.
     */
    private fun exceptionHandler(): CoroutineExceptionHandler = ViewModelExceptionHandler(this)

    /**
     * Read from the preference manager on every access, not cached.
     */
    val userId get() = preferenceUseCase.preferenceManager.getUserId()

    /**
     * A flag that was never set reads as null, which counts as not loading.
     */
    private fun isDBLoading() = _isDBLoading.value ?: false

    private fun sendInvoicingDeliveryCart(
        invoicingDeliveryCartId: String,
        deliveryScheduled: DeliveryScheduled
    ) {
        startLoading()
        viewModelScope.launch(context = exceptionHandler()) {
            submitInvoicingDelivery(invoicingDeliveryCartId, deliveryScheduled)
        }
    }

    /**
     * The offline branch makes no request: it shows a connection error and ends the loading state
     * it just started.
     */
    fun createInvoicingDeliveryAndVerifyConnection(
        isConnected: Boolean,
        invoicingDeliveryCartId: String,
        deliveryScheduled: DeliveryScheduled,
    ) {
        startLoading()
        if (isConnected) {
            sendInvoicingDeliveryCart(invoicingDeliveryCartId, deliveryScheduled)
        } else {
            showErrorMessageV1("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente.")
            stopLoading()
        }
    }

    /**
     * Reads the same saved-state entry that saveJalbeViaOrderCartId writes.
     */
    val jalbeViaOrderCartId: String? get() = _invoicingDeliveryCartId.value

    fun saveDeliveryScheduled(invoicingDeliveryCartId: String, deliveryScheduled: DeliveryScheduled) {
        // Drops a repeat call while an earlier save is flagged as running; for example, two quick
        // taps launch only one save.
        if (isDBLoading()) return
        _isDBLoading.setValue(true)
        startLoading()
        viewModelScope.launch(context = exceptionHandler()) {
            saveScheduledDelivery(invoicingDeliveryCartId, deliveryScheduled)
        }
    }

    /**
     * Passing null stores null, after which jalbeViaOrderCartId returns null.
     */
    fun saveJalbeViaOrderCartId(invoicingDeliveryCartId: String?) {
        savedStateHandle.set("BUNDLE_DELIVERY_ID", invoicingDeliveryCartId)
    }

    /**
     * Shows the loader before the coroutine starts; the coroutine body is loadCart with the given
     * id.
     */
    fun getInvoicingDeliveryCart(invoicingDeliveryId: String) {
        startLoading()
        viewModelScope.launch(context = exceptionHandler()) {
            loadCart(invoicingDeliveryId)
        }
    }
}
