/*
 * Backs the first step of a quote: the user's notebook cart, the form draft and a restored flag
 * live in the SavedStateHandle, so they outlive process recreation, and each is read back through
 * LiveData bound to the same keys. Client lookups by DNI or by document type, cart loading and
 * cart submission run in viewModelScope through coroutine objects and functions that receive this
 * ViewModel itself. Results come back through event fields for loading, client success or error,
 * the loaded cart, the next step and forced close. A cart must be saved before the cart or its id
 * is read, or those getters throw.
 */
package pe.quadeto.gestiona.notebook_new_quote.quote.stepOne

import app.analytics2.AuthenticationAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.quote.stepone.LoadClientByDniCoroutine
import app.quote.stepone.LoadClientByDocumentCoroutine
import app.quote.stepone.loadCartResultCoroutine
import app.quote.stepone.submitCartCoroutine
import notebookclient.GetNotebookClientByDniUseCase
import notebookclient.GetNotebookClientByDocumentUseCase
import syrevan.GetTelneRelOrderCartByIdUseCase
import syrevan.UpdateTelneRelOrderCartTransactionV1UseCase
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.model.FormNewQuote
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import preferences.PreferenceUseCase

class TelneRelStepOneViewModel(
    val getTelneRelOrderCartByIdUseCase: GetTelneRelOrderCartByIdUseCase,
    val updateTelneRelOrderCartTransactionV1UseCase: UpdateTelneRelOrderCartTransactionV1UseCase,
    val getNotebookClientByDocumentUseCase: GetNotebookClientByDocumentUseCase,
    val getNotebookClientByDniUseCase: GetNotebookClientByDniUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Bound to the handle key, so any later savedStateHandle write under the same key updates this
     * LiveData.
     */
    private val _userNotebookCart = savedStateHandle.getLiveData<UserNotebookCart>(BUNDLE_USER_NOTEBOOK_CART)
    private val _formNewQuote = savedStateHandle.getLiveData<FormNewQuote>(BUNDLE_FORM_NEW_QUOTE)
    /**
     * Reads false until saveIsRestored stores a value.
     */
    private val _isRestored = savedStateHandle.getLiveData<Boolean>(BUNDLE_IS_RESTORED, false)

    // LOADING
    val _isDocumentLoading = SingleLiveEvent<Boolean>()
    /**
     * Only the two client lookups set this to true, before their coroutine starts.
     */
    val isDocumentLoading: LiveData<Boolean> = _isDocumentLoading

    // SUCCESS
    val _dbTelneRelOrderCart = SingleLiveEvent<TelneRelOrderCart>()
    val dbTelneRelOrderCart: LiveData<TelneRelOrderCart> = _dbTelneRelOrderCart

    val _clientByDNISuccess = SingleLiveEvent<Client?>()
    val clientByDNISuccess: LiveData<Client?> = _clientByDNISuccess

    val _clientByDNIError = SingleLiveEvent<Any>()
    val clientByDNIError: LiveData<Any> = _clientByDNIError

    val _clientByRUCSuccess = SingleLiveEvent<Client?>()
    val clientByRUCSuccess: LiveData<Client?> = _clientByRUCSuccess

    val _clientByRUCError = SingleLiveEvent<Any>()
    val clientByRUCError: LiveData<Any> = _clientByRUCError

    // NEXT STEP
    val _goToNextStep = SingleLiveEvent<Boolean>()
    val goToNextStep: LiveData<Boolean> = _goToNextStep

    // FORCE TO CLOSE
    val _isForceToClose = SingleLiveEvent<Boolean>()
    val isForceToClose: LiveData<Boolean> = _isForceToClose

    //region USER PREFERENCES
    private val numberAttempts: Int get() = preferenceUseCase.repository.getNumberAttempts()

    /**
     * Short-circuits: with fewer than 5 attempts the demo flag is never read. For example, a demo
     * user with 5 attempts gets false, a demo user with 4 gets true, and a non-demo user with 10
     * gets true.
     */
    val isThereAreNotLimits: Boolean
        get() {
            val number = numberAttempts
            return number < 5 || !isUserDemo
        }

    private val isUserDemo: Boolean get() = preferenceUseCase.repository.getIsUserDemo()

    val userId: String get() = preferenceUseCase.repository.getUserId()
    //endregion

    //region ANALYSTIC
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackFbaSignUpUserBtnClick(domain)
    }
    //endregion

    //region SAVE AND REMOVE STATE
    fun getFormNewQuote(): FormNewQuote? = _formNewQuote.value
    /**
     * Stores null under the key, so getFormNewQuote then returns null.
     */
    fun removeFormNewQuote() { savedStateHandle.set<FormNewQuote>(BUNDLE_FORM_NEW_QUOTE, null) }
    fun saveFormNewQuote(formNewQuote: FormNewQuote) { savedStateHandle[BUNDLE_FORM_NEW_QUOTE] = formNewQuote }

    /**
     * Throws when no cart has been saved under the key, instead of returning null.
     */
    fun getUserNotebookCart() = _userNotebookCart.value ?: throw RuntimeException("Crash, userNotebookCart is null")
    /**
     * A null argument throws before anything is stored, so the key never holds a null cart through
     * this setter.
     */
    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) { savedStateHandle[BUNDLE_USER_NOTEBOOK_CART] = userNotebookCart ?: throw RuntimeException("Crash, userNotebookCart is null") }

    /**
     * Throws when either the cart or its notebookCartId is null.
     */
    fun getNotebookCartId(): String = _userNotebookCart.value?.notebookCartId ?: throw RuntimeException("Crash, cartId is null in notebook")

    /**
     * The default of false is also the result when the stored value is null.
     */
    fun getIsRestored() = _isRestored.value ?: false
    fun saveIsRestored(isRestored: Boolean) { savedStateHandle[BUNDLE_IS_RESTORED] = isRestored }
    //endregion

    fun getClientByDni(documentNumber: String) {
        // Set on the main thread before the launch, so observers see the loading state before any
        // result arrives.
        _isDocumentLoading.value = true
        viewModelScope.launch { LoadClientByDniCoroutine(this@TelneRelStepOneViewModel, documentNumber)() }
    }

    /**
     * Like getClientByDni, but the document type is passed along with the number.
     */
    fun getClientByRuc(documentType: String, documentNumber: String) {
        _isDocumentLoading.value = true
        viewModelScope.launch { LoadClientByDocumentCoroutine(this@TelneRelStepOneViewModel, documentType, documentNumber)() }
    }

    fun getQuoteOrderCart() {
        startLoading()
        viewModelScope.launch { loadCartResultCoroutine(this@TelneRelStepOneViewModel) }
    }

    /** The form's fields as the step's client; the document type id gives its alias. */
    fun goToUpdateViewOrder(
        documentNumber: String,
        name: String,
        documentTypeId: Int,
        phone: String,
        address: String,
        email: String,
        observations: String
    ) {
        // Takes the alias of the first enum entry whose id matches; an unknown id gives an empty
        // alias instead of failing.
        val documentType = DocumentNumberEnum.values().find { it.id == documentTypeId }?.alias.orEmpty()
        saveStepOne(
            Client.createClient(
                documentType = documentType,
                documentNumber = documentNumber,
                name = name,
                email = email,
                phone = phone,
                address = address
            ),
            observations
        )
    }

    /**
     * observations may be null and is passed to the submit coroutine unchanged.
     */
    fun saveStepOne(client: Client, observations: String?) {
        startLoading()
        viewModelScope.launch { submitCartCoroutine(this@TelneRelStepOneViewModel, client, observations) }
    }
}

/**
 * Module-wide keys for the saved state; the getters, setters and LiveData bindings above all
 * depend on these exact strings.
 */
internal const val BUNDLE_FORM_NEW_QUOTE = "BUNDLE_FORM_NEW_QUOTE"
internal const val BUNDLE_IS_RESTORED = "BUNDLE_IS_RESTORED"
internal const val BUNDLE_USER_NOTEBOOK_CART = "BUNDLE_USER_NOTEBOOK_CART"
