/*
 * Backs the second step of a cart form: it keeps the cart id in the saved state handle so the id
 * survives process recreation, and exposes the cart, loading flag, finished flag and client as
 * one-shot events. Loading and saving both raise the loading flag right away and then hand the
 * work to coroutine helpers in viewModelScope, so that work is cancelled when the view model is
 * cleared. The cart id must be stored through saveGarvoNexOrderCartId before
 * getGarvoNexOrderCartId can return it.
 */
package pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope


import notebook.purchasecart.GarvoNexOrderCartAddUseCase
import notebook.purchasecart.GarvoNexOrderCartByIdQuery

import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import app.garvonex.stepTwo.InitCartCoroutine
import app.garvonex.stepTwo.saveCartAndFinish

class GarvoNexDataStepTwoViewModel(
    @JvmField val getGarvoNexOrderCartByIdUseCase: GarvoNexOrderCartByIdQuery,
    @JvmField val addGarvoNexOrderCartTransactionUseCase: GarvoNexOrderCartAddUseCase,
    private val savedStateHandle: SavedStateHandle
) :
    BaseViewModel() {
    private val _garvoNexOrderCartId: MutableLiveData<String?>
    @JvmField
    val _garvoNexOrderCart = SingleLiveEvent<GarvoNexOrderCart>()
    val garvoNexOrderCart: LiveData<GarvoNexOrderCart> =
        _garvoNexOrderCart
    @JvmField
    val _isDBLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isDBLoading: LiveData<Boolean> = _isDBLoading
    @JvmField
    val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished

    private val _client = SingleLiveEvent<Client>()
    val client: LiveData<Client> = _client

    init {
        // getLiveData stays bound to the key, so later writes through
        // saveGarvoNexOrderCartId show up here without reassignment.
        _garvoNexOrderCartId = savedStateHandle.getLiveData<String?>(
            "BUNDLE_PURCHASE_ORDER_CART_ID",
            null
        )
    }

    /**
     * The call form GarvoNexDataStepTwoFragment observes: the loaded cart.
     */
    @JvmName("getGarvoNexOrderCartLiveData")
    fun getGarvoNexOrderCart(): LiveData<GarvoNexOrderCart> = garvoNexOrderCart

    /**
     * Returns null until an id is saved or restored, because the key is read with a null default.
     */
    fun getGarvoNexOrderCartId(): String? {
        return _garvoNexOrderCartId.value
    }

    fun saveGarvoNexOrderCart(garvoNexOrderCart: GarvoNexOrderCart) {
        // Set synchronously before the launch, so observers see the busy state before any save
        // work starts.
        _isDBLoading.value = true
        viewModelScope.launch { saveCartAndFinish(this@GarvoNexDataStepTwoViewModel, garvoNexOrderCart) }
    }

    fun saveGarvoNexOrderCartId(frequentPurchaseId: String?) {
        // The write goes through the handle so the id is kept in saved state, not only in memory.
        savedStateHandle["BUNDLE_PURCHASE_ORDER_CART_ID"] = frequentPurchaseId
    }

    /**
     * Shares its name with the LiveData accessor, but it takes an id and returns nothing. It
     * starts a load instead of exposing a result.
     */
    fun getGarvoNexOrderCart(garvoNexOrderCartId: String) {
        _isDBLoading.setValue(true)
        viewModelScope.launch { InitCartCoroutine(garvoNexOrderCartId) }
    }
}
