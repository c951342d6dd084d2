/*
 * Drives the summary step of issuing an invoicing voucher from a cart descriptor kept in the
 * SavedStateHandle, whose id and type steer the analytics origin, cart clearing and the demo gate.
 * Construction reloads the summary through SummaryCartLoader. The screen then calls getUserStatus,
 * whose three results are checked in a fixed order and turned into one-shot events. Creation runs
 * in GenerateVoucherCoroutine. connectRegisterWithVoucher maps the link request's outcome to
 * analytics plus either the voucher event or one of four close events. Demo users are gated by an
 * attempt counter kept in preferences.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.summary

import app.analytics3.VoucherCreationAnalytics
import app.invoicing.summary2.GenerateVoucherCoroutine
import app.invoicing.summary2.SummaryCartLoader
import app.invoicing.summary2.deleteInvoicingQuoteOrderCartCoroutine
import app.invoicing.summary2.deleteVoucherOrderCartCoroutine
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.AuthenticationAnalytics
import events.triggerEvent
import invoicing.VerifyInvoicingUserSeriesAssignedUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import newvoucher.NewVoucherUseCase
import pe.quadeto.gestiona.common.ErrorServiceEnum
import pe.quadeto.gestiona.common.InvoicingOriginVoucherEnum
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isContainErrorService
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.validateSubscriptionRuleIsEnabled
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.SubscriptionRuleItem
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureMakePayment
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.domain.request.NewVoucherRequest
import preference.PreferenceUseCase
import invoicing.quoteordercart.InvoicingQuoteOrderCartHolder
import statusbox.GetInvoicingStatusBoxUseCase
import subscription.GetInvoicingListSubscriptionRuleUseCase
import voucher.factory.VoucherReportFactory
import voucherorder.DeleteVoucherOrderCartByIdUseCase
import voucherorder.GetVoucherOrderCartUseCase

/**
 * SummaryCartLoader and GenerateVoucherCoroutine are both built with this instance, so the public
 * use cases and the underscore-prefixed mutable fields are reachable from them.
 */
class SummaryVoucherViewModel(
    val sendVoucherUseCase: VoucherReportFactory,
    val newVoucherUseCase: NewVoucherUseCase,
    val deleteInvoicingQuoteOrderCartByIdUseCase: InvoicingQuoteOrderCartHolder,
    val getInvoicingStatusBoxUseCase: GetInvoicingStatusBoxUseCase,
    val verifyInvoicingUserSeriesAssignedUseCase: VerifyInvoicingUserSeriesAssignedUseCase,
    val getInvoicingListSubscriptionRuleUseCase: GetInvoicingListSubscriptionRuleUseCase,
    val getVoucherOrderCartByIdUseCase: GetVoucherOrderCartUseCase,
    val deleteVoucherOrderCartByIdUseCase: DeleteVoucherOrderCartByIdUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics,
    val invoicingNewVoucherAnalytics: VoucherCreationAnalytics,
    private val preferenceUseCase: PreferenceUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Reads the saved-state LiveData on each access and throws when no cart is stored, so any
     * caller before a cart is saved crashes.
     */
    val userSelmeTo: UserSelmeTo get() = _userSelmeTo.value
        ?: throw RuntimeException("Crash, userSelmeTo is null")

    /**
     * Writes under the same key that _userSelmeTo is bound to, so the getters see the new cart at
     * once; a null argument throws rather than clearing the entry.
     */
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        savedStateHandle.set(
            "BUNDLE_USER_INVOICING_CART",
            userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null")
        )
    }

    /**
     * getLiveData ties this LiveData to the handle, so values written by saveUserSelmeTo appear
     * here and are restored with the saved state.
     */
    private val _userSelmeTo: MutableLiveData<UserSelmeTo?> =
        savedStateHandle.getLiveData("BUNDLE_USER_INVOICING_CART")

    val _voucherType = MutableLiveData<String?>()
    /**
     * Yields an empty string while no type has been set.
     */
    val voucherType: String get() = _voucherType.value.orEmpty()

    val _dbListSummary = MutableLiveData<Any>()
    val dbListSummary: LiveData<Any> = _dbListSummary

    /**
     * Emitted once per successful link, carrying the same DataGeneric with success set to true.
     */
    val _voucher =
        SingleLiveEvent<DataGeneric>()
    val voucher: LiveData<DataGeneric> = _voucher

    private val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any> = _openBox

    private val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any> = _closedBox

    private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

    private val _voucherCannotBeCreated = SingleLiveEvent<Any>()
    val voucherCannotBeCreated: LiveData<Any> = _voucherCannotBeCreated

    /**
     * The close events below are alternative endings: this one for demo users over the gate, the
     * next three for link failures; the Pair's first value is always true and its second is the
     * service message, which forceCloseBox leaves null.
     */
    val _isForceToClose = SingleLiveEvent<Boolean>()
    val isForceToClose: LiveData<Boolean> = _isForceToClose

    val _forceToCloseByRegexInvalid = SingleLiveEvent<Boolean>()
    val forceToCloseByRegexInvalid: LiveData<Boolean> = _forceToCloseByRegexInvalid

    val _forceToCloseWithServiceMessage = SingleLiveEvent<Pair<Boolean, String?>>()
    val forceToCloseWithServiceMessage: LiveData<Pair<Boolean, String?>> =
        _forceToCloseWithServiceMessage

    val _forceToCloseByPayment = SingleLiveEvent<String>()
    val forceToCloseByPayment: LiveData<String> = _forceToCloseByPayment

    /**
     * The cart must already be in the SavedStateHandle under "BUNDLE_USER_INVOICING_CART" when the
     * view model is built. Otherwise the userSelmeTo getter throws here.
     */
    init {
        saveUserSelmeTo(userSelmeTo)
        getSummary()
    }

    private fun getSummary() {

        startLoading()

        viewModelScope.launch {
            // Runs in viewModelScope, so the load is cancelled if the view model is cleared.
            SummaryCartLoader(this@SummaryVoucherViewModel).load()
        }
    }

    /**
     * The three calls run one after another in the same coroutine, each awaited before the next,
     * all keyed by the same user id; getUserId throws if preferences hold none.
     */
    fun getUserStatus() {
        startLoading()

        viewModelScope.launch {
            val statusBox = getInvoicingStatusBoxUseCase(
                GetInvoicingStatusBoxUseCase.Params(
                    getUserId()
                )
            )
            val verifyUserSeriesAssigned = verifyInvoicingUserSeriesAssignedUseCase(
                VerifyInvoicingUserSeriesAssignedUseCase.Params(
                    getUserId()
                )
            )
            val listSubscriptionRule = getInvoicingListSubscriptionRuleUseCase(
                GetInvoicingListSubscriptionRuleUseCase.Params(
                    getUserId()
                )
            )

            dataValuesDeferred(statusBox, verifyUserSeriesAssigned, listSubscriptionRule)
        }
    }

    /**
     * Checks run in a fixed order: subscription rule, then box, then series. With the rule
     * enabled, the box closed and no series, only closedBox fires. Null responses fall back to
     * false or an empty list, so a missing box status counts as closed. Loading is stopped on
     * every refusal but left running before openBox.
     */
    fun dataValuesDeferred(
        statusBoxResult: Result<InfoStatusBox>,
        verifyUserSeriesAssignedResult: Result<Boolean>,
        listSubscriptionRuleResult: Result<List<SubscriptionRule>>
    ) {
        if (statusBoxResult is Result.Success &&
            verifyUserSeriesAssignedResult is Result.Success &&
            listSubscriptionRuleResult is Result.Success
        ) {
            val isBoxOpen = statusBoxResult.response?.isOpened ?: false
            val isUserSeriesAssigned = verifyUserSeriesAssignedResult.response ?: false
            val subscriptionRuleList = listSubscriptionRuleResult.response ?: emptyList()

            if (subscriptionRuleList.voucherCanBeCreated().not()) {
                stopLoading()
                _voucherCannotBeCreated.triggerEvent()
            } else
                if (isBoxOpen.not()) {
                    stopLoading()
                    _closedBox.triggerEvent()
                } else
                    if (isUserSeriesAssigned.not()) {
                        stopLoading()
                        _userSeriesNotAssigned.triggerEvent()
                    } else {
                        _openBox.triggerEvent()
                    }
        } else {
            // Only the first failure, in the order box, series, rules, is passed to the base
            // handler. If no result is Failure yet not all are Success, nothing is stopped or
            // emitted.
            if (statusBoxResult is Result.Failure) {
                stopLoading()
                handleFailureResultV1(statusBoxResult)
            } else
                if (verifyUserSeriesAssignedResult is Result.Failure) {
                    stopLoading()
                    handleFailureResultV1(verifyUserSeriesAssignedResult)
                } else
                    if (listSubscriptionRuleResult is Result.Failure) {
                        stopLoading()
                        handleFailureResultV1(listSubscriptionRuleResult)
                    }
        }
    }

    /**
     * Looks up the CreateVoucher key with the shared validateSubscriptionRuleIsEnabled extension
     * on the rule list.
     */
    private fun List<SubscriptionRule>.voucherCanBeCreated() =
        validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.CreateVoucher.key)

    /**
     * Offline, the message is shown and loading stopped here; online, createVoucher starts loading
     * itself.
     */
    fun createVoucherAndVerifyConnection(isConnected: Boolean) {

        if (isConnected) {
            createVoucher()
        } else {
            showErrorMessageV1("Por favor verifique su conexión a internet e inténtelo nuevamente.")
            stopLoading()
        }
    }

    /**
     * Sends the created voucher's id and code with controlSheetId and voucherType.
     * controlSheetCode, quotationId and quotationCode feed analytics only.
     */
    suspend fun connectRegisterWithVoucher(
        voucherType: String,
        dataGeneric: DataGeneric,
        controlSheetId: String,
        controlSheetCode: String,
        quotationId: String,
        quotationCode: String
    ) {
        val params =
            NewVoucherUseCase.Params(
                NewVoucherRequest(
                    dataGeneric.id,
                    dataGeneric.code,
                    controlSheetId,
                    voucherType
                )
            )

        // The request runs on the IO dispatcher; control returns to the caller's context before
        // any LiveData is set.
        val result = withContext(Dispatchers.IO) {
            newVoucherUseCase(params)
        }

        if (result is Result.Success) {
            invoicingNewVoucherAnalytics.trackVoucherCreateOk(
                origin,
                dataGeneric.id,
                dataGeneric.code,
                quotationId,
                quotationCode,
                controlSheetId,
                controlSheetCode
            )
            dataGeneric.success = true
            _voucher.value = dataGeneric
        } else if (result is Result.Failure) {
            // The message may be null; analytics receives it as is, and the payment event below
            // swaps null for an empty string.
            val errorMessage = result.exception.message
            invoicingNewVoucherAnalytics.trackVoucherCreateKo(
                origin,
                errorMessage,
                id_register = controlSheetId,
                code_register = controlSheetCode
            )

            // Unauthorized, forbidden and secure-connection failures go to the base handler. A
            // payment failure emits its message. A detected failure tagged PRODUCT_REGEX_INVALID
            // emits the regex event. Every other failure emits true with the message.
            when (result.exception) {
                is FailureUnauthorized -> handleFailureResultV1(result)
                is FailureForbidden -> handleFailureResultV1(result)
                is FailureSecureConnection -> handleFailureResultV1(result)
                is FailureMakePayment -> {
                    _forceToCloseByPayment.value = errorMessage.orEmpty()
                }
                is FailureDetected -> {
                    if (result.exception.isContainErrorService(
                            ErrorServiceEnum.PRODUCT_REGEX_INVALID
                        )
                    )
                        _forceToCloseByRegexInvalid.value = true
                    else {
                        _forceToCloseWithServiceMessage.value =
                            true to errorMessage
                    }
                }
                else -> {
                    _forceToCloseWithServiceMessage.value =
                        true to errorMessage
                }
            }
        }
    }

    private fun createVoucher() {
        startLoading()

        viewModelScope.launch {
            // Both values are read once, so the two branches judge the same snapshot of
            // preferences and cart.
            val isUserDemo = isUserDemo
            val type = selmeToType
            // Non-demo users always proceed. Demo users proceed only when converting a quote with
            // the counter at 0. A demo user creating a voucher directly with 0 attempts, or
            // converting a quote after 2, falls into the else branch and is forced to close.
            if (isUserDemo.not() ||
                (isUserDemo &&
                        type == OrderCartTypeEnum.TYPE_INVOICING_CONVERT_QUOTE_TO_VOUCHER.value &&
                        numberAttempts == 0)
            ) {

                // Builds the request from the stored cart, sends it and reports the outcome.
                GenerateVoucherCoroutine(this@SummaryVoucherViewModel).invoke()
            } else if (isUserDemo && numberAttempts >= 0) {
                _isForceToClose.value = true
            }
        }
    }

    fun saveNumberAttempts(numberAttempts: Int) {
        preferenceUseCase.setNumberAttempts(numberAttempts)
    }

    /**
     * Only demo users are counted: the stored value is read, raised by one and written back, so 2
     * becomes 3.
     */
    fun incrementNumberAttempts() {
        if (isUserDemo) {
            val numberAttempts = numberAttempts + 1
            saveNumberAttempts(numberAttempts)
        }
    }

    // Demo users are limited to five attempts.
    fun isThereAreNotLimits(): Boolean = numberAttempts < 5 || !isUserDemo

    /**
     * The voucher order cart is always deleted. The quote cart is deleted only when the stored
     * cart type is a quote conversion. That type is read after the first delete and throws if no
     * cart is stored.
     */
    suspend fun clearSelmeTo() {
        withContext(Dispatchers.IO) {
            deleteVoucherOrderCartCoroutine()
        }

        if (selmeToType == OrderCartTypeEnum.TYPE_INVOICING_CONVERT_QUOTE_TO_VOUCHER.value) {
            withContext(Dispatchers.IO) {
                deleteInvoicingQuoteOrderCartCoroutine()
            }
        }
    }

    suspend fun clearOrderCart() {
        // Same work as clearSelmeTo.
        clearSelmeTo()
    }

    /**
     * Ends the sale of the given shift when it may not go on (demo attempts used up): the carts are
     * cleared and the screen closes the way a rejected send closes it, with no service message.
     * The invoicing box API has only status and open calls, so nothing is sent for the shift.
     */
    fun forceCloseBox(shiftId: String) {
        // The close event is emitted only after both deletes finish and loading has stopped.
        viewModelScope.launch {
            clearSelmeTo()
            stopLoading()
            _forceToCloseWithServiceMessage.value = true to null
        }
    }

    fun getUserId(): String {
        // Throws when preferences hold no user id, which stops getUserStatus before any request is
        // made.
        return preferenceUseCase.preferenceRepository.getUserId()
            ?: throw RuntimeException("Crash, userId is null")
    }

    /**
     * Read from preferences on every access, so gate checks see the latest stored flag.
     */
    private val isUserDemo get() = preferenceUseCase.preferenceRepository.getIsUserDemo()

    /**
     * Also uncached, so a value saved by incrementNumberAttempts shows up on the next read.
     */
    private val numberAttempts get() = preferenceUseCase.preferenceRepository.getNumberAttempts()

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpUserClick(domain)
    }

    /**
     * Maps the stored cart type to the analytics origin, so a quote conversion reports
     * CONVERSION_FROM_QUOTATION. Any type outside the four listed throws, as does a missing cart
     * through selmeToType.
     */
    val origin
        get() = when (selmeToType) {
            OrderCartTypeEnum.TYPE_INVOICING_CREATE_VOUCHER.value -> InvoicingOriginVoucherEnum.CREATION.value
            OrderCartTypeEnum.TYPE_INVOICING_RESEND_AS_VOUCHER.value -> InvoicingOriginVoucherEnum.RESEND_AS_A_NEW_VOUCHER.value
            OrderCartTypeEnum.TYPE_INVOICING_CONVERT_QUOTE_TO_VOUCHER.value -> InvoicingOriginVoucherEnum.CONVERSION_FROM_QUOTATION.value
            OrderCartTypeEnum.TYPE_INVOICING_CONVERT_REGISTER_TO_VOUCHER.value -> InvoicingOriginVoucherEnum.CONVERSION_FROM_REGISTER.value
            else -> throw RuntimeException("Crash, cartType is null in invoicing")
        }

    /**
     * Both cart getters read the saved-state entry on each access and throw when the cart or its
     * field is null.
     */
    val selmeToId: String get() = _userSelmeTo.value?.selmeToId
        ?: throw RuntimeException("Crash, cartId is null in invoicing")

    val selmeToType: String get() = _userSelmeTo.value?.selmeToType
        ?: throw RuntimeException("Crash, cartType is null in invoicing")
}
