/*
 * Holds the register screen's state in SavedStateHandle under three keys (cart, form draft,
 * restored flag), so it survives process recreation, and runs two use cases on viewModelScope.
 * getDBNotebookCart loads the order cart, and updateClientAndStep writes the client and register
 * step. Both set loading to true before launching and post false on success or failure. Results go
 * out through SingleLiveEvent streams, and failure messages through _onErrorMessage. The cart id
 * and type come from the stored cart and throw when it is missing, so a cart must be in saved
 * state before either call.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.FormData
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import preference.PreferenceUseCase
import usecase.GetRegisterOrderCartByIdUseCase
import usecase.UpdateRegisterOrderCartTransactionV1UseCase

class RegisterTypeViewModel @Inject constructor(val getRegisterOrderCartByIdUseCase: GetRegisterOrderCartByIdUseCase,
                                                val updateRegisterOrderCartTransactionV1UseCase: UpdateRegisterOrderCartTransactionV1UseCase,
                                                private val preferenceUseCase: PreferenceUseCase,
                                                private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    fun getUserId(): String {
        return preferenceUseCase.preferenceManager.getUserId()
    }

    /**
     * Each getLiveData call is bound to its key, so a later set on the handle under that key
     * updates the matching LiveData.
     */
    private val _userNotebookCart = savedStateHandle.getLiveData<UserNotebookCart?>("BUNDLE_USER_NOTEBOOK_CART")
    private val _formData = savedStateHandle.getLiveData<FormData?>("BUNDLE_FORM_DATA")
    /**
     * Holds false until saveIsRestored writes the key.
     */
    private val _isRestored = savedStateHandle.getLiveData("BUNDLE_IS_RESTORED", false)

    val _isRegisterLoading = SingleLiveEvent<Boolean>()
    val isRegisterLoading: LiveData<Boolean> = _isRegisterLoading

    /**
     * Starts as false; only a successful updateClientAndStep posts true.
     */
    val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished

    val formData: FormData?
        get() = _formData.value
    /**
     * Gives false before the first loading value has been set.
     */
    fun getIsRegisterLoading(): Boolean {
        return _isRegisterLoading.value ?: false
    }
    fun getIsRestored(): Boolean {
        return _isRestored.value ?: false
    }
    /**
     * Throws a RuntimeException when no cart is stored under BUNDLE_USER_NOTEBOOK_CART.
     */
    val userNotebookCart: UserNotebookCart
        get() = _userNotebookCart.value ?: throw RuntimeException("Crash, userNotebookCart is null")
    /**
     * Throws when the cart is missing, and also when the cart exists but its notebookCartId is
     * null; notebookCartType below works the same way.
     */
    val notebookCartId: String
        get() = _userNotebookCart.value?.notebookCartId ?: throw RuntimeException("Crash, cartId is null in notebook")
    val notebookCartType: String
        get() = _userNotebookCart.value?.notebookCartType ?: throw RuntimeException("Crash, cartType is null in notebook")

    fun removeFormData(){
        // Writes null under the key, so formData reads null and onRestoreView reloads the cart
        // instead of restoring a draft.
        savedStateHandle.set<FormData>("BUNDLE_FORM_DATA", null)
    }
    fun saveFormData(formData: FormData){
        savedStateHandle["BUNDLE_FORM_DATA"] = formData
    }
    fun saveIsRestored(isRestored: Boolean){
        savedStateHandle["BUNDLE_IS_RESTORED"] = isRestored
    }
    fun saveUserNotebookCart(value: UserNotebookCart?){
        // A null cart throws instead of being stored, so the key never gets null written through
        // here.
        savedStateHandle["BUNDLE_USER_NOTEBOOK_CART"] = value ?: throw RuntimeException("Crash, userNotebookCart is null")
    }

    private var jobSearch: Job? = null

    /***
     * Clean sub processes when closing the screen
     * */
    fun clear() {
        jobSearch?.cancel()
    }

    /***
     * Get data from the database
     * */
    fun getDBNotebookCart(){
        // Set synchronously before the launch so observers see loading at once; inside the
        // coroutine both outcomes use postValue.
        _isRegisterLoading.value = true
        viewModelScope.launch {
            getRegisterOrderCartByIdUseCase.invoke(userId = getUserId(),
                orderId = notebookCartId, orderType = notebookCartType)
                .onSuccess { registerOrderCart ->
                    _dbRegisterOrderCart.postValue(registerOrderCart)
                    // Loading is cleared only after the cart has been posted, so the
                    // dbRegisterOrderCart observer runs before or together with the loading
                    // change.
                    _isRegisterLoading.postValue(false)
                }.onFailure {
                    _isRegisterLoading.postValue(false)
                    // Failures go to _onErrorMessage, which the fragment shows through
                    // registerErrorObserver. Loading is cleared first so the form becomes visible
                    // again.
                    _onErrorMessage.postValue(it.message)
                }
        }
    }
    /***
     * Update the client and the register step of the order
     * */
    fun updateClientAndStep(client: Client, registerType: String){
        _isRegisterLoading.value = true
        viewModelScope.launch {
            updateRegisterOrderCartTransactionV1UseCase.updateClientAndStep(userId = getUserId(),
                orderId = notebookCartId, orderType = notebookCartType, client, registerType).onSuccess {
                    _isRegisterLoading.postValue(false)
                    // Posting true is what the fragment's isFinished observer reacts to in order
                    // to move on; a failure leaves the value as it was.
                    _isFinished.postValue(true)
                }.onFailure {
                    _isRegisterLoading.postValue(false)
                    _onErrorMessage.postValue(it.message)
                }
        }
    }
    /**
     * Declared after the methods but still created while the object is constructed, so it already
     * exists before any coroutine posts a cart to it.
     */
    val _dbRegisterOrderCart = SingleLiveEvent<RegisterOrderCart>()
    val dbRegisterOrderCart: LiveData<RegisterOrderCart> = _dbRegisterOrderCart
}
