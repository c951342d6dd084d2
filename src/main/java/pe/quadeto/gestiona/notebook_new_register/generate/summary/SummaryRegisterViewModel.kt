/*
 * Holds the state for the register summary step. Construction writes back the UserNotebookCart
 * already held in SavedStateHandle and launches SummaryCartLoader. getUserStatus launches
 * SummaryDataLoader, and dataValuesDeferred turns three results into one outcome event or a
 * reported failure. createRegisterAndVerifyConnection gates order creation on connectivity, and
 * clearNotebookCart removes the carts tied to the current cart type. Client name, phone and cart
 * live in SavedStateHandle so they survive process death, and demo users are limited by an attempt
 * counter kept in preferences.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.summary

import analytics.NotebookNewRegisterAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.AuthenticationAnalytics
import app.notebook.cart.CartRepositoryKeeper
import app.notebook.cart.RegisterOrderCartLookup
import events.triggerEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quavoza.GetQuavoZaUseCase
import syrevan.TelneRelOrderCartHolder
import pe.quadeto.gestiona.common.NotebookOriginRegisterEnum
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.validateSubscriptionRuleIsEnabled
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.SubscriptionRuleItem
import pe.quadeto.gestiona.common.model.SummaryLocalRegister
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import register.RegisterExecutor
import register.RegisterRepositoryHolder
import app.notebook.NotebookSubscriptionRepositoryHolder
import notebook.register.summary.SummaryCartLoader
import notebook.register.summary.SummaryDataLoader
import notebook.register.summary.createNotebookOrder
import notebook.register.summary.deleteRegisterOrderCart
import notebook.register.summary.deleteTelneRelCart

class SummaryRegisterViewModel @Inject constructor(
    val sendRegisterUseCase: RegisterRepositoryHolder,
    val getNotebookStatusBoxUseCase: GetQuavoZaUseCase,
    val verifyNotebookUserSeriesAssignedUseCase: RegisterExecutor,
    val getNotebookListSubscriptionRuleUseCase: NotebookSubscriptionRepositoryHolder,

    val deleteTelneRelOrderCartByIdUseCase: TelneRelOrderCartHolder,
    val getRegisterOrderCartByIdUseCase: RegisterOrderCartLookup,
    val deleteRegisterOrderCartByIdUseCase: CartRepositoryKeeper,

    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics,
    val notebookNewRegisterAnalytics: NotebookNewRegisterAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts as false rather than unset, so an observer attached before any event still receives
     * false.
     */
    private val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> get() = _isFinished

    val _dbListSummary: MutableLiveData<List<SummaryLocalRegister>> = MutableLiveData()
    val dbListSummary: LiveData<List<SummaryLocalRegister>> get() = _dbListSummary

    val _registerCreated = SingleLiveEvent<DataGeneric>()
    val registerCreated: LiveData<DataGeneric> get() = _registerCreated

    private val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any> get() = _openBox

    private val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any> get() = _closedBox

    private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> get() = _userSeriesNotAssigned

    private val _registerCannotBeCreated = SingleLiveEvent<Any>()
    val registerCannotBeCreated: LiveData<Any> get() = _registerCannotBeCreated

    val _isForceToClose = SingleLiveEvent<Boolean>()
    val isForceToClose: LiveData<Boolean> get() = _isForceToClose

    val _forceToCloseByRegexInvalid = SingleLiveEvent<Boolean>()
    val forceToCloseByRegexInvalid: LiveData<Boolean> get() = _forceToCloseByRegexInvalid

    val _forceToCloseWithServiceMessage =
        SingleLiveEvent<Pair<Boolean, String>>()
    val forceToCloseWithServiceMessage: LiveData<Pair<Boolean, String>> get() = _forceToCloseWithServiceMessage

    val _forceToCloseByPayment = SingleLiveEvent<String>()
    val forceToCloseByPayment: LiveData<String> get() = _forceToCloseByPayment

    /* Data persistence when the app dies in the background */
    private val _clientName = savedStateHandle.getLiveData("BUNDLE_CLIENT_NAME", "")
    /**
     * getLiveData with a default yields an empty string when the key is absent, just like the
     * client name above.
     */
    private val _clientPhone = savedStateHandle.getLiveData("BUNDLE_CLIENT_PHONE", "")
    /**
     * Has no default, so the value is null until the handle holds BUNDLE_USER_NOTEBOOK_CART. Every
     * cart getter below throws in that case.
     */
    private val _userNotebookCart =
        savedStateHandle.getLiveData<UserNotebookCart?>("BUNDLE_USER_NOTEBOOK_CART")

    /**
     * This block must stay below the SavedStateHandle properties. Initializers run in declaration
     * order, so moving it up would read _userNotebookCart before it is assigned. The cart is read
     * from the handle and written back, so the handle must already hold one or construction fails
     * with a RuntimeException.
     */
    init {
        saveUserNotebookCart(this.userNotebookCart)
        getSummary()
    }

    val clientNameSaved get() = _clientName.value.orEmpty()
    val clientPhoneSaved get() = _clientPhone.value.orEmpty()
    /**
     * Each cart getter reads the handle on every access and throws instead of returning null.
     * Callers need no null checks, but they crash when the cart is missing.
     */
    val notebookCartId: String
        get() = _userNotebookCart.value?.notebookCartId
            ?: throw RuntimeException("Crash, cartId is null in notebook")
    val notebookCartType: String
        get() = _userNotebookCart.value?.notebookCartType
            ?: throw RuntimeException("Crash, cartType is null in notebook")
    val userNotebookCart: UserNotebookCart
        get() = _userNotebookCart.value
            ?: throw RuntimeException("Crash, userNotebookCart is null")

    /**
     * Null input throws before the handle is touched, so this method never replaces a stored cart
     * with null.
     */
    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        if (userNotebookCart == null) {
            throw RuntimeException("Crash, userNotebookCart is null")
        }
        savedStateHandle["BUNDLE_USER_NOTEBOOK_CART"] = userNotebookCart
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpButtonClick(domain)
    }

    suspend fun clearOrderCart() {
        clearNotebookCart()
    }

    /**
     * Runs the deletions one after another on the IO dispatcher. The quote cart is removed only
     * after the register cart deletion returns, and only for the quote-to-register conversion
     * type.
     */
    suspend fun clearNotebookCart() {
        withContext(Dispatchers.IO) {
            deleteRegisterOrderCart(this@SummaryRegisterViewModel)
        }
        /* Delete the notebook quote order cart when converting quote to register */
        if (this.notebookCartType == OrderCartTypeEnum.TYPE_NOTEBOOK_CONVERT_QUOTE_TO_REGISTER.value) {
            withContext(Dispatchers.IO) {
                deleteTelneRelCart(this@SummaryRegisterViewModel)
            }
        }
    }

    private fun getSummary() {
        startLoading()
        viewModelScope.launch { SummaryCartLoader(this@SummaryRegisterViewModel).load() }
    }

    fun getUserStatus() {
        startLoading()
        viewModelScope.launch { SummaryDataLoader(this@SummaryRegisterViewModel).load() }
    }

    private fun createRegister() {
        startLoading()
        viewModelScope.launch { this@SummaryRegisterViewModel.createNotebookOrder() }
    }

    /**
     * When offline, no coroutine is started: the connection message is shown and loading is
     * stopped at once.
     */
    fun createRegisterAndVerifyConnection(isConnected: Boolean) {
        if (isConnected) {
            createRegister()
        } else {
            showErrorMessageV1("Por favor verifique su conexión a internet e inténtelo nuevamente.")
            stopLoading()
        }
    }

    /**
     * Values are inspected only when all three results are Success. A null response is read as
     * false or as an empty list.
     */
    fun dataValuesDeferred(
        statusBoxResult: Result<InfoStatusBox>,
        verifyUserSeriesAssignedResult: Result<Boolean>,
        listSubscriptionRuleResult: Result<List<SubscriptionRule>>
    ) {
        if (statusBoxResult is Result.Success && verifyUserSeriesAssignedResult is Result.Success && listSubscriptionRuleResult is Result.Success) {
            val isOpenedBox = statusBoxResult.response?.isOpened ?: false
            val isUserSeriesAssignedToCompanyNotebook = verifyUserSeriesAssignedResult.response ?: false
            val listSubscriptionRule = listSubscriptionRuleResult.response ?: listOf()

            // Checks run in a fixed order: subscription rule, then open box, then assigned series.
            // For example, a disabled rule with a closed box emits only registerCannotBeCreated.
            // An enabled rule, an open box and an assigned series emit openBox.
            if (!registerCanBeCreated(listSubscriptionRule)) {
                stopLoading()
                triggerEvent(_registerCannotBeCreated)
            } else {
                if (!isOpenedBox) {
                    stopLoading()
                    triggerEvent(_closedBox)
                } else {
                    if (!isUserSeriesAssignedToCompanyNotebook) {
                        stopLoading()
                        triggerEvent(_userSeriesNotAssigned)
                    } else {
                        // This is the only outcome here that leaves loading running.
                        triggerEvent(_openBox)
                    }
                }
            }
        } else {
            // Only the first Failure is reported, checked in the order status box, series,
            // subscription rules. If some result is neither Success nor Failure and none is
            // Failure, no branch runs and loading is not stopped.
            if (statusBoxResult is Result.Failure) {
                stopLoading()
                handleFailureResultV1(statusBoxResult)
            } else if (verifyUserSeriesAssignedResult is Result.Failure) {
                stopLoading()
                handleFailureResultV1(verifyUserSeriesAssignedResult)
            } else if (listSubscriptionRuleResult is Result.Failure) {
                stopLoading()
                handleFailureResultV1(listSubscriptionRuleResult)
            }
        }
    }

    private fun registerCanBeCreated(listSubscriptionRule: List<SubscriptionRule>): Boolean {
        return listSubscriptionRule.validateSubscriptionRuleIsEnabled(
            SubscriptionRuleItem.CreateRegister.key
        )
    }

    //Save client data
    fun saveDataClient(client: Client?) {
        // Both keys are written even for a null client, because each value passes through orEmpty
        // first.
        savedStateHandle["BUNDLE_CLIENT_NAME"] = client?.name.orEmpty()
        savedStateHandle["BUNDLE_CLIENT_PHONE"] = client?.phone.orEmpty()
    }

    //Is demo user functions
    fun isThereAreNotLimits(): Boolean {
        // Non-demo users always pass, and a demo user passes while attempts are below 5. For
        // example, a demo user with 4 attempts gets true, and with 5 gets false.
        return numberAttempts < 5 || !isUserDemo
    }

    fun incrementNumberAttempts() {
        // Only demo users have their count stored; for others the counter is left unchanged.
        if (isUserDemo) {
            saveNumberAttempts(numberAttempts + 1)
        }
    }

    /* Preference Use Case */
    val userId get() = preferenceUseCase.preferenceManager.getUserId()
        ?: throw RuntimeException("Crash, userId is null")
    private val isUserDemo get() = preferenceUseCase.preferenceManager.getIsUserDemo()
    /**
     * Read from preferences on each access, so a count stored through saveNumberAttempts shows up
     * at the next check.
     */
    private val numberAttempts: Int get() = preferenceUseCase.preferenceManager.getNumberAttempts()
    /**
     * Maps the cart type to a register origin. Any type other than create-register or
     * quote-to-register conversion throws, and so does a missing cart.
     */
    val origin: String get() {
        return when (notebookCartType) {
            OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_REGISTER.value -> {
                NotebookOriginRegisterEnum.CREATION.value
            }
            OrderCartTypeEnum.TYPE_NOTEBOOK_CONVERT_QUOTE_TO_REGISTER.value -> {
                NotebookOriginRegisterEnum.CONVERSION_FROM_QUOTATION.value
            }
            else -> {
                throw RuntimeException("Crash, cartType is null in notebook")
            }
        }
    }
    private fun saveNumberAttempts(numberAttempts: Int) {
        preferenceUseCase.setNumberAttempts(numberAttempts)
    }

}
