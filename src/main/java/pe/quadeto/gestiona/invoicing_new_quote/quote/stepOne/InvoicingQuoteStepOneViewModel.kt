/*
 * Holds the state and actions behind the first step of a new quote: looking up a client by
 * document, loading the stored quote cart and saving the step before moving on. The cart owner,
 * the form draft and the restore flag sit in the SavedStateHandle, so the save methods and the
 * getters share one store. The lookups, loading and saving run as coroutines in viewModelScope,
 * and each call raises a loading signal first. The coroutine bodies run outside this class and are
 * handed this view model, which is why the use cases and event fields are public.
 */
package pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.analytics2.AuthenticationAnalytics
import app.preferences.PreferenceEditor

import invoicing.quoteordercart.InvoicingQuoteOrderCartByIdQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartRetainer

import invoicing.newquote.ui.searchClientByDni
import invoicing.newquote.ui.searchClientByRuc
import invoicing.newquote.ui.LoadCartAndDisplayCoroutine
import invoicing.newquote.ui.SaveCartAndProceedCoroutine

import kotlinx.coroutines.launch

import invoicingclient.GetInvoicingClientByDniUseCase
import invoicingclient.GetInvoicingClientByDocumentUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.FormNewQuote
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class InvoicingQuoteStepOneViewModel(
    val getInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartByIdQuery,
    val updateInvoicingQuoteOrderCartTransactionV1UseCase: InvoicingQuoteOrderCartRetainer,
    val getInvoicingClientByDocumentUseCase: GetInvoicingClientByDocumentUseCase,
    val getInvoicingClientByDniUseCase: GetInvoicingClientByDniUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Each key is read here through getLiveData and written by the matching save method through
     * set, so a save shows up in the LiveData and in the getters below.
     */
    private val _userSelmeTo = savedStateHandle.getLiveData<UserSelmeTo>("BUNDLE_USER_INVOICING_CART")
    private val _formNewQuote = savedStateHandle.getLiveData<FormNewQuote>("BUNDLE_FORM_NEW_QUOTE")
    /**
     * The false default only applies while the key is unset, so getIsRestored returns false until
     * saveIsRestored is called.
     */
    private val _isRestored = savedStateHandle.getLiveData("BUNDLE_IS_RESTORED", false)

    /**
     * The loading flag is set here but never cleared in this class, so whatever ends a lookup has
     * to reset it.
     */
    val _isDocumentLoading = SingleLiveEvent<Boolean>()
    val isDocumentLoading: LiveData<Boolean> = _isDocumentLoading

    val _dbInvoicingQuoteOrderCart = SingleLiveEvent<InvoicingQuoteOrderCart>()
    val dbInvoicingQuoteOrderCart: LiveData<InvoicingQuoteOrderCart> = _dbInvoicingQuoteOrderCart

    val _clientByDNISuccess = SingleLiveEvent<Client>()
    val clientByDNISuccess: LiveData<Client> = _clientByDNISuccess

    val _clientByDNIError = SingleLiveEvent<Any>()
    val clientByDNIError: LiveData<Any> = _clientByDNIError

    val _clientByRUCSuccess = SingleLiveEvent<Client>()
    val clientByRUCSuccess: LiveData<Client> = _clientByRUCSuccess

    val _clientByRUCError = SingleLiveEvent<Any>()
    val clientByRUCError: LiveData<Any> = _clientByRUCError

    val _goToNextStep = SingleLiveEvent<Boolean>()
    val goToNextStep: LiveData<Boolean> = _goToNextStep

    val _isForceToClose = SingleLiveEvent<Boolean>()
    val isForceToClose: LiveData<Boolean> = _isForceToClose

    /**
     * Throws until saveUserSelmeTo has stored a cart, so it is only valid after the cart has
     * been saved.
     */
    fun getSelmeToId(): String {
        return _userSelmeTo.value?.selmeToId ?: throw RuntimeException("Crash, cartId is null in invoicing")
    }

    private fun getIsUserDemo() = preferenceUseCase.preferenceManager.getIsUserDemo()

    private fun getNumberAttempts() = preferenceUseCase.preferenceManager.getNumberAttempts()

    fun getUserId() = preferenceUseCase.preferenceManager.getUserId()

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.signUpUserBtnClick(domain)
    }

    fun getClientByDni(documentNumber: String?) {
        // LiveData value assignment must happen on the main thread, so the flag is raised
        // synchronously before the coroutine starts.
        _isDocumentLoading.value = true
        viewModelScope.launch { searchClientByDni(documentNumber.orEmpty()) }
    }

    fun getClientByRuc(documentType: String?, documentNumber: String?) {
        _isDocumentLoading.value = true
        viewModelScope.launch { searchClientByRuc(documentType, documentNumber.orEmpty()) }
    }

    fun getQuoteOrderCart() {
        startLoading()
        // The block object receives this view model, which gives it access to the use cases and
        // event fields declared above.
        viewModelScope.launch(block = LoadCartAndDisplayCoroutine(this))
    }

    fun getFormNewQuote() = _formNewQuote.value

    /**
     * A stored null still reads as false here.
     */
    fun getIsRestored() = _isRestored.value ?: false

    fun getUserSelmeTo(): UserSelmeTo {
        return _userSelmeTo.value ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    fun isThereAreNotLimits(): Boolean {
        // True for any user who is not a demo user, and for a demo user only below five attempts;
        // for example, a demo user with 4 attempts gets true and one with 5 gets false.
        return getNumberAttempts() < 5 || !getIsUserDemo()
    }

    fun removeFormNewQuote() {
        // After this, getFormNewQuote returns null.
        savedStateHandle.set<FormNewQuote>("BUNDLE_FORM_NEW_QUOTE", null)
    }

    fun saveFormNewQuote(formNewQuote: FormNewQuote) {
        savedStateHandle.set("BUNDLE_FORM_NEW_QUOTE", formNewQuote)
    }

    fun saveIsRestored(isRestored: Boolean) {
        savedStateHandle.set("BUNDLE_IS_RESTORED", isRestored)
    }

    fun saveStepOne(client: Client, observations: String?) {
        startLoading()
        // The client and observations are passed straight to the save coroutine, and loading
        // starts before it is launched.
        viewModelScope.launch(block = SaveCartAndProceedCoroutine(this, client, observations))
    }

    /**
     * A null cart throws here instead of being stored, which keeps getUserSelmeTo and
     * getSelmeToId from ever reading a stored null.
     */
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        savedStateHandle.set("BUNDLE_USER_INVOICING_CART", userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null"))
    }
}
