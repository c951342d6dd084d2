/*
 * Keeps the direct-payment screen's cart, entered form and restore flag in SavedStateHandle so
 * they survive process recreation, and exposes one-shot events for loading, the loaded cart and
 * the finished save. Construction requires the user cart to be in the saved state already.
 * getDBNotebookCart and updateLocalPaymentAndStep raise the loading event first, then launch
 * top-level coroutine functions in viewModelScope that receive this view model. The fragment reads
 * the form and flag in initView and writes the form back in onPause.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.payment.direct

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.FormDirect
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import app.notebook.cart.CartRepositoryBridge
import app.notebook.cart.RegisterOrderCartLookup
import directpayment.loadCartAndPublishCoroutine
import directpayment.savePaymentCoroutine

class NotebookDirectViewModel(
    val getRegisterOrderCartByIdUseCase: RegisterOrderCartLookup,
    val updateRegisterOrderCartTransactionV2UseCase: CartRepositoryBridge,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * getLiveData ties these values to the handle, so writes through savedStateHandle show up in
     * the getters below.
     */
    private val _userNotebookCart = savedStateHandle.getLiveData<UserNotebookCart>(BUNDLE_USER_NOTEBOOK_CART)
    private val _formCash = savedStateHandle.getLiveData<FormDirect>(BUNDLE_FORM_DIRECT)

    /**
     * Defaults to false; init sets it to true on every creation.
     */
    private val _isRestored = savedStateHandle.getLiveData(BUNDLE_IS_RESTORED, false)

    /**
     * The mutable events are public, so the coroutine functions given this instance can post to
     * them.
     */
    val _isRegisterLoading = SingleLiveEvent<Boolean>()
    val isRegisterLoading: LiveData<Boolean> = _isRegisterLoading

    /**
     * Starts with false.
     */
    val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished

    val _dbRegisterOrderCart = SingleLiveEvent<RegisterOrderCart>()
    val dbRegisterOrderCart: LiveData<RegisterOrderCart> = _dbRegisterOrderCart


    /**
     * Runs once per view model instance. The cart must already be in the saved state or
     * getUserNotebookCart throws. A stored form is dropped only on first creation; after process
     * recreation it is kept so the user's input is restored.
     */
    init {
        // Throws if no cart was stored; the cart is then written back unchanged.
        val oldUserNotebookCart = getUserNotebookCart()
        if (!getIsRestored()) removeFormDirect()
        saveIsRestored(true)
        saveUserNotebookCart(oldUserNotebookCart)
    }

    fun getUserId(): String{
        // Delegates to the preference manager's stored user id.
        return preferenceUseCase.preferenceManager.getUserId()
    }

    fun getDBNotebookCart(){
        // Set on the calling thread before the launch, so observers disable saving before the load
        // starts.
        _isRegisterLoading.value = true
        viewModelScope.launch { loadCartAndPublishCoroutine(this@NotebookDirectViewModel) }
    }

    fun getFormDirect() : FormDirect?{
        return _formCash.value
    }

    fun getIsRestored() : Boolean{
        // A missing value counts as not restored.
        return _isRestored.value ?: false
    }

    fun getNotebookCartId() : String {
        // Throws when either the cart or its id is missing.
        return _userNotebookCart.value?.notebookCartId
            ?: throw RuntimeException("Crash, cartId is null in notebook")
    }

    fun getNotebookCartType() : String {
        return _userNotebookCart.value?.notebookCartType
            ?: throw RuntimeException("Crash, cartType is null in notebook")
    }

    fun getUserNotebookCart() : UserNotebookCart{
        return _userNotebookCart.value ?: throw RuntimeException("Crash, userNotebookCart is null")
    }


    fun removeFormDirect(){
        // Storing null clears the key, so getFormDirect then returns null.
        savedStateHandle.set<FormDirect>(BUNDLE_FORM_DIRECT, null)
    }

    fun saveFormDirect(formDirect: FormDirect){
        savedStateHandle[BUNDLE_FORM_DIRECT] = formDirect
    }

    fun saveIsRestored(isRestored: Boolean){
        savedStateHandle[BUNDLE_IS_RESTORED] = isRestored
    }

    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?){
        // A null argument throws instead of being stored.
        savedStateHandle[BUNDLE_USER_NOTEBOOK_CART] =
            userNotebookCart ?: throw RuntimeException("Crash, userNotebookCart is null")
    }


    /** Registers the local payment in the cart and finishes the step. */
    fun updateLocalPaymentAndStep(localPayment: LocalPayment, paymentType: String){
        // Loading is raised before the save coroutine starts, as in getDBNotebookCart.
        _isRegisterLoading.value = true
        viewModelScope.launch { savePaymentCoroutine(this@NotebookDirectViewModel, localPayment, paymentType) }
    }

}

/**
 * Saved-state keys; renaming one loses any state stored under the old name.
 */
private const val BUNDLE_IS_RESTORED = "BUNDLE_IS_RESTORED"
private const val BUNDLE_FORM_DIRECT = "BUNDLE_FORM_DIRECT"
private const val BUNDLE_USER_NOTEBOOK_CART = "BUNDLE_USER_NOTEBOOK_CART"
