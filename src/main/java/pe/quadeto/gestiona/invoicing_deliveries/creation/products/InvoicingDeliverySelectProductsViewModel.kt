/*
 * Holds the state of the product selection step. The cart id lives in SavedStateHandle, and a
 * separate current-id LiveData drives a switchMap onto the locally stored cart. Single-shot events
 * report loading, continuation, empty carts, failures and missing carts. Work runs in
 * viewModelScope through helper coroutines that receive this view model. Each launch gets a
 * handler that ends loading and reports failure.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import selmeto.GetDBRTInvoicingDeliveryCartByIdUseCase
import selmeto.SelmeToFetcher
import selmeto.UpdateInvoicingDeliveryProductCartUseCase
import invoicing.deliveries.selection.invoicingDeliveryInitLoadingCoroutine
import invoicing.deliveries.selection.loadCartSelection
import invoicing.deliveries.selection.updateProductCartWithContextCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class InvoicingDeliverySelectProductsViewModel(
    private val getDBRTInvoicingDeliveryCartByIdUseCase: GetDBRTInvoicingDeliveryCartByIdUseCase,
    val updateInvoicingDeliveryProductCartUseCase: UpdateInvoicingDeliveryProductCartUseCase,
    val getInvoicingDeliveryCartByIdUseCase: SelmeToFetcher,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private var initDelay: Job? = null
    /**
     * Backed by the same key that saveInvoicingDeliveryCartId writes, so the two stay in step; it
     * is null until something is stored there.
     */
    private val _invoicingDeliveryCartId =
        savedStateHandle.getLiveData<String?>("BUNDLE_DELIVERY_ID", null)
    private val _isDBLoading = SingleLiveEvent<Boolean>()
    private val _currentInvoicingDeliveryCartId = MutableLiveData<String>()

    /**
     * Starts true, so init loading shows before either initDelay or stopInitLoading runs.
     */
    val _isInitLoading = SingleLiveEvent<Boolean>().apply { value = true }
    val isInitLoading: LiveData<Boolean> get() = _isInitLoading

    val _failedToRegister = SingleLiveEvent<Boolean>()
    val failedToRegister: LiveData<Boolean> get() = _failedToRegister

    val _notFound = SingleLiveEvent<Boolean>()
    val notFound: LiveData<Boolean> get() = _notFound

    val _isContinue = SingleLiveEvent<Boolean>()
    val isContinue: LiveData<Boolean> get() = _isContinue

    val _isEmptyCart = SingleLiveEvent<Boolean>()
    val isEmptyCart: LiveData<Boolean> get() = _isEmptyCart

    // Follows the cart stored in the local database for the current cart id
    val registerOrderCartRT =
        _currentInvoicingDeliveryCartId.switchMap { invoicingDeliveryId ->
            getDBRTInvoicingDeliveryCartByIdUseCase(invoicingDeliveryId)
        }

    /**
     * Each launch gets a fresh handler. An uncaught failure stops the button loading and posts
     * failedToRegister, which postValue allows from any thread. Init loading is not cleared here.
     */
    private fun exceptionHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        stopLoading()
        _failedToRegister.postValue(true)
    }

    val invoicingDeliveryCartId: String? get() = _invoicingDeliveryCartId.value

    fun initDelay() {
        // The value is set synchronously, so this needs the main thread. Cancelling the previous
        // job keeps one init coroutine running at a time.
        _isInitLoading.value = true
        initDelay?.cancel()
        initDelay = viewModelScope.launch(exceptionHandler()) {
            invoicingDeliveryInitLoadingCoroutine(this@InvoicingDeliverySelectProductsViewModel)
        }
    }

    fun stopInitLoading() {
        _isInitLoading.value = false
    }

    fun saveInvoicingDeliveryCartId(invoicingDeliveryCartId: String?) {
        savedStateHandle["BUNDLE_DELIVERY_ID"] = invoicingDeliveryCartId
    }

    /**
     * setValue emits even for an unchanged id, so sending the same id again refreshes the cart
     * source.
     */
    fun updateCurrentInvoicingDeliveryCartId(invoicingDeliveryCartId: String) {
        _currentInvoicingDeliveryCartId.value = invoicingDeliveryCartId
    }

    fun updateInvoicingDeliveryProductCart(invoicingDeliveryProductCart: InvoicingDeliveryProductCart) {
        // Each call launches its own coroutine and earlier updates are not cancelled, so several
        // can run at once.
        viewModelScope.launch(exceptionHandler()) {
            updateProductCartWithContextCoroutine(this@InvoicingDeliverySelectProductsViewModel, invoicingDeliveryProductCart)
        }
    }

    /**
     * Loading started here is ended by the screen's isContinue/isEmptyCart observers or the
     * exception handler, which a missing cart reaches.
     */
    fun validateProducts(invoicingDeliveryCartId: String) {
        // Loading starts before the launch, so it shows even if the coroutine fails at once.
        startLoading()
        viewModelScope.launch(exceptionHandler()) {
            loadCartSelection(this@InvoicingDeliverySelectProductsViewModel, invoicingDeliveryCartId)
        }
    }

}
