/*
 * ViewModel for the confirm-plan step of the integrator login. It restores the login view and plan
 * name from SavedStateHandle, and it reads and writes session data through the preference editor.
 * Its public entry points (getDataUser, getTermsAndConditions, sendDeviceToken,
 * verifySecurePassword) start loading where noted, launch in viewModelScope and hand off to
 * top-level helpers from app.confirmplan. Those helpers receive this instance or run as its
 * extensions, and results come back through the public success/error event pairs.
 * updateCartsByTaxType and updateGartaTor are suspend steps that reprice stored carts and
 * reconcile the paired printer with the current user.
 */
package pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan

import app.analytics2.AuthenticationAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import devicetoken.DeviceTokenHolder
import app.inventory.NotebookInventoryProductDeleter
import invoicing.quoteordercart.InvoicingQuoteOrderCartListQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartUpdate
import prirerio.PrireRioWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase
import gartator.GartaTorAdder
import gartator.GartaTorSelectedFinder
import gartator.GartaTorUpdater
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.LoginErrorEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.instanceCrash
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.model.Credentials
import pe.quadeto.gestiona.common.model.LoginView
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import app.notebook.cart.RegisterOrderCartFinder
import app.notebook.cart.RegisterOrderCartUpdater
import securepassword.SecurePasswordVerifier
import app.settings.SettingsLoader
import app.confirmplan.addGartaTorSuspend
import app.confirmplan.authenticationFlowSuspend
import app.confirmplan.deleteNotebookListInventoryCoroutine
import app.confirmplan.deviceTokenResultHandler
import app.confirmplan.loadInvoicingQuotesSuspend
import app.confirmplan.loadJalvaZaSuspend
import app.confirmplan.loadRegisterOrdersSuspend
import app.confirmplan.loadSelectedPairedPrintersSuspend
import app.confirmplan.loadVouchersSuspend
import app.confirmplan.saveUserCoroutine
import app.confirmplan.securePasswordResultHandler
import app.confirmplan.updateAllPairedPrintersSuspend
import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase

/**
 * Most dependencies are public vals, so helpers handed this instance (such as
 * deleteNotebookListInventoryCoroutine) can reach them. The four cart transaction updaters, the
 * preference editor and the SavedStateHandle are private and are used only inside this class.
 */
class ConfirmPlanViewModel(
    val sendDeviceTokenUseCase: DeviceTokenHolder,
    val getDataUserUseCase: SettingsLoader,
    val getListGartaTorSelectedUseCase: GartaTorSelectedFinder,
    val updateAllGartaTorUseCase: GartaTorUpdater,
    val addGartaTorUseCase: GartaTorAdder,
    val verifySecurePasswordUseCase: SecurePasswordVerifier,
    val getPrireRioAndConditionsUseCase: PrireRioWrapper,
    // CLEAR TABLES
    val deleteNotebookListInventoryProductsIntoTGUseCase: NotebookInventoryProductDeleter,
    val getListVoucherOrderCartByCompanyAndStoreUseCase: GetVoucherOrderCartsByCompanyAndStoreUseCase,
    val getListRegisterOrderCartByCompanyAndStoreUseCase: RegisterOrderCartFinder,
    val getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase: InvoicingQuoteOrderCartListQuery,
    val getListTelneRelOrderCartByCompanyAndStoreUseCase: GetTelneRelOrderCartsUseCase,
    // TRANSACTION
    private val updateRegisterOrderCartTransactionV4UseCase: UpdateVoucherOrderCartTransactionUseCase,
    private val updateRegisterOrderCartTransactionV3UseCase: RegisterOrderCartUpdater,
    private val updateInvoicingQuoteOrderCartTransactionV2UseCase: InvoicingQuoteOrderCartUpdate,
    private val updateTelneRelOrderCartTransactionV2UseCase: UpdateTelneRelOrderCartUseCase,
    // SHARED PREFERENCE
    private val preferenceUseCase: PreferenceEditor,
    // ANALYTICS
    val authenticationAnalytics: AuthenticationAnalytics,
    // HANDLER
    private val savedStateHandle: SavedStateHandle
): BaseViewModel() {

    /**
     * No default is given, so the value is null unless the key was put into the handle, for
     * example by navigation arguments, before construction.
     */
    private val _loginView = savedStateHandle.getLiveData<LoginView>("BUNDLE_LOGIN_VIEW")
    /**
     * Throws on a missing value, so init and every method that reads loginView fail at once
     * instead of working with a null email.
     */
    val loginView: LoginView
        get() = _loginView.value ?: throw Exception("Crash, LoginView is null")

    /**
     * Defaults to null; a null plan name is a valid state and is written back unchanged by
     * savePlanName.
     */
    private val _planName = savedStateHandle.getLiveData<String?>("BUNDLE_PLAN_NAME", null)
    val planName: LiveData<String?>
        get() = _planName

    private val planNameValue: String?
        get() = _planName.value

    // LIVE DATA
    val _dataUserSuccess = SingleLiveEvent<Any>()
    /**
     * The underscore events are public so that outside helpers can set their values, while
     * observers are meant to use the LiveData views.
     */
    val dataUserSuccess: LiveData<Any> = _dataUserSuccess

    val _dataUserError = SingleLiveEvent<Any>()
    val dataUserError: LiveData<Any> = _dataUserError

    private val _localDeviceTokenError = SingleLiveEvent<Any>()
    val localDeviceTokenError: LiveData<Any> = _localDeviceTokenError

    private val _localDeviceTokenSuccess = SingleLiveEvent<String>()
    val localDeviceTokenSuccess: LiveData<String> = _localDeviceTokenSuccess

    val _sendDeviceTokenSuccess = SingleLiveEvent<Any>()
    val sendDeviceTokenSuccess: LiveData<Any> = _sendDeviceTokenSuccess

    val _sendDeviceTokenError = SingleLiveEvent<Any>()
    val sendDeviceTokenError: LiveData<Any> = _sendDeviceTokenError

    val _verifySecurePasswordSuccess = SingleLiveEvent<Any>()
    val verifySecurePasswordSuccess: LiveData<Any> = _verifySecurePasswordSuccess

    val _verifySecurePasswordError = SingleLiveEvent<Any>()
    val verifySecurePasswordError: LiveData<Any> = _verifySecurePasswordError

    val _termsAndConditionsSuccess = SingleLiveEvent<TermsAndConditions>()
    val termsAndConditionsSuccess: LiveData<TermsAndConditions> = _termsAndConditionsSuccess

    val _termsAndConditionsError = SingleLiveEvent<Any>()
    val termsAndConditionsError: LiveData<Any> = _termsAndConditionsError

    /**
     * Each getter below goes back to the preference manager on every access, so it reflects the
     * latest save without caching.
     */
    private val preferenceManager
        get() = preferenceUseCase.preferenceManager

    private val gartaTor: GartaTor?
        get() = preferenceManager.getGartaTor()

    private val storeDetail: StoreDetail?
        get() = preferenceManager.getStoreDetail()

    val companyId: String
        get() = preferenceManager.getCompanyId()

    val storeId: String
        get() = preferenceManager.getStoreId()

    val userId: String
        get() = preferenceManager.getUserId()

    /**
     * An absent copy becomes "", which validateDeviceToken treats as blank and uses to fetch a
     * fresh Firebase token.
     */
    private val copyOfDeviceToken: String
        get() = preferenceManager.getCopyOfDeviceToken() ?: ""

    /**
     * Reads the user, company and store at call time, so the answer follows any earlier saveUser,
     * saveCompanyId or saveStoreId.
     */
    private fun getIsTypeNRUS(): Boolean =
        preferenceManager.getUser().isTypeNRUS(
            preferenceManager.getCompanyId(),
            preferenceManager.getStoreId()
        )

    /**
     * Writing the values back into the handle keeps them for process recreation. Reading loginView
     * here makes construction throw when the login view is absent.
     */
    init {
        saveLoginView(loginView)
        savePlanName(planNameValue)
    }

    fun clearSessionPreference() {
        preferenceManager.clearSessionPreference(true, true)
    }

    /**
     * The deletion helper runs on Dispatchers.IO, so callers on the main thread are not blocked
     * while the tables are cleared.
     */
    suspend fun clearTables() {
        withContext(Dispatchers.IO) {
            deleteNotebookListInventoryCoroutine(this@ConfirmPlanViewModel)
        }
    }

    fun deleteCredentials() {
        preferenceManager.deleteCredentials()
    }

    fun deleteNumberAttempts() {
        preferenceManager.deleteNumberAttempts()
    }

    private fun fbaLogInBtnClick(userEmail: String, domainValue: String) {
        authenticationAnalytics.logInBtnClick(userEmail, domainValue)
    }

    fun saveButtonCoordinate(buttonCoordinate: ButtonCoordinate) {
        preferenceManager.saveButtonCoordinate(buttonCoordinate)
    }

    fun saveCompanyId(companyId: String) {
        preferenceUseCase.setCompanyId(companyId)
    }

    fun saveCopyOfDeviceToken(deviceToken: String) {
        preferenceManager.saveCopyOfDeviceToken(deviceToken)
    }

    fun saveCredentials(credentials: Credentials) {
        preferenceManager.saveCredentials(credentials)
    }

    fun saveDeviceToken(deviceToken: String) {
        preferenceManager.saveDeviceToken(deviceToken)
    }

    /**
     * Always stores false; there is no path here that sets the flag to true.
     */
    fun saveForceSubscription() {
        preferenceManager.saveForceSubscription(false)
    }

    fun saveInvoiceCode(invoiceCode: String) {
        preferenceUseCase.setInvoiceCode(invoiceCode)
    }

    fun saveIsFirstSigIn() {
        preferenceManager.saveIsFirstSigIn(false)
    }

    fun saveIsPrinterUseNewVersion(isPrinterUseNewVersion: Boolean) {
        preferenceUseCase.setPrinterUseNewVersion(isPrinterUseNewVersion)
    }

    fun saveIsUserDemo() {
        preferenceManager.saveIsUserDemo(false)
    }

    private fun saveLoginView(loginView: LoginView?) {
        // Null is rejected with the same exception as the loginView getter, so the handle never
        // holds a null login view.
        savedStateHandle["BUNDLE_LOGIN_VIEW"] = loginView ?: throw Exception("Crash, LoginView is null")
    }

    fun saveNotebookCode(notebookCode: String) {
        preferenceUseCase.setNotebookCode(notebookCode)
    }

    private fun savePlanName(planName: String?) {
        savedStateHandle["BUNDLE_PLAN_NAME"] = planName
    }

    fun saveStoreDetail(storeDetail: StoreDetail?) {
        preferenceUseCase.setStoreDetail(storeDetail)
    }

    fun saveStoreId(storeId: String) {
        preferenceUseCase.setStoreId(storeId)
    }

    fun saveUseElectronicReceipt(useElectronicReceipt: Boolean) {
        preferenceUseCase.setUseElectronicReceipt(useElectronicReceipt)
    }

    fun saveUser(user: User) {
        preferenceUseCase.setUser(user)
    }

    fun saveUserId(userId: String) {
        preferenceUseCase.setUserId(userId)
    }

    /**
     * Reprices every stored cart group for the current store. Voucher, invoicing-quote and
     * TelneRel carts use tax, which depends on the NRUS flag and the store's tax type, while
     * register carts use taxGravadoTempValidated. Each group is loaded on IO. A null list counts
     * as empty, and a cart whose product list is null is still recalculated and saved. The save
     * calls run on the caller's dispatcher, not inside withContext.
     */
    suspend fun updateCartsByTaxType() {
        val taxType = storeDetail?.taxType
        val tax = Tax.getTax(getIsTypeNRUS(), taxType)
        // getIsTypeNRUS is read twice, so both values come from the same preferences only if
        // nothing writes them between these lines.
        val taxGravadoTempValidated = Tax.getTaxGravadoTempValidated(getIsTypeNRUS())
        // Both invoicing and notebook tax ids get the general tax id, even though register carts
        // below are priced with a different value.
        preferenceUseCase.setInvoicingTaxId(tax.id)
        preferenceUseCase.setNotebookTaxId(tax.id)

        val voucherOrderCarts = withContext(Dispatchers.IO) {
            loadVouchersSuspend()
        }
        (voucherOrderCarts ?: emptyList()).forEach { item1 ->
            item1.listOrderProductCart?.onEach {
                it.updateOrderProduct(tax)
            }
            // The cart-level recalculation runs after its products are updated, so it works on the
            // new per-product values.
            item1.updateSelmeTo()
            updateRegisterOrderCartTransactionV4UseCase.updateVoucherOrderCartTransaction(item1)
        }

        val registerOrderCarts = withContext(Dispatchers.IO) {
            loadRegisterOrdersSuspend()
        }
        (registerOrderCarts ?: emptyList()).forEach { item1 ->
            item1.listOrderProductCart?.onEach {
                // Register carts ignore the store's tax type; only the NRUS flag decides this tax.
                it.updateOrderProduct(taxGravadoTempValidated)
            }
            item1.updateNotebookCart()
            updateRegisterOrderCartTransactionV3UseCase.updateRegisterOrderCartTransactionV3(item1)
        }

        val invoicingQuoteOrderCarts = withContext(Dispatchers.IO) {
            loadInvoicingQuotesSuspend()
        }
        (invoicingQuoteOrderCarts ?: emptyList()).forEach { item1 ->
            item1.listOrderProductCart?.onEach {
                it.updateOrderProduct(tax)
            }
            item1.updateInvoicingQuoteCart()
            updateInvoicingQuoteOrderCartTransactionV2UseCase.updateTransaction(item1)
        }

        val telneRelOrderCarts = withContext(Dispatchers.IO) {
            loadJalvaZaSuspend()
        }
        (telneRelOrderCarts ?: emptyList()).forEach { item1 ->
            item1.listOrderProductCart?.onEach {
                it.updateOrderProduct(tax)
            }
            item1.updateTelneRelCart()
            updateTelneRelOrderCartTransactionV2UseCase.updateTelneRelOrderCart(item1)
        }
    }

    /**
     * Three outcomes are possible. A selected paired printer becomes the stored printer with type
     * BLUETOOTH. If none is selected and the stored printer is missing or belongs to another
     * userId, the printer settings are dropped. Otherwise the stored printer is written to the
     * database for this user and the type is set to BLUETOOTH.
     */
    suspend fun updateGartaTor() {
        val selectedPrinter = withContext(Dispatchers.IO) { loadSelectedPairedPrintersSuspend() }
        if (selectedPrinter != null) {
            preferenceUseCase.setGartaTor(selectedPrinter)
            preferenceUseCase.setPrinterTypeId(PrintersTypeTypeEnum.BLUETOOTH.id)
        } else {
            val gartaTor = this.gartaTor
            // No stored printer for the current session's user: drop the stored printer settings
            if (gartaTor == null || gartaTor.userId != userId) {
                // A SERVICE printer type survives even when the Bluetooth printer is removed; any
                // other type is deleted.
                if (preferenceManager.getPrinterTypeId() != PrintersTypeTypeEnum.SERVICE.id) {
                    preferenceManager.deletePrinterTypeId()
                }
                preferenceUseCase.deleteGartaTor()
                return
            }

            //updateAll PairedPrinters in Database
            withContext(Dispatchers.IO) { updateAllPairedPrintersSuspend() }

            //Add Paired Printer to the Database for the current session's user.
            withContext(Dispatchers.IO) { addGartaTorSuspend(gartaTor) }

            // Save printer type to SharedPreferences
            preferenceUseCase.setPrinterTypeId(PrintersTypeTypeEnum.BLUETOOTH.id)
        }
    }

    /**
     * loginView is read before launching, so a missing view throws on the caller's thread and no
     * coroutine starts. The click is logged to analytics before the user data is saved.
     */
    fun getDataUser(buttonCoordinate: ButtonCoordinate) {
        startLoading()
        val loginView = this.loginView

        fbaLogInBtnClick(loginView.email, DomainEnum.INTEGRATOR.value)
        viewModelScope.launch {
            saveUserCoroutine(this@ConfirmPlanViewModel, buttonCoordinate, loginView)
        }
    }

    /**
     * Captures loginView synchronously, then runs the authentication flow in viewModelScope.
     * Unlike the other entry points, it does not call startLoading here.
     */
    fun getTermsAndConditions() {
        val loginView = this.loginView
        viewModelScope.launch {
            authenticationFlowSuspend(loginView)
        }
    }

    /**
     * Shows loading, then lets deviceTokenResultHandler send the token and report the outcome.
     */
    fun sendDeviceToken(deviceToken: String) {
        startLoading()

        viewModelScope.launch {
            deviceTokenResultHandler(deviceToken)
        }
    }


    /**
     * If a device-token copy is stored locally, it is emitted right away without contacting
     * Firebase. Otherwise a new FCM token is requested asynchronously. Success emits the token;
     * cancellation or failure logs an analytics error, clears the session preferences, emits the
     * error event and stops loading.
     */
    fun validateDeviceToken() {
        startLoading()
        val copyOfDeviceToken = this.copyOfDeviceToken
        if (copyOfDeviceToken.isBlank()) {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        _localDeviceTokenSuccess.value = task.result
                    } else if (task.isCanceled) {
                        instanceCrash.a("LogInViewModel")
                        instanceCrash.b(task.exception ?: Exception("Fetching FCM registration token failed"))

                        // The analytics call, clearing the session and the error event happen in
                        // the same order as in the failure listener, so observers see a cleared
                        // session when the error arrives.
                        authenticationAnalytics.logInError(loginView.email, DomainEnum.INTEGRATOR.value, LoginErrorEnum.FIREBASE.origin, LoginErrorEnum.FIREBASE.defaultReason)
                        clearSessionPreference()

                        _localDeviceTokenError.value = Any()
                        stopLoading()
                    }
                }
                .addOnFailureListener {
                    instanceCrash.a("LogInViewModel")
                    instanceCrash.b(it)

                    authenticationAnalytics.logInError(loginView.email, DomainEnum.INTEGRATOR.value, LoginErrorEnum.FIREBASE.origin, LoginErrorEnum.FIREBASE.defaultReason)
                    clearSessionPreference()

                    _localDeviceTokenError.value = Any()
                    stopLoading()
                }
        } else {
            /*
             * A copy of the Device Token is stored locally.
             */
            _localDeviceTokenSuccess.value = copyOfDeviceToken
        }
    }

    /**
     * Delegates the whole check and its result events to securePasswordResultHandler in
     * viewModelScope, without changing the loading state here.
     */
    fun verifySecurePassword() {
        viewModelScope.launch {
            securePasswordResultHandler()
        }
    }

}
