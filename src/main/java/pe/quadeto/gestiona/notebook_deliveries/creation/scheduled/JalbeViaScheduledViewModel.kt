/*
 * Runs the scheduling step of a delivery cart. getJalbeViaCart loads a cart, and
 * updateDeliveryScheduled or createJalbeViaAndVerifyConnection then either stores the schedule on
 * that cart or sends it with the cart. Each method that launches a coroutine calls startLoading
 * first and launches in viewModelScope with a ViewModelExceptionHandler bound to this view model.
 * loadCartCoroutine, deleteAllCartsCoroutine and saveScheduledDeliveryCoroutine are handed this
 * view model itself. The cart id lives in the SavedStateHandle under "BUNDLE_DELIVERY_ID", so it
 * is kept across process recreation, and one-shot outcomes are exposed as LiveData views of
 * SingleLiveEvents.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation.scheduled

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.delivery.ScheduleDeliveryCoroutine
import app.delivery.deleteAllCartsCoroutine
import app.delivery.loadCartCoroutine
import app.delivery.saveScheduledDeliveryCoroutine
import deliverycart.DeleteAllUsersJalbeViaCartsUseCase
import deliverycart.GetJalbeViaCartByIdUseCase
import deliverycart.UpdateJalbeViaCartTransactionUseCase
import app.subscription.pay.ViewModelExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import jalbevia.SendJalbeViaUseCase
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor

class JalbeViaScheduledViewModel(
    val getJalbeViaCartByIdUseCase: GetJalbeViaCartByIdUseCase,
    val updateJalbeViaCartTransactionUseCase: UpdateJalbeViaCartTransactionUseCase,
    val deleteAllUsersJalbeViaCartsUseCase: DeleteAllUsersJalbeViaCartsUseCase,
    val sendJalbeViaUseCase: SendJalbeViaUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val _jalbeVia = SingleLiveEvent<JalbeVia>()
    val jalbeVia: LiveData<JalbeVia> = _jalbeVia

    val _failedToRegister = SingleLiveEvent<Boolean>()
    val failedToRegister: LiveData<Boolean> = _failedToRegister

    val _notFound = SingleLiveEvent<Boolean>()
    val notFound: LiveData<Boolean> = _notFound

    val _backStack = SingleLiveEvent<Boolean>()
    val backStack: LiveData<Boolean> = _backStack

    /**
     * Backed by the saved state under "BUNDLE_DELIVERY_ID", the same key that
     * saveJalbeViaOrderCartId writes, so a save updates this LiveData. It is null until an
     * id is saved.
     */
    private val _jalbeViaCartId: MutableLiveData<String?> =
        savedStateHandle.getLiveData("BUNDLE_DELIVERY_ID", null)

    val _isDBLoading = SingleLiveEvent<Boolean>()

    /**
     * An unset flag reads as false, so the first call to saveDeliveryScheduled goes through.
     */
    private fun isDBLoading(): Boolean = _isDBLoading.value ?: false

    /**
     * A new handler is made for each launch. An exception a launched coroutine does not catch goes
     * to this handler instead of the default uncaught-exception path.
     */
    private fun exceptionHandler(): CoroutineExceptionHandler = ViewModelExceptionHandler(this)

    /**
     * Read from preferences on every access and never cached, so a change of user shows on the
     * next read.
     */
    val userId: String
        get() = preferenceUseCase.preferences.getUserId()

    val _jalbeViaCart = SingleLiveEvent<JalbeViaCart>()
    val jalbeViaCart: LiveData<JalbeViaCart> = _jalbeViaCart

    fun getJalbeViaCart(jalbeViaId: String) {
        startLoading()
        // The qualified this passes the view model rather than the CoroutineScope receiver of the
        // launch block.
        viewModelScope.launch(exceptionHandler()) { loadCartCoroutine(this@JalbeViaScheduledViewModel, jalbeViaId) }
    }

    private fun sendJalbeViaCart(jalbeViaId: String, deliveryScheduled: DeliveryScheduled) {
        startLoading()
        viewModelScope.launch(exceptionHandler()) { ScheduleDeliveryCoroutine(jalbeViaId, deliveryScheduled) }
    }

    fun createJalbeViaAndVerifyConnection(
        isConnected: Boolean,
        jalbeViaCartId: String,
        deliveryScheduled: DeliveryScheduled
    ) {
        startLoading()
        // When offline nothing is launched, so the loading started just above is stopped here
        // directly.
        if (isConnected) { sendJalbeViaCart(jalbeViaCartId, deliveryScheduled) } else {
            showErrorMessageV1("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente.")
            stopLoading()
        }
    }

    /**
     * Accept sends the schedule with the cart (saveOnly false); saveOnly true only stores it on the
     * cart and goes back.
     */
    fun updateDeliveryScheduled(jalbeViaCartId: String, deliveryScheduled: DeliveryScheduled, saveOnly: Boolean) {
        // With saveOnly true the call goes through saveDeliveryScheduled and its _isDBLoading
        // guard. With false it goes straight to sendJalbeViaCart, which has no such guard.
        if (saveOnly) saveDeliveryScheduled(jalbeViaCartId, deliveryScheduled)
        else sendJalbeViaCart(jalbeViaCartId, deliveryScheduled)
    }

    /** Back and close return to the previous step of the cart. */
    fun getRegisterOrderCart() {
        // This only emits the event; whatever observes backStack acts on it.
        _backStack.value = true
    }

    /**
     * SavedStateHandle updates the getLiveData value on set, so after
     * saveJalbeViaOrderCartId("42") this returns "42" at once.
     */
    fun getJalbeViaOrderCartId(): String? = _jalbeViaCartId.value

    fun saveJalbeViaOrderCartId(jalbeViaCartId: String?) {
        savedStateHandle["BUNDLE_DELIVERY_ID"] = jalbeViaCartId
    }

    suspend fun clearJalbeViaCart() {
        // This suspends the caller until the delete finishes on the IO context. It launches
        // nothing itself, so the caller's scope owns cancellation and failures and no
        // exceptionHandler is attached.
        withContextIO { deleteAllCartsCoroutine(this@JalbeViaScheduledViewModel) }
    }

    fun saveDeliveryScheduled(jalbeViaCartId: String, deliveryScheduled: DeliveryScheduled) {
        // Ignores repeated saves while a save is still in progress
        if (!isDBLoading()) {
            // LiveData.value must be set on the main thread. It is set before launch, so a call
            // arriving before the coroutine starts already sees true.
            _isDBLoading.value = true
            startLoading()
            viewModelScope.launch(exceptionHandler()) {
                saveScheduledDeliveryCoroutine(this@JalbeViaScheduledViewModel, jalbeViaCartId, deliveryScheduled)
            }
        }
    }
}
