/*
 * Drives the second step of creating or editing a quote. It reads the user's cart from
 * SavedStateHandle, checks subscription rules and series assignment in parallel, and then either
 * sends a new quote or edits an existing one, depending on the cart type. On success it deletes
 * the local cart and publishes the server response. Every outcome reaches the view through
 * one-shot SingleLiveEvent fields. saveUserSelmeTo must run before any method that reads the cart
 * id or type, because those readers throw when the saved value is absent. A separate
 * preference-backed attempt counter limits demo users.
 */
package pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo

import app.analytics2.AuthenticationAnalytics
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.support.triggerEvent
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validateSubscriptionRuleIsEnabled
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.SubscriptionRuleItem
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import quote.EditInvoicingQuoteUseCase
import quote.SendInvoicingQuoteUseCase
import invoicing.quoteordercart.InvoicingQuoteOrderCartByIdQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartHolder
import app.invoicing2.InvoicingSubscriptionFetcher
import analytics.TalmeVexAnalytics
import voucher.factory.VoucherLoaderFactory

/**
 * The injected use cases are called as functions, and every call that needs ids reads them lazily
 * through getUserId and getSelmeToId.
 */
class InvoicingQuoteStepTwoViewModel constructor(
    val getInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartByIdQuery,
    val deleteInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartHolder,
    val editInvoicingQuoteUseCase: EditInvoicingQuoteUseCase,
    private val sendInvoicingQuoteUseCase: SendInvoicingQuoteUseCase,
    val verifyInvoicingUserSeriesAssignedUseCase: VoucherLoaderFactory,
    val getInvoicingListSubscriptionRuleUseCase: InvoicingSubscriptionFetcher,
    private val authenticationAnalytics: AuthenticationAnalytics,
    val talmeVexAnalytics: TalmeVexAnalytics,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
    ) : BaseViewModel() {

    /**
     * The cart is read from SavedStateHandle, so it survives process recreation. It must be saved
     * through saveUserSelmeTo before any cart getter runs, or those getters throw.
     */
    private val _userSelmeTo: MutableLiveData<UserSelmeTo> =
        savedStateHandle.getLiveData<UserSelmeTo>(BUNDLE_USER_INVOICING_CART)

    /*** DB ***/
    val _dbInvoicingQuoteOrderCart: SingleLiveEvent<InvoicingQuoteOrderCart> = SingleLiveEvent()
    // The view reads these properties; @get:JvmName keeps their getters apart from the
    // get...() functions of the same names below.
    @get:JvmName("dbInvoicingQuoteOrderCartLiveData")
    val dbInvoicingQuoteOrderCart: LiveData<InvoicingQuoteOrderCart> = _dbInvoicingQuoteOrderCart

    /**
     * Set by both sendQuote and editQuote on success, so the view gets the same event for a new
     * quote and an edited one.
     */
    val _registerQuote: SingleLiveEvent<DataGeneric> = SingleLiveEvent()
    @get:JvmName("registerQuoteLiveData")
    val registerQuote: LiveData<DataGeneric> = _registerQuote

    /**
     * Fired only when quotes are allowed and a series is assigned; loading is not stopped on this
     * path.
     */
    private val _userSeriesAssigned: SingleLiveEvent<Any> = SingleLiveEvent()
    @get:JvmName("userSeriesAssignedLiveData")
    val userSeriesAssigned: LiveData<Any> = _userSeriesAssigned

    private val _userSeriesNotAssigned: SingleLiveEvent<Any> = SingleLiveEvent()
    @get:JvmName("userSeriesNotAssignedLiveData")
    val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

    /**
     * Takes priority over the series outcomes: dataValuesDeferred returns right after firing it.
     */
    private val _quoteCannotBeCreated: SingleLiveEvent<Any> = SingleLiveEvent()
    @get:JvmName("quoteCannotBeCreatedLiveData")
    val quoteCannotBeCreated: LiveData<Any> = _quoteCannotBeCreated

    val _forceToCloseByRegexInvalid: SingleLiveEvent<Boolean> = SingleLiveEvent()
    @get:JvmName("forceToCloseByRegexInvalidLiveData")
    val forceToCloseByRegexInvalid: LiveData<Boolean> = _forceToCloseByRegexInvalid

    val _forceToCloseWithServiceMessage: SingleLiveEvent<Pair<Int, String>> = SingleLiveEvent()
    @get:JvmName("forceToCloseWithServiceMessageLiveData")
    val forceToCloseWithServiceMessage: LiveData<Pair<Int, String>> = _forceToCloseWithServiceMessage

    val _forceToCloseByPayment: SingleLiveEvent<String> = SingleLiveEvent()
    @get:JvmName("forceToCloseByPaymentLiveData")
    val forceToCloseByPayment: LiveData<String> = _forceToCloseByPayment

    val _isForceToClose: SingleLiveEvent<Boolean> = SingleLiveEvent()
    @get:JvmName("isForceToCloseLiveData")
    val isForceToClose: LiveData<Boolean> = _isForceToClose

    /**
     * Public suspend entry to the cart deletion, so the caller must already be inside a coroutine.
     */
    suspend fun clearOrderCart() {
        deleteSelmeTo()
    }

    /**
     * Combines both results from getUserStatus. The rule check runs before the series check, so
     * rules without CreateQuote enabled fire quoteCannotBeCreated even when a series is assigned.
     * If both results fail, only the series failure is handled.
     */
    fun dataValuesDeferred(
        verifyUserSeriesAssignedResult: Result<Boolean>?,
        listSubscriptionRuleResult: Result<List<SubscriptionRule>>?
    ) {
        if (verifyUserSeriesAssignedResult is Result.Success && listSubscriptionRuleResult is Result.Success) {

            // A successful but null response counts as not assigned, and a null rule list becomes
            // an empty list.
            val isUserSeriesAssigned = verifyUserSeriesAssignedResult.response ?: false
            val listSubscriptionRule = listSubscriptionRuleResult.response ?: listOf()
            val quoteCanBeCreated: Boolean = quoteCanBeCreated(listSubscriptionRule)

            if (!quoteCanBeCreated) {
                stopLoading()
                _quoteCannotBeCreated.triggerEvent()
                return
            }

            if (isUserSeriesAssigned.not()) {
                stopLoading()
                _userSeriesNotAssigned.triggerEvent()
            } else {
                _userSeriesAssigned.triggerEvent()
            }

        } else if (verifyUserSeriesAssignedResult is Result.Failure) {
            stopLoading()
            handleFailureResultV1(verifyUserSeriesAssignedResult)
        } else if (listSubscriptionRuleResult is Result.Failure) {
            stopLoading()
            handleFailureResultV1(listSubscriptionRuleResult)
        }
    }

    /**
     * Deletes the stored cart only for the create and edit quote types; any other type leaves it
     * in place. The delete runs on the IO dispatcher.
     */
    private suspend fun deleteSelmeTo() {
        val orderCartType: String = getSelmeToType()

        if (orderCartType == OrderCartTypeEnum.TYPE_INVOICING_CREATE_QUOTE.value) {
            withContext(Dispatchers.IO){
                deleteInvoicingQuoteOrderCartByIdUseCase(getSelmeToId(), true, getUserId())
            }
        } else if(orderCartType == OrderCartTypeEnum.TYPE_INVOICING_EDIT_QUOTE.value) {
            withContext(Dispatchers.IO){
                deleteInvoicingQuoteOrderCartByIdUseCase(getSelmeToId(), true, getUserId())
            }
        }
    }

    /**
     * The edited quote is sent for the cart in saved state. On success the cart is deleted before
     * loading stops and the response is published, so the view sees the result only once the local
     * cart is gone.
     */
    private fun editQuote(
        methodOfPaymentName: String?,
        offerValidity: String?,
        deliveryTimeName: String?
    ) {
        startLoading()
        viewModelScope.launch {
            val result = editInvoicingQuoteUseCase(
                getUserId(),
                getSelmeToId(),
                methodOfPaymentName,
                offerValidity,
                deliveryTimeName
            )
            if (result is Result.Success) {
                deleteSelmeTo()
                stopLoading()
                _registerQuote.value = result.response
            } else if (result is Result.Failure) {
                stopLoading()
                handleFailureResultV1(result)
            }
        }
    }

    // Invoicing releated functions
    fun getSelmeToId(): String = _userSelmeTo.value?.selmeToId ?: throw RuntimeException("Crash, cartId is null in invoicing")

    /**
     * Both demo status and attempt count come straight from the preference manager on each call,
     * so nothing is cached here.
     */
    private fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()

    private fun getNumberAttempts(): Int = preferenceUseCase.preferenceManager.getNumberAttempts()

    /**
     * Throws when no user id is stored, which aborts every use case call that needs it.
     */
    fun getUserId(): String = preferenceUseCase.preferenceManager.getUserId() ?: throw RuntimeException("Crash, userId is null")

    /**
     * Only demo users are counted; for example, a demo user at 4 attempts is saved as 5, while
     * other users' counts stay unchanged.
     */
    fun incrementNumberAttempts() {
        if (getIsUserDemo()) {
            saveNumberAttempts(getNumberAttempts() + 1)
        }
    }

    /**
     * True only if the rule list enables the CreateQuote key, as judged by
     * validateSubscriptionRuleIsEnabled.
     */
    private fun quoteCanBeCreated(listSubscriptionRule: List<SubscriptionRule>): Boolean {
        return listSubscriptionRule.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.CreateQuote.key)
    }

    private fun saveNumberAttempts(numberAttempts: Int) {
        preferenceUseCase.setNumberAttempts(numberAttempts)
    }

    /**
     * Same flow as editQuote, but it creates a new quote through the send use case.
     */
    private fun sendQuote(
        methodOfPaymentName: String?,
        offerValidity: String?,
        deliveryTimeName: String?
    ) {
        startLoading()
        viewModelScope.launch {
            val result = sendInvoicingQuoteUseCase(
                getUserId(),
                getSelmeToId(),
                methodOfPaymentName,
                offerValidity,
                deliveryTimeName
            )
            if (result is Result.Success) {
                deleteSelmeTo()
                stopLoading()
                _registerQuote.value = result.response
            } else if (result is Result.Failure) {
                stopLoading()
                handleFailureResultV1(result)
            }
        }
    }

    /*** Public API ***/
    fun fbaSignUpUserBtnClick(domain: String) = authenticationAnalytics.logSignUpUserBtnClick(domain)

    /**
     * Reads the cart record for the saved cart id and the current user. Loading stops before the
     * value is posted, so observers see the data after the spinner is gone.
     */
    fun getDBSelmeTo() {
        startLoading()

        viewModelScope.launch {
            val invoicingQuoteOrderCart = getInvoicingQuoteOrderCartByIdUseCase(getSelmeToId(), getUserId())
            stopLoading()
            _dbInvoicingQuoteOrderCart.value = invoicingQuoteOrderCart
        }
    }

    fun getDbInvoicingQuoteOrderCart(): LiveData<InvoicingQuoteOrderCart> =
        dbInvoicingQuoteOrderCart

    fun getForceToCloseByPayment(): LiveData<String> = forceToCloseByPayment

    fun getForceToCloseByRegexInvalid(): LiveData<Boolean> = forceToCloseByRegexInvalid

    fun getForceToCloseWithServiceMessage(): LiveData<Pair<Int, String>> = forceToCloseWithServiceMessage

    fun getSelmeToType(): String =
        _userSelmeTo.value?.selmeToType ?: throw RuntimeException("Crash, cartType is null in invoicing")

    fun getQuoteCannotBeCreated(): LiveData<Any> =
        quoteCannotBeCreated

    fun getRegisterQuote(): LiveData<DataGeneric> =
        registerQuote

    fun getUserSelmeTo(): UserSelmeTo =
        _userSelmeTo.value?: throw RuntimeException("Crash, userSelmeTo is null")

    fun getUserSeriesAssigned(): LiveData<Any> =
        userSeriesAssigned

    fun getUserSeriesNotAssigned(): LiveData<Any> =
        userSeriesNotAssigned

    /**
     * The two checks start in parallel; dataValuesDeferred stops loading on every path except a
     * successful check with a series assigned.
     */
    fun getUserStatus() {
        startLoading()

        viewModelScope.launch {
            // Both checks run in parallel and are evaluated together
            val verifyUserSeriesAssigned = async { verifyInvoicingUserSeriesAssignedUseCase() }
            val listSubscriptionRule = async { getInvoicingListSubscriptionRuleUseCase() }
            dataValuesDeferred(
                verifyUserSeriesAssigned.await(),
                listSubscriptionRule.await()
            )
        }
    }

    fun isForceToClose(): LiveData<Boolean> = isForceToClose

    /**
     * Non-demo users always pass. Demo users pass while below the limit: 4 attempts gives true,
     * while 5 gives false because 5 < 5 fails and the user is a demo.
     */
    fun isThereAreNotLimits(): Boolean {
        return getNumberAttempts() < NUMBER_ATTEMPT_LIMIT || getIsUserDemo().not()
    }

    /**
     * Writing under the same key updates the LiveData from savedStateHandle.getLiveData, so the
     * cart getters see the new value. A null argument throws instead of clearing the stored cart.
     */
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        savedStateHandle[BUNDLE_USER_INVOICING_CART] =
            userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    /**
     * Loading is started inside sendQuote or editQuote, not here. The offline path and the
     * unknown-type path only stop it.
     */
    fun sendQuoteAndVerifyConnection(
        context: Context,
        methodOfPaymentName: String?,
        offerValidity: String?,
        deliveryTimeName: String?
    ) {
        // Verify web connection
        if (DeviceUtil.isConnected(context)) {
            // Connected to web

            val orderCartType: String = getSelmeToType()

            // The cart type alone decides between creating and editing; the same three fields go
            // to either use case.
            if (orderCartType == OrderCartTypeEnum.TYPE_INVOICING_CREATE_QUOTE.value) {
                // Send new quote
                sendQuote(
                    methodOfPaymentName,
                    offerValidity,
                    deliveryTimeName
                )
            } else if (orderCartType == OrderCartTypeEnum.TYPE_INVOICING_EDIT_QUOTE.value) {
                // Edit existing quote
                editQuote(
                    methodOfPaymentName,
                    offerValidity,
                    deliveryTimeName
                )
            } else {
                // A cart type other than create or edit sends nothing and shows no message.
                stopLoading()
            }
        } else {
            // Shown to the user when the device has no connection, asking them to check their
            // internet and try again.
            showErrorMessageV1("Por favor verifique su conexión a internet e inténtelo nuevamente.")
            stopLoading()
        }
    }

    companion object {
        /**
         * The same key is read by getLiveData and written by saveUserSelmeTo, so both must stay in
         * step.
         */
        private const val BUNDLE_USER_INVOICING_CART = "BUNDLE_USER_INVOICING_CART"
        /**
         * Demo users may continue while their stored attempt count is below this value.
         */
        private const val NUMBER_ATTEMPT_LIMIT = 5
    }
}
