package pe.quadeto.gestiona.launcher

import app.analytics2.AnalyticsReceiver
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import datauser.GetDataUserUseCase
import prirerio.GetPrireRioAndConditionsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.support.triggerEvent
import telnerel.GetListTelneRelOrderCartByCompanyAndStoreUseCase
import telnerel.UpdateTelneRelOrderCartTransactionV2UseCase
import notification.GetIntegratorDataNotification
import notification.GetInvoicingDataNotification
import notification.GetNotebookDataNotification
import notification.GetPreferenceDataNotification
import password.VerifySecurePassword2UseCase
import pe.quadeto.gestiona.BuildConfig
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.InvoicingTaxTypeEnum
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import preference.GetPreferenceUseCase
import quoteorder.GetListInvoicingQuoteOrderCartByCompanyAndStoreUseCase
import quoteorder.UpdateQuoteOrderCartTransactionV2UseCase
import registerorder.GetListRegisterOrderCartByCompanyAndStoreUseCase
import registerorder.UpdateRegisterOrderCartTransactionV3UseCase
import voucherorder.GetListVoucherOrderCartByCompanyAndStoreUseCase
import voucherorder.UpdateRegisterOrderCartTransactionV4UseCase

@HiltViewModel
class LauncherViewModel @Inject constructor(
    private val getDataUserUseCase: GetDataUserUseCase,
    private val verifySecurePasswordUseCase: VerifySecurePassword2UseCase,
    private val getPrireRioAndConditionsUseCase: GetPrireRioAndConditionsUseCase,
    private val getListVoucherOrderCartByCompanyAndStoreUseCase: GetListVoucherOrderCartByCompanyAndStoreUseCase,
    private val getListRegisterOrderCartByCompanyAndStoreUseCase: GetListRegisterOrderCartByCompanyAndStoreUseCase,
    private val getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase: GetListInvoicingQuoteOrderCartByCompanyAndStoreUseCase,
    private val getListTelneRelOrderCartByCompanyAndStoreUseCase: GetListTelneRelOrderCartByCompanyAndStoreUseCase,
    private val updateRegisterOrderCartTransactionV4UseCase: UpdateRegisterOrderCartTransactionV4UseCase,
    private val updateRegisterOrderCartTransactionV3UseCase: UpdateRegisterOrderCartTransactionV3UseCase,
    private val updateInvoicingQuoteOrderCartTransactionV2UseCase: UpdateQuoteOrderCartTransactionV2UseCase,
    private val updateTelneRelOrderCartTransactionV2UseCase: UpdateTelneRelOrderCartTransactionV2UseCase,
    private val preferenceUseCase: GetPreferenceUseCase,
    private val preferenceDataNotification: GetPreferenceDataNotification,
    private val integratorDataNotification: GetIntegratorDataNotification,
    private val invoicingDataNotification: GetInvoicingDataNotification,
    private val notebookDataNotification: GetNotebookDataNotification,
    private val launcherAnalytics: AnalyticsReceiver
) : BaseViewModel() {

    // Holds the single pending splash timer; initDelay replaces it.
    private var job: Job? = null

    // Starts false so an observer attached before the timer ends does not start verification.
    private val _isFinishedSplash = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinishedSplash: LiveData<Boolean> get() = _isFinishedSplash
    private val _dataUserSuccess = SingleLiveEvent<DataUser>()
    val dataUserSuccess: LiveData<DataUser> get() = _dataUserSuccess
    private val _dataUserError = SingleLiveEvent<Any>()
    val dataUserError: LiveData<Any> get() = _dataUserError
    private val _localCartsUpdated = SingleLiveEvent<Any>()
    val localCartsUpdated: LiveData<Any> get() = _localCartsUpdated
    private val _verifyAuthentication = SingleLiveEvent<Any>()
    val verifyAuthentication: LiveData<Any> get() = _verifyAuthentication
    private val _verifyPasswordAndTermsSuccess = SingleLiveEvent<Any>()
    val verifyPasswordAndTermsSuccess: LiveData<Any> get() = _verifyPasswordAndTermsSuccess
    private val _termsAndConditionsError = SingleLiveEvent<Any>()
    val termsAndConditionsError: LiveData<Any> get() = _termsAndConditionsError
    private val _forceLogout = SingleLiveEvent<Any>()
    val forceLogout: LiveData<Any> get() = _forceLogout

    fun getDataUser() {
        startLoading()
        viewModelScope.launch {
            loadDataUserCoroutine()
        }
    }

    // stopLoading runs on both branches, after the result event has been posted.
    private suspend fun loadDataUserCoroutine() {
        when (val result = getDataUserUseCase.invoke(GetDataUserUseCase.Params())) {
            is Result.Success -> {
                _dataUserSuccess.value = result.response
                stopLoading()
            }
            is Result.Failure -> {
                _dataUserError.triggerEvent()
                stopLoading()
            }
        }
    }

    // Resetting to false and cancelling the old job restarts the countdown on every call. Calls at
    // 0 s and 4 s give a single true at 10 s.
    fun initDelay() {
        _isFinishedSplash.value = false
        job?.cancel()
        job = viewModelScope.launch { splashFinishCoroutine() }
    }

    private suspend fun splashFinishCoroutine() {
        delay(6000L)
        _isFinishedSplash.value = true
    }

    // localCartsUpdated is posted only after all four cart groups have been handled, whether each
    // group was rewritten, skipped or failed to load.
    fun updateCartsByTaxType(taxType: String?) {
        viewModelScope.launch {
            updateCartsForTaxJob(taxType)
            _localCartsUpdated.triggerEvent()
        }
    }

    // The four cart groups are read one after another and rewritten independently. A failed read
    // skips only that group.
    private suspend fun updateCartsForTaxJob(taxType: String?) {
        val resultVoucher = getListVoucherOrderCartByCompanyAndStoreUseCase.invoke(
            GetListVoucherOrderCartByCompanyAndStoreUseCase.Params()
        )
        val resultDispatch = getListRegisterOrderCartByCompanyAndStoreUseCase.invoke(
            GetListRegisterOrderCartByCompanyAndStoreUseCase.Params()
        )
        val resultQuote = getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase.invoke(
            GetListInvoicingQuoteOrderCartByCompanyAndStoreUseCase.Params()
        )
        val resultNotebook = getListTelneRelOrderCartByCompanyAndStoreUseCase.invoke(
            GetListTelneRelOrderCartByCompanyAndStoreUseCase.Params()
        )

        // Vouchers are rewritten only if at least one cart has a tax type other than NRUS. When
        // one does, every cart in the list is rewritten, not just that one.
        if (resultVoucher is Result.Success) {
            resultVoucher.response.find {
                it.taxType.value != InvoicingTaxTypeEnum.NRUS.value
            }?.let {
                // NRUS keeps only items with a coefficient of exactly 0.0. Any other tax type,
                // including null, keeps only items above 0.0. Items 0.0 and 0.18 become [0.0]
                // under NRUS and [0.18] otherwise. A negative coefficient is dropped in both
                // cases.
                val listVoucherOrderCart = resultVoucher.response.map { voucherOrderCart ->
                    voucherOrderCart.copy(
                        invoicingVoucherOrderCartItems = if (taxType == InvoicingTaxTypeEnum.NRUS.value)
                            voucherOrderCart.invoicingVoucherOrderCartItems.filter { item ->
                                item.percentageTaxCoefficientApplied == 0.0
                            } else voucherOrderCart.invoicingVoucherOrderCartItems.filter { item ->
                            item.percentageTaxCoefficientApplied > 0.0
                        }
                    )
                }
                withContext(Dispatchers.IO) {
                    updateRegisterOrderCartTransactionV4UseCase.invoke(
                        UpdateRegisterOrderCartTransactionV4UseCase.Params(
                            companyId = getCompanyId().toString(),
                            storeId = getStoreId().toString(),
                            invoicingVoucherOrderCartEntities = listVoucherOrderCart
                        )
                    )
                }
            }
        }

        // Dispatch, quote and notebook carts are rewritten only when some cart has tax
        // coefficients set. A list where every cart has none is left as stored, and then all carts
        // are filtered.
        if (resultDispatch is Result.Success) {
            resultDispatch.response.find {
                !it.globalSettingProductTaxCoefficients.isNullOrEmpty()
            }?.let {
                val listDispatchOrderCart = resultDispatch.response.map { dispatchOrderCart ->
                    dispatchOrderCart.copy(
                        invoicingDispatchOrderCartItems = if (taxType == InvoicingTaxTypeEnum.NRUS.value)
                            dispatchOrderCart.invoicingDispatchOrderCartItems.filter { item ->
                                item.percentageTaxCoefficientApplied == 0.0
                            } else dispatchOrderCart.invoicingDispatchOrderCartItems.filter { item ->
                            item.percentageTaxCoefficientApplied > 0.0
                        }
                    )
                }
                withContext(Dispatchers.IO) {
                    updateRegisterOrderCartTransactionV3UseCase.invoke(
                        UpdateRegisterOrderCartTransactionV3UseCase.Params(
                            companyId = getCompanyId().toString(),
                            storeId = getStoreId().toString(),
                            invoicingDispatchOrderCartEntities = listDispatchOrderCart,
                        )
                    )
                }
            }
        }

        if (resultQuote is Result.Success) {
            resultQuote.response.find {
                !it.globalSettingProductTaxCoefficients.isNullOrEmpty()
            }?.let {
                val listQuoteOrderCart = resultQuote.response.map { quoteOrderCart ->
                    quoteOrderCart.copy(
                        invoicingQuoteOrderCartItems = if (taxType == InvoicingTaxTypeEnum.NRUS.value)
                            quoteOrderCart.invoicingQuoteOrderCartItems.filter { item ->
                                item.percentageTaxCoefficientApplied == 0.0
                            } else quoteOrderCart.invoicingQuoteOrderCartItems.filter { item ->
                            item.percentageTaxCoefficientApplied > 0.0
                        }
                    )
                }
                withContext(Dispatchers.IO) {
                    updateInvoicingQuoteOrderCartTransactionV2UseCase.invoke(
                        UpdateQuoteOrderCartTransactionV2UseCase.Params(
                            companyId = getCompanyId().toString(),
                            storeId = getStoreId().toString(),
                            invoicingQuoteOrderCartEntities = listQuoteOrderCart,
                        )
                    )
                }
            }
        }

        if (resultNotebook is Result.Success) {
            resultNotebook.response.find {
                !it.globalSettingProductTaxCoefficients.isNullOrEmpty()
            }?.let {
                val listQuoteOrderCart = resultNotebook.response.map { quoteOrderCart ->
                    quoteOrderCart.copy(
                        telneRelOrderCartItems = if (taxType == InvoicingTaxTypeEnum.NRUS.value)
                            quoteOrderCart.telneRelOrderCartItems.filter { item ->
                                item.percentageTaxCoefficientApplied == 0.0
                            } else quoteOrderCart.telneRelOrderCartItems.filter { item ->
                            item.percentageTaxCoefficientApplied > 0.0
                        }
                    )
                }
                withContext(Dispatchers.IO) {
                    // Notebook carts are saved by company only; no store id is passed.
                    updateTelneRelOrderCartTransactionV2UseCase.invoke(
                        UpdateTelneRelOrderCartTransactionV2UseCase.Params(
                            companyId = getCompanyId().toString(),
                            telneRelOrderCartEntities = listQuoteOrderCart,
                        )
                    )
                }
            }
        }
    }

    fun verifyPasswordAndTerms() {
        viewModelScope.launch {
            loadLauncherData()
        }
    }

    // Both requests start at once and both are awaited, so the decision always sees the two
    // results together.
    private suspend fun loadLauncherData() {
        val verifySecurePasswordAsync = viewModelScope.async {
            verifySecurePasswordUseCase.invoke(VerifySecurePassword2UseCase.Params(hashMapOf(
                VerifySecurePassword2UseCase.PUBLIC_KEY to BuildConfig.PUBLIC_KEY_RSA
            )))
        }
        val termsAndConditionsAsync = viewModelScope.async {
            getPrireRioAndConditionsUseCase.invoke(GetPrireRioAndConditionsUseCase.Params())
        }

        dataValuesDeferred(
            verifySecurePasswordAsync.await(),
            termsAndConditionsAsync.await()
        )
    }

    // A password failure is checked before a terms failure, so when both fail only the password
    // failure is handled.
    private fun dataValuesDeferred(verifySecurePasswordResult: Result<Boolean>, termsAndConditionsResult: Result<TermsAndConditions?>) {
        when {
            // Both succeeded. A true password check gives success when terms are present and the
            // terms error when they are null. A false password check forces logout whatever the
            // terms.
            verifySecurePasswordResult is Result.Success && termsAndConditionsResult is Result.Success -> when {
                termsAndConditionsResult.response != null && verifySecurePasswordResult.response == true -> _verifyPasswordAndTermsSuccess.triggerEvent()
                termsAndConditionsResult.response == null && verifySecurePasswordResult.response == true -> _termsAndConditionsError.triggerEvent()
                else -> _forceLogout.triggerEvent()
            }
            // Unauthorized, forbidden and secure-connection failures go to the shared failure
            // handler. Any other password failure forces logout.
            verifySecurePasswordResult is Result.Failure -> when (verifySecurePasswordResult.exception) {
                is FailureUnauthorized, is FailureForbidden, is FailureSecureConnection -> handleFailureResultV1(verifySecurePasswordResult)
                else -> {
                    _forceLogout.triggerEvent()
                }
            }
            // Reached when the password request succeeded, with true or false, and the terms
            // request failed. A false password check here leads to the terms error, not to logout.
            termsAndConditionsResult is Result.Failure -> when (termsAndConditionsResult.exception) {
                is FailureUnauthorized, is FailureForbidden, is FailureSecureConnection -> handleFailureResultV1(termsAndConditionsResult)
                else -> {
                    _termsAndConditionsError.triggerEvent()
                }
            }
        }
    }

    fun fbaStartLauncher(screenClass: String) {
        // The event is logged and flushed at once, only when analytics is enabled. The Bundle
        // carries no parameters.
        if (DeviceUtil.isAnalyticsEnabled()) {
            val params = Bundle()
            launcherAnalytics.logEvent(params, "launcher_inicio", screenClass)
            launcherAnalytics.flush()
        }
    }

    // Only checks whether analytics is enabled; no end event is sent.
    fun fbaEndLauncher() {
        DeviceUtil.isAnalyticsEnabled()
    }

    fun clearSessionPreference() = preferenceUseCase.clearSession()

    // Only the splash timer is cancelled here. Verification and cart work run in viewModelScope
    // and end when the ViewModel is cleared.
    fun clear() {
        job?.cancel()
    }

    /* Preferences */

    fun getUser(): User? = preferenceUseCase.preferences.getUser()

    fun getUserId(): String? = preferenceUseCase.preferences.getUserId()

    fun getStoreId(): String? = preferenceUseCase.preferences.getStoreId()

    fun getDeviceToken(): String? = preferenceUseCase.preferences.getDeviceToken()

    fun getCopyOfDeviceToken(): String? = preferenceUseCase.preferences.getCopyOfDeviceToken()

    fun getIsTypeNRUS(): Boolean = getUser().isTypeNRUS(getCompanyId(), getStoreId())

    fun getCompanyId(): String? = preferenceUseCase.preferences.getCompanyId()

    fun getInvoiceCode(): String? = preferenceUseCase.preferences.getInvoiceCode()

    fun getNotebookCode(): String? = preferenceUseCase.preferences.getNotebookCode()

    fun getServiceToken(): String? = preferenceUseCase.preferences.getServiceToken()

    fun getForceSubscription(): Boolean = preferenceUseCase.preferences.getForceSubscription()

    fun getStoreDetail(): StoreDetail? = preferenceUseCase.preferences.getStoreDetail()

    fun saveUserId(userId: String?) = preferenceUseCase.setUserId(userId)

    fun saveUser(user: User?) = preferenceUseCase.setUser(user)

    fun saveStoreId(storeId: String?) = preferenceUseCase.setStoreId(storeId)

    fun saveStoreDetail(storeDetail: StoreDetail?) = preferenceUseCase.setStoreDetail(storeDetail)

    fun saveCompanyId(companyId: String?) = preferenceUseCase.setCompanyId(companyId)

    fun saveInvoiceCode(invoiceCode: String?) = preferenceUseCase.setInvoiceCode(invoiceCode)

    fun saveNotebookCode(notebookCode: String?) = preferenceUseCase.setNotebookCode(notebookCode)

    fun saveIsPrinterUseNewVersion(isPrinterUseNewVersion: Boolean) =
        preferenceUseCase.setIsPrinterUseNewVersion(isPrinterUseNewVersion)

    fun saveUseElectronicReceipt(useElectronicReceipt: Boolean) =
        preferenceUseCase.setUseElectronicReceipt(useElectronicReceipt)

    fun getPreferenceDataNotification() = preferenceDataNotification

    fun getInvoicingDataNotification() = invoicingDataNotification

    fun getIntegratorDataNotification() = integratorDataNotification

    fun getNotebookDataNotification() = notebookDataNotification
}
