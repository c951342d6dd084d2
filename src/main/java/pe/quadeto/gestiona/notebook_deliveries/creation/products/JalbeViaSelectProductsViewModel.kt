/*
 * Holds the product-selection state for one delivery cart. The cart id is read from and written to
 * `SavedStateHandle` under "BUNDLE_DELIVERY_ID". A separate current-id `LiveData` feeds a
 * `switchMap` that turns the id into the use case's cart stream. Work runs in `viewModelScope`
 * with an exception handler built from this view model. `initDelay` keeps init loading on for 400
 * ms. `validateProducts` and `updateJalbeViaProductCart` hand the work to `cartStateCoroutine` and
 * `updateCartCoroutine`.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.subscription.pay.ViewModelExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import usecase.GetDBRTNotebookDeliveryCartByIdUseCase
import usecase.GetNotebookDeliveryCartByIdUseCase
import usecase.UpdateNotebookDeliveryProductCartUseCase
import selectproducts.cartStateCoroutine
import selectproducts.updateCartCoroutine

@HiltViewModel
class JalbeViaSelectProductsViewModel @Inject constructor(
    val getDBRTJalbeViaCartByIdUseCase: GetDBRTNotebookDeliveryCartByIdUseCase,
    val updateJalbeViaProductCartUseCase: UpdateNotebookDeliveryProductCartUseCase,
    val getJalbeViaCartByIdUseCase: GetNotebookDeliveryCartByIdUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Tied to the same key that `saveJalbeViaCartId` writes, so saving a new id also updates this
     * `LiveData`; its value is null until one is stored.
     */
    private val _jalbeViaCartId =
        savedStateHandle.getLiveData<String?>("BUNDLE_DELIVERY_ID", null)

    /**
     * Kept so that a second `initDelay` call cancels the running timer instead of leaving two
     * timers to clear the flag.
     */
    private var initDelay: Job? = null

    private val _isDBLoading = SingleLiveEvent<Boolean>()

    /**
     * Changed only through `updateCurrentJalbeViaCartId`; each new value replaces the source
     * behind `registerOrderCartRT`.
     */
    private val _currentJalbeViaCartId = MutableLiveData<String>()

    /**
     * Starts as true, so init loading already shows before `initDelay` or `stopInitLoading` runs.
     */
    val _isInitLoading = SingleLiveEvent<Boolean>().apply {
        value = true
    }
    val isInitLoading: LiveData<Boolean> = _isInitLoading

    val _failedToRegister = SingleLiveEvent<Boolean>()
    val failedToRegister: LiveData<Boolean> = _failedToRegister

    val _notFound = SingleLiveEvent<Boolean>()
    val notFound: LiveData<Boolean> = _notFound

    val _isContinue = SingleLiveEvent<Boolean>()
    val isContinue: LiveData<Boolean> = _isContinue

    val _isEmptyCart = SingleLiveEvent<Boolean>()
    val isEmptyCart: LiveData<Boolean> = _isEmptyCart

    /********************
     * Getters
     ********************/
    val jalbeViaCartId: String?
        get() = _jalbeViaCartId.value

    /**
     * Emits nothing until a current id is set; after that, each new id drops the previous cart
     * source and observes the use case's result for the new one.
     */
    val registerOrderCartRT = _currentJalbeViaCartId.switchMap {
        getDBRTJalbeViaCartByIdUseCase(it)
    }

    /********************
     * Utilities
     ********************/
    private fun exceptionHandler(): CoroutineExceptionHandler = ViewModelExceptionHandler(this)

    fun updateCurrentJalbeViaCartId(jalbeViaCartId: String) {
        _currentJalbeViaCartId.value = jalbeViaCartId
    }

    fun updateJalbeViaProductCart(jalbeViaProductCart: JalbeViaProductCart) {
        // A failure inside the coroutine goes to the handler built from this view model.
        viewModelScope.launch(exceptionHandler()) {
            updateCartCoroutine(jalbeViaProductCart)
        }
    }

    fun initDelay() {
        _isInitLoading.value = true
        initDelay?.cancel()
        // For example, calls at 0 ms and 300 ms: the first job is cancelled, and the flag turns
        // false at about 700 ms.
        initDelay = viewModelScope.launch(exceptionHandler()) {
            delay(400)
            stopInitLoading()
        }
    }

    fun stopInitLoading() {
        // Also called directly by the fragment on restore, which skips the delay.
        _isInitLoading.value = false
    }

    fun saveJalbeViaCartId(jalbeViaCartId: String?) {
        // Writing null stores null under the key, so `jalbeViaCartId` then reads null.
        savedStateHandle["BUNDLE_DELIVERY_ID"] = jalbeViaCartId
    }

    fun validateProducts(jalbeViaCartId: String) {
        // Loading starts on the caller's thread before the coroutine is launched.
        startLoading()
        viewModelScope.launch(exceptionHandler()) {
            cartStateCoroutine(jalbeViaCartId)
        }
    }
}
