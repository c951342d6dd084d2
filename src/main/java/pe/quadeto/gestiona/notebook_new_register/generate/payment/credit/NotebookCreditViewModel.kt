/*
 * Holds the credit step's state in a SavedStateHandle (the user's notebook cart, the saved credit
 * form and a restored flag), so it survives process recreation. The loading, loaded-cart and
 * finished signals are single-delivery events that the fragment observes. Loading the cart and
 * saving the payment each set loading to true, and then run a coroutine in viewModelScope that
 * receives this ViewModel.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.payment.credit

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.FormCredit
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import app.notebook.cart.CartRepositoryBridge
import app.notebook.cart.RegisterOrderCartLookup
import app.notebook.credit.loadOrderCartCoroutine
import app.notebook.credit.savePaymentCoroutine

/**
 * The two cart helpers are public so that the coroutine functions given this ViewModel can reach
 * them.
 */
@HiltViewModel
class NotebookCreditViewModel @Inject constructor(
    val getRegisterOrderCartByIdUseCase: RegisterOrderCartLookup,
    val updateRegisterOrderCartTransactionV2UseCase: CartRepositoryBridge,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The user's notebook cart is read from the saved state under this key. The getters below
     * throw a RuntimeException when it is missing.
     */
    private val _userNotebookCart = savedStateHandle.getLiveData<UserNotebookCart>(
        "BUNDLE_USER_NOTEBOOK_CART"
    )

    /**
     * The mutable event fields are public next to their LiveData views, because the coroutine
     * functions given this ViewModel can set them.
     */
    val _isRegisterLoading = SingleLiveEvent<Boolean>()
    val isRegisterLoading: LiveData<Boolean> = _isRegisterLoading

    val _dbRegisterOrderCart = SingleLiveEvent<RegisterOrderCart>()
    val dbRegisterOrderCart: LiveData<RegisterOrderCart> = _dbRegisterOrderCart

    private val _formCredit = savedStateHandle.getLiveData<FormCredit>(
        "BUNDLE_FORM_CREDIT"
    )

    /**
     * Defaults to false, so a handle without the key counts as not restored.
     */
    private val _isRestored = savedStateHandle.getLiveData(
        "BUNDLE_IS_RESTORED", false
    )

    /**
     * Starts as false so that the first observer sees an unfinished state.
     */
    val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished

    fun getFormCredit(): FormCredit? = _formCredit.value

    fun getIsRestored(): Boolean = _isRestored.value ?: false

    fun getUserNotebookCart(): UserNotebookCart = _userNotebookCart.value ?: throw RuntimeException(
        "Crash, userNotebookCart is null"
    )

    fun getNotebookCartId(): String = _userNotebookCart.value?.notebookCartId ?: throw RuntimeException(
        "Crash, cartId is null in notebook"
    )

    fun getNotebookCartType(): String = _userNotebookCart.value?.notebookCartType ?: throw RuntimeException(
        "Crash, cartType is null in notebook"
    )

    /**
     * The user id comes from the preference repository, not from saved state.
     */
    fun getUserId(): String = preferenceUseCase.repository.getUserId()

    fun saveFormCredit(formCredit: FormCredit) {
        savedStateHandle["BUNDLE_FORM_CREDIT"] = formCredit
    }

    /**
     * Passing null throws instead of clearing the cart.
     */
    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        savedStateHandle["BUNDLE_USER_NOTEBOOK_CART"] = userNotebookCart ?: throw RuntimeException(
            "Crash, userNotebookCart is null"
        )
    }

    fun saveIsRestored(isRestored: Boolean) {
        savedStateHandle["BUNDLE_IS_RESTORED"] = isRestored
    }

    /**
     * Stores null under the form key, so getFormCredit returns null afterwards.
     */
    fun removeFormCredit() {
        savedStateHandle.set<FormCredit>("BUNDLE_FORM_CREDIT", null)
    }

    /**
     * A saved form is dropped only on first creation, and the restored flag is set to true. A form
     * saved by onPause therefore survives process recreation.
     */
    init {
        // Throws during construction if the cart is absent from the saved state.
        val userNotebookCart = getUserNotebookCart()
        if (!getIsRestored()) removeFormCredit()
        saveIsRestored(true)
        saveUserNotebookCart(userNotebookCart)
    }

    /**
     * Loading is set to true before the coroutine starts, and the coroutine is cancelled when the
     * ViewModel is cleared.
     */
    fun getDBNotebookCart() {
        _isRegisterLoading.value = true
        viewModelScope.launch { loadOrderCartCoroutine(this@NotebookCreditViewModel) }
    }

    /**
     * Loading is set to true at once, and the save coroutine receives the payment, the payment
     * type and the converted date, which may be null.
     */
    fun updateLocalPaymentAndStep(
        initLocalPayment: LocalPayment,
        paymentType: String,
        dateConverted: String?
    ) {
        _isRegisterLoading.value = true
        viewModelScope.launch {
            savePaymentCoroutine(this@NotebookCreditViewModel, initLocalPayment, paymentType, dateConverted)
        }
    }
}
