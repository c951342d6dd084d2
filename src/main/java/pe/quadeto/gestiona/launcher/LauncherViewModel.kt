/*
 * Drives the launcher's decision flow: a cancellable splash timer, loading the stored user,
 * repricing local carts by tax type, and checking the password and terms together. Each step runs
 * in viewModelScope and reports through a SingleLiveEvent paired with a read-only LiveData that
 * LauncherActivity observes. Helper jobs such as LoadDataUserCoroutine, UpdateCartsForTaxJob and
 * LoadLauncherDataJob receive this view model and can reach its public use cases and public
 * underscore-prefixed events. dataValuesDeferred folds the two verification results into a
 * success, terms or logout event, or passes a failure to handleFailureResultV1. The rest reads and
 * writes session preferences and exposes the notification helpers.
 */
package pe.quadeto.gestiona.launcher

import app.analytics2.AnalyticsReceiver
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.integrator.changepassword.IntegratorChangePasswordFactoryB
import app.launcher.LoadDataUserCoroutine
import app.launcher.LoadLauncherDataJob
import app.launcher.UpdateCartsForTaxJob
import app.notebook.cart.RegisterOrderCartFinder
import app.notebook.cart.RegisterOrderCartUpdater
import app.notification.IntegratorNotificationAnalytics
import app.notification.InvoicingNotificationAnalytics
import app.notification.NotebookNotificationAnalytics
import app.notification.PreferenceNotificationData
import app.preferences.PreferenceEditor
import app.settings.SettingsLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import invoicing.quoteordercart.InvoicingQuoteOrderCartListQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartUpdate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.support.triggerEvent
import prirerio.PrireRioWrapper
import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase
import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase

@HiltViewModel
class LauncherViewModel @Inject constructor(
    val getDataUserUseCase: SettingsLoader,
    val verifySecurePasswordUseCase: IntegratorChangePasswordFactoryB,
    val getPrireRioAndConditionsUseCase: PrireRioWrapper,
    val getListVoucherOrderCartByCompanyAndStoreUseCase: GetVoucherOrderCartsByCompanyAndStoreUseCase,
    val getListRegisterOrderCartByCompanyAndStoreUseCase: RegisterOrderCartFinder,
    val getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase: InvoicingQuoteOrderCartListQuery,
    val getListTelneRelOrderCartByCompanyAndStoreUseCase: GetTelneRelOrderCartsUseCase,
    val updateRegisterOrderCartTransactionV4UseCase: UpdateVoucherOrderCartTransactionUseCase,
    val updateRegisterOrderCartTransactionV3UseCase: RegisterOrderCartUpdater,
    val updateInvoicingQuoteOrderCartTransactionV2UseCase: InvoicingQuoteOrderCartUpdate,
    val updateTelneRelOrderCartTransactionV2UseCase: UpdateTelneRelOrderCartUseCase,
    val preferenceUseCase: PreferenceEditor,
    private val preferenceDataNotification: PreferenceNotificationData,
    private val integratorDataNotification: IntegratorNotificationAnalytics,
    private val invoicingDataNotification: InvoicingNotificationAnalytics,
    private val notebookDataNotification: NotebookNotificationAnalytics,
    private val launcherAnalytics: AnalyticsReceiver
) : BaseViewModel() {

    /**
     * Current splash timer, kept so that initDelay and clear can cancel it.
     */
    private var job: Job? = null

    /**
     * Starts at false; only splashFinishCoroutine sets it to true, and initDelay resets it to
     * false on every restart.
     */
    val _isFinishedSplash = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinishedSplash: LiveData<Boolean> get() = _isFinishedSplash
    /**
     * The public underscore properties let the launcher helper jobs post events directly. The two
     * private verification events are posted only by dataValuesDeferred.
     */
    val _dataUserSuccess = SingleLiveEvent<DataUser>()
    val dataUserSuccess: LiveData<DataUser> get() = _dataUserSuccess
    val _dataUserError = SingleLiveEvent<Any>()
    val dataUserError: LiveData<Any> get() = _dataUserError
    val _localCartsUpdated = SingleLiveEvent<Any>()
    val localCartsUpdated: LiveData<Any> get() = _localCartsUpdated
    val _verifyAuthentication = SingleLiveEvent<Any>()
    val verifyAuthentication: LiveData<Any> get() = _verifyAuthentication
    private val _verifyPasswordAndTermsSuccess = SingleLiveEvent<Any>()
    val verifyPasswordAndTermsSuccess: LiveData<Any> get() = _verifyPasswordAndTermsSuccess
    private val _termsAndConditionsError = SingleLiveEvent<Any>()
    val termsAndConditionsError: LiveData<Any> get() = _termsAndConditionsError
    val _forceLogout = SingleLiveEvent<Any>()
    val forceLogout: LiveData<Any> get() = _forceLogout

    /**
     * startLoading runs before the load is launched, and LoadDataUserCoroutine receives both this
     * view model and the launched coroutine's scope.
     */
    fun getDataUser() {
        startLoading()
        viewModelScope.launch {
            LoadDataUserCoroutine(this@LauncherViewModel)(this)
        }
    }

    /**
     * Restarts the timer: isFinishedSplash goes back to false, any earlier 6000 ms wait is
     * cancelled, and a new one begins. Calling this at 0 s and again at 4 s therefore sets true
     * only once, at 10 s.
     */
    fun initDelay() {
        _isFinishedSplash.value = false
        job?.cancel()
        job = viewModelScope.launch { splashFinishCoroutine() }
    }

    /**
     * delay is cancellable, so a job cancelled by initDelay or clear during the wait never reaches
     * the assignment.
     */
    private suspend fun splashFinishCoroutine() {
        delay(6000L)
        _isFinishedSplash.value = true
    }

    // UpdateCartsForTaxJob reprices the four cart groups and posts localCartsUpdated once, after
    // all of them.
    fun updateCartsByTaxType(taxType: String?) {
        // Launched in viewModelScope, so the repricing stops if the view model is cleared.
        viewModelScope.launch {
            UpdateCartsForTaxJob(this@LauncherViewModel, taxType).run()
        }
    }

    fun verifyPasswordAndTerms() {
        // LoadLauncherDataJob receives the launched coroutine's scope as well as this view model.
        viewModelScope.launch {
            LoadLauncherDataJob(this@LauncherViewModel).run(this)
        }
    }

    /**
     * Branches are tried in order. A password failure wins over a terms failure, and a terms
     * failure is only examined when the password result is not a failure and the two are not both
     * Success. If no branch matches, nothing is posted.
     */
    fun dataValuesDeferred(verifySecurePasswordResult: Result<Boolean>, termsAndConditionsResult: Result<TermsAndConditions?>) {
        when {
            // Both succeeded. A true password check gives success when no terms are left to accept
            // (null, as log-in and the terms step read load-term) and the terms step when there are
            // terms to accept. A false password check forces logout whatever the terms.
            verifySecurePasswordResult is Result.Success && termsAndConditionsResult is Result.Success -> when {
                // Both checks compare the password response against true, so a Success(null)
                // password response also falls to forceLogout.
                termsAndConditionsResult.response == null && verifySecurePasswordResult.response == true -> _verifyPasswordAndTermsSuccess.triggerEvent()
                termsAndConditionsResult.response != null && verifySecurePasswordResult.response == true -> _termsAndConditionsError.triggerEvent()
                else -> _forceLogout.triggerEvent()
            }
            // Unauthorized, forbidden and insecure-connection failures go to
            // handleFailureResultV1; any other password failure forces logout.
            verifySecurePasswordResult is Result.Failure -> when (verifySecurePasswordResult.exception) {
                is FailureUnauthorized, is FailureForbidden, is FailureSecureConnection -> handleFailureResultV1(verifySecurePasswordResult)
                else -> {
                    _forceLogout.triggerEvent()
                }
            }
            // Reached only when the password result did not fail. Any terms failure other than the
            // three session-level ones sends the user to the terms step rather than logging out.
            termsAndConditionsResult is Result.Failure -> when (termsAndConditionsResult.exception) {
                is FailureUnauthorized, is FailureForbidden, is FailureSecureConnection -> handleFailureResultV1(termsAndConditionsResult)
                else -> {
                    _termsAndConditionsError.triggerEvent()
                }
            }
        }
    }

    /**
     * Nothing is logged when analytics is disabled. Otherwise a screen view named launcher_inicio
     * is logged with an empty Bundle and the screen class passed by the activity, then user
     * properties are set.
     */
    fun fbaStartLauncher(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val params = Bundle()
            launcherAnalytics.logScreenView(params, "launcher_inicio", screenClass)
            launcherAnalytics.setUserProperties()
        }
    }

    // Only checks whether analytics is enabled; no end event is sent.
    fun fbaEndLauncher() {
        DeviceUtil.isAnalyticsEnabled()
    }

    fun clearSessionPreference() = preferenceUseCase.clearSession()

    /**
     * Cancels only the splash timer; other jobs launched here are left to viewModelScope.
     */
    fun clear() {
        job?.cancel()
    }

    /* Preferences */

    fun getUser(): User? = preferenceUseCase.preferences.getUser()

    fun getUserId(): String? = preferenceUseCase.preferences.getUserId()

    fun getStoreId(): String? = preferenceUseCase.preferences.getStoreId()

    fun getDeviceToken(): String? = preferenceUseCase.preferences.getDeviceToken()

    fun getCopyOfDeviceToken(): String? = preferenceUseCase.preferences.getCopyOfDeviceToken()

    /**
     * Combines the stored user with the stored company and store ids; isTypeNRUS is called on a
     * possibly null user.
     */
    fun getIsTypeNRUS(): Boolean = getUser().isTypeNRUS(getCompanyId(), getStoreId())

    fun getCompanyId(): String? = preferenceUseCase.preferences.getCompanyId()

    fun getInvoiceCode(): String? = preferenceUseCase.preferences.getInvoiceCode()

    fun getNotebookCode(): String? = preferenceUseCase.preferences.getNotebookCode()

    fun getServiceToken(): String? = preferenceUseCase.preferences.getServiceToken()

    fun getForceSubscription(): Boolean = preferenceUseCase.preferences.getForceSubscription()

    fun getStoreDetail(): StoreDetail? = preferenceUseCase.preferences.getStoreDetail()

    /**
     * The setters write through PreferenceEditor, while the getters above read its preferences
     * object.
     */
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

    /**
     * LauncherActivity passes these four helpers to getIntentByType when it opens a screen from a
     * notification payload.
     */
    fun getPreferenceDataNotification() = preferenceDataNotification

    fun getInvoicingDataNotification() = invoicingDataNotification

    fun getIntegratorDataNotification() = integratorDataNotification

    fun getNotebookDataNotification() = notebookDataNotification
}
