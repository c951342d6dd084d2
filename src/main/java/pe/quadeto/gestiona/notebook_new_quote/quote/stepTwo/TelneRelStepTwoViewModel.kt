/*
 * Runs the second step of creating or editing a quote: it keeps the user's notebook cart in saved
 * state, checks whether the user may create quotes, and sends or edits the quote. getUserStatus
 * and getDBNotebookCart start loading and hand the work to helper coroutines. dataValuesDeferred
 * turns the two fetched results into at most one event or failure message. The screen observes the
 * read-only LiveData views, while the underscored SingleLiveEvent fields are the ones that get
 * posted to. The cart must already be in saved state before any getter reads it, because those
 * getters throw when it is missing.
 */
package pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.notebook.NotebookSubscriptionRepositoryHolder
import app.analytics2.AuthenticationAnalytics
import app.preferences.PreferenceEditor
import events.triggerEvent

import analytics.SolraZoAnalytics

import telnerel.EditTelneRelUseCase
import telnerel.SendTelneRelUseCase

import syrevan.GetTelneRelOrderCartByIdUseCase
import notebookcart.DeleteTelneRelOrderCartByIdUseCase

import register.RegisterExecutor

import app.telnerel.steptwo.DeleteTelneRelCartJob
import app.telnerel.steptwo.loadDataValuesCoroutine
import app.telnerel.steptwo.observeOrderCart
import app.telnerel.steptwo.saveQuote
import app.telnerel.steptwo.submitQuoteCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validateSubscriptionRuleIsEnabled
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.SubscriptionRuleItem
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class TelneRelStepTwoViewModel(
    val getTelneRelOrderCartByIdUseCase: GetTelneRelOrderCartByIdUseCase,
    val deleteTelneRelOrderCartByIdUseCase: DeleteTelneRelOrderCartByIdUseCase,
    val editTelneRelUseCase: EditTelneRelUseCase,
    val sendTelneRelUseCase: SendTelneRelUseCase,
    val verifyNotebookUserSeriesAssignedUseCase: RegisterExecutor,
    val getNotebookListSubscriptionRuleUseCase: NotebookSubscriptionRepositoryHolder,
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics,
    val solraZoAnalytics: SolraZoAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Reads the same saved-state key that saveUserNotebookCart writes, so the cart survives
     * process recreation; the value is null until that key holds a cart.
     */
    private val _userNotebookCart = savedStateHandle.getLiveData<UserNotebookCart>("BUNDLE_USER_NOTEBOOK_CART")

    /**
     * Kept public, unlike the private event fields, so code outside this class can post to it; the
     * same holds for the other public underscored events.
     */
    val _dbTelneRelOrderCart = SingleLiveEvent<TelneRelOrderCart>()
    val dbTelneRelOrderCart: LiveData<TelneRelOrderCart> = _dbTelneRelOrderCart

    val _registerQuote = SingleLiveEvent<DataGeneric>()
    val registerQuote: LiveData<DataGeneric> = _registerQuote

    private val _userSeriesAssigned = SingleLiveEvent<Any>()
    val userSeriesAssigned: LiveData<Any> = _userSeriesAssigned

    private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

    private val _quoteCannotBeCreated = SingleLiveEvent<Any>()
    val quoteCannotBeCreated: LiveData<Any> = _quoteCannotBeCreated

    val _forceToCloseByRegexInvalid = SingleLiveEvent<Boolean>()
    val forceToCloseByRegexInvalid: LiveData<Boolean> = _forceToCloseByRegexInvalid

    val _forceToCloseWithServiceMessage = SingleLiveEvent<Pair<Boolean, String?>>()
    val forceToCloseWithServiceMessage: LiveData<Pair<Boolean, String?>> =
        _forceToCloseWithServiceMessage

    val _forceToCloseByPayment = SingleLiveEvent<String>()
    val forceToCloseByPayment: LiveData<String> = _forceToCloseByPayment

    val _isForceToClose = SingleLiveEvent<Boolean>()
    val isForceToClose: LiveData<Boolean> = _isForceToClose

    fun dataValuesDeferred(
        verifyUserSeriesAssignedResult: Result<Boolean>?,
        listSubscriptionRuleResult: Result<List<SubscriptionRule>>?
    ) {
        // Checks run only when both results are Success. A null response counts as not assigned,
        // and a null rule list counts as empty. The create-quote rule is checked first, so a user
        // who fails both checks gets only quoteCannotBeCreated. If either result is null, or
        // neither branch matches, nothing is emitted and loading is not stopped here.
        if (verifyUserSeriesAssignedResult is Result.Success && listSubscriptionRuleResult is Result.Success) {
            val verifyUserSeriesAssigned = verifyUserSeriesAssignedResult.response ?: false
            val listSubscriptionRule = listSubscriptionRuleResult.response.orEmpty()
            val quoteCanBeCreated = quoteCanBeCreated(listSubscriptionRule)
            if (!quoteCanBeCreated) {
                stopLoading()
                _quoteCannotBeCreated.triggerEvent()
            } else {
                if (!verifyUserSeriesAssigned) {
                    stopLoading()
                    _userSeriesNotAssigned.triggerEvent()
                } else {
                    // This is the only outcome that does not call stopLoading.
                    _userSeriesAssigned.triggerEvent()
                }
            }
        } else if (verifyUserSeriesAssignedResult is Result.Failure) {
            stopLoading()
            // A failed series check is reported ahead of a failed rule list, so only one failure
            // reaches handleFailureResultV1.
            handleFailureResultV1(verifyUserSeriesAssignedResult)
        } else if (listSubscriptionRuleResult is Result.Failure) {
            stopLoading()
            handleFailureResultV1(listSubscriptionRuleResult)
        }
    }

    fun getDBNotebookCart() {
        startLoading()
        // A missing cart is cleared and closes the screen; loading stops either way.
        viewModelScope.launch { observeOrderCart(this@TelneRelStepTwoViewModel) }
    }

    // Removes the locally stored cart according to the cart type (create or edit).
    private suspend fun deleteNotebookCart() {
        // Both cart types run the same job on the IO dispatcher; any other type deletes nothing.
        // getNotebookCartType throws if no cart is saved.
        val cartType = getNotebookCartType()
        if (cartType == OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_QUOTE.value) {
            withContext(Dispatchers.IO) {
                DeleteTelneRelCartJob(this@TelneRelStepTwoViewModel).run()
            }
        } else if (cartType == OrderCartTypeEnum.TYPE_NOTEBOOK_EDIT_QUOTE.value) {
            withContext(Dispatchers.IO) {
                DeleteTelneRelCartJob(this@TelneRelStepTwoViewModel).run()
            }
        }
    }

    /**
     * Public suspend wrapper, so it must be called from a coroutine.
     */
    suspend fun clearOrderCart() {
        deleteNotebookCart()
    }

    fun getUserStatus() {
        startLoading()

        viewModelScope.launch {
            // Inside launch, this refers to the coroutine scope, not the ViewModel, so the scope
            // is what loadDataValuesCoroutine receives.
            loadDataValuesCoroutine(this)
        }
    }

    private fun quoteCanBeCreated(listSubscriptionRule: List<SubscriptionRule>): Boolean {
        // The result depends only on the rule stored under the CreateQuote key, as judged by
        // validateSubscriptionRuleIsEnabled.
        return listSubscriptionRule.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.CreateQuote.key)
    }

    /**
     * Non-demo users are never limited. A demo user passes while fewer than 5 attempts are stored:
     * 4 gives true, 5 gives false.
     */
    fun isThereAreNotLimits(): Boolean {
        return getNumberAttempts() < 5 || !getIsUserDemo()
    }

    fun incrementNumberAttempts() {
        // Only demo users are counted, which matches isThereAreNotLimits ignoring the count for
        // everyone else.
        if (getIsUserDemo()) saveNumberAttempts(getNumberAttempts() + 1)
    }

    private fun saveNumberAttempts(numberAttempts: Int) {
        preferenceUseCase.setNumberAttempts(numberAttempts)
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackFbaSignUp(domain)
    }

    fun getNotebookCartId(): String {
        // The let block returns from the function, so the exception is thrown only when the cart
        // or its id is null.
        _userNotebookCart.value?.notebookCartId?.let {
            return it
        } ?: throw RuntimeException("Crash, cartId is null in notebook")
    }

    /**
     * The returned string is compared with the OrderCartTypeEnum values to pick the create path or
     * the edit path.
     */
    fun getNotebookCartType(): String {
        _userNotebookCart.value?.notebookCartType?.let {
            return it
        } ?: throw RuntimeException("Crash, cartType is null in notebook")
    }

    private fun getNumberAttempts(): Int {
        return preferenceUseCase.preferences.getNumberAttempts()
    }

    fun getUserId(): String {
        // Throws rather than returning a default when no user id is stored in preferences.
        return preferenceUseCase.preferences.getUserId() ?: throw RuntimeException("Crash, userId is null")
    }

    /**
     * Returns the whole cart, throwing if the saved-state key is empty.
     */
    fun getUserNotebookCart(): UserNotebookCart {
        return _userNotebookCart.value ?: throw RuntimeException("Crash, userNotebookCart is null")
    }

    private fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferences.getIsUserDemo()
    }

    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        // Null is rejected with an exception instead of clearing the key. Writing the key also
        // updates _userNotebookCart, because both use the same saved-state entry.
        savedStateHandle["BUNDLE_USER_NOTEBOOK_CART"] =
            userNotebookCart ?: throw RuntimeException("Crash, userNotebookCart is null")
    }

    fun sendQuoteAndVerifyConnection(
        context: Context, methodOfPaymentName: String?, offerValidity: String?,
        deliveryTimeName: String?
    ) {
        // Connectivity is checked first. When offline, a fixed error message is shown and loading
        // stops. When online, the cart type picks sendQuote for create and editQuote for edit, and
        // an unknown type only stops loading.
        if (DeviceUtil.isConnected(context)) {
            val cartType = getNotebookCartType()
            if (cartType == OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_QUOTE.value) {
                sendQuote(methodOfPaymentName, offerValidity, deliveryTimeName)
            } else if (cartType == OrderCartTypeEnum.TYPE_NOTEBOOK_EDIT_QUOTE.value) {
                editQuote(methodOfPaymentName, offerValidity, deliveryTimeName)
            } else {
                stopLoading()
            }
        } else {
            showErrorMessageV1("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente.")
            stopLoading()
        }
    }

    private fun editQuote(
        methodOfPaymentName: String?,
        offerValidity: String?,
        deliveryTimeName: String?
    ) {
        // Loading started here is not stopped in this method.
        startLoading()
        // saveQuote builds the edit request from the stored cart, clears the cart, sends the edit
        // and publishes the result or the close reason.
        viewModelScope.launch {
            // Nulls become empty strings before saveQuote gets them. The arguments go in the order
            // offer validity, payment method, delivery time, which differs from this method's
            // parameter order.
            saveQuote(this@TelneRelStepTwoViewModel, offerValidity.orEmpty(), methodOfPaymentName.orEmpty(), deliveryTimeName.orEmpty())
        }
    }

    private fun sendQuote(
        methodOfPaymentName: String?,
        offerValidity: String?,
        deliveryTimeName: String?
    ) {
        startLoading()
        // submitQuoteCoroutine builds the request from the stored cart, clears the cart, sends the
        // quote and publishes the result or the close reason.
        viewModelScope.launch {
            // Unlike editQuote, the nullable values pass through without being converted to empty
            // strings, and they are reordered to offer validity first.
            submitQuoteCoroutine(offerValidity, methodOfPaymentName, deliveryTimeName)
        }
    }
}
