/*
 * Drives the integrator login screen. It keeps the typed email, password and remember-account flag
 * in a SavedStateHandle-backed LoginView. It reports results as one-shot events through pairs of a
 * SingleLiveEvent and a read-only LiveData view. Network and database work is handed to extension
 * jobs from app.login, launched in viewModelScope. Session data is read and written through
 * preferenceUseCase. After login, updateCartsByTaxType re-prices the saved draft carts for the
 * current store's tax, and updateGartaTor reconciles the stored Bluetooth printer with the
 * logged-in user.
 */
package pe.quadeto.gestiona.integrator_authentication.login

import app.analytics2.AuthenticationAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import authentication.LogInUseCase
import com.google.firebase.messaging.FirebaseMessaging
import devicetoken.DeviceTokenHolder
import app.inventory.NotebookInventoryProductDeleter
import invoicing.quoteordercart.InvoicingQuoteOrderCartListQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.login.addGartaTorJob
import app.login.authenticateLoginJob
import app.login.deleteNotebookListCoroutine
import app.login.handleDeviceTokenResultJob
import app.login.loadInvoicingQuoteOrderCartJob
import app.login.loadTelneRelOrderCartJob
import app.login.LoadPairedPrintersContinuation
import app.login.loadRegisterOrderCartJob
import app.login.loadVoucherOrderCartJob
import app.login.logInFlowCoroutine
import app.login.logInUserCoroutine
import app.login.RecaptchaReasonProvider
import app.login.updateAllGartaTorJob
import app.login.verifySecurePasswordCoroutine
import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.LoginErrorEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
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
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import gartator.GartaTorAdder
import gartator.GartaTorHolderFour
import gartator.GartaTorHolderThree
import app.notebook.cart.RegisterOrderCartFinder
import app.notebook.cart.RegisterOrderCartUpdater
import app.integrator.changepassword.IntegratorChangePasswordFactoryB
import prirerio.PrireRioWrapper
import app.analytics.AnalyticsTracker
import app.settings.SettingsLoader
import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase

/**
 * The dependencies declared as public vals can be reached by top-level extension functions, such
 * as those imported from app.login. The private ones can only be used inside this class.
 */
class LogInViewModel(
    val logInUseCase: LogInUseCase,
    val sendDeviceTokenUseCase: DeviceTokenHolder,
    val getDataUserUseCase: SettingsLoader,
    val getListGartaTorSelectedUseCase: GartaTorHolderThree,
    val updateAllGartaTorUseCase: GartaTorHolderFour,
    val addGartaTorUseCase: GartaTorAdder,
    val verifySecurePasswordUseCase: IntegratorChangePasswordFactoryB,
    val getPrireRioAndConditionsUseCase: PrireRioWrapper,
    val deleteNotebookListInventoryProductsIntoTGUseCase: NotebookInventoryProductDeleter,
    val getListVoucherOrderCartByCompanyAndStoreUseCase: GetVoucherOrderCartsByCompanyAndStoreUseCase,
    val getListRegisterOrderCartByCompanyAndStoreUseCase: RegisterOrderCartFinder,
    val getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase: InvoicingQuoteOrderCartListQuery,
    val getListTelneRelOrderCartByCompanyAndStoreUseCase: GetTelneRelOrderCartsUseCase,

    private val updateRegisterOrderCartTransactionV4UseCase: UpdateVoucherOrderCartTransactionUseCase,
    private val updateRegisterOrderCartTransactionV3UseCase: RegisterOrderCartUpdater,
    private val updateInvoicingQuoteOrderCartTransactionV2UseCase: InvoicingQuoteOrderCartUpdate,
    private val updateTelneRelOrderCartTransactionV2UseCase: UpdateTelneRelOrderCartUseCase,
    private val preferenceUseCase: PreferenceEditor,
    val authenticationAnalytics: AuthenticationAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The LiveData is backed by SavedStateHandle under "BUNDLE_LOGIN_VIEW", so the form survives
     * process recreation, and a default LoginView is used when the key is absent. Every save
     * method below writes through savedStateHandle with this same key, which is what updates this
     * LiveData, so the key string must match exactly.
     */
    private val _loginView = savedStateHandle.getLiveData("BUNDLE_LOGIN_VIEW", LoginView.createLoginView())

    /**
     * Each event has a mutable SingleLiveEvent backing field and a read-only LiveData getter. The
     * backing fields without a private modifier can be posted to by code outside this class.
     */
    val _dataAuthSuccess = SingleLiveEvent<Any>()
    val dataAuthSuccess: LiveData<Any>
        get() = _dataAuthSuccess

    val _dataAuthError = SingleLiveEvent<Any>()
    val dataAuthError: LiveData<Any>
        get() = _dataAuthError

    val _dataUserSuccess = SingleLiveEvent<Any>()
    val dataUserSuccess: LiveData<Any>
        get() = _dataUserSuccess

    val _dataUserError = SingleLiveEvent<Any>()
    val dataUserError: LiveData<Any>
        get() = _dataUserError

    val _userHasNotPlan = SingleLiveEvent<Any>()
    val userHasNotPlan: LiveData<Any>
        get() = _userHasNotPlan

    // Send deviceToken Local
    private val _localDeviceTokenError = SingleLiveEvent<Any>()
    val localDeviceTokenError: LiveData<Any>
        get() = _localDeviceTokenError

    /**
     * Carries the token string, which is either the cached copy from preferences or a token
     * freshly fetched from FirebaseMessaging.
     */
    private val _localDeviceTokenSuccess = SingleLiveEvent<String>()
    val localDeviceTokenSuccess: LiveData<String>
        get() = _localDeviceTokenSuccess

    // Send DeviceToken
    val _sendDeviceTokenSuccess = SingleLiveEvent<Any>()
    val sendDeviceTokenSuccess: LiveData<Any>
        get() = _sendDeviceTokenSuccess

    val _sendDeviceTokenError = SingleLiveEvent<Any>()
    val sendDeviceTokenError: LiveData<Any>
        get() = _sendDeviceTokenError

    val _verifySecurePasswordSuccess = SingleLiveEvent<Any>()
    val verifySecurePasswordSuccess: LiveData<Any>
        get() = _verifySecurePasswordSuccess

    val _verifySecurePasswordError = SingleLiveEvent<Any>()
    val verifySecurePasswordError: LiveData<Any>
        get() = _verifySecurePasswordError

    val _termsAndConditionsSuccess = SingleLiveEvent<TermsAndConditions>()
    val termsAndConditionsSuccess: LiveData<TermsAndConditions>
        get() = _termsAndConditionsSuccess

    val _termsAndConditionsError = SingleLiveEvent<Any>()
    val termsAndConditionsError: LiveData<Any>
        get() = _termsAndConditionsError

    /**
     * Both flags default to false, so a call with no arguments, as in validateDeviceToken,
     * excludes neither the service token nor the forced subscription from the clearing.
     */
    fun clearSessionPreference(isExcludedTokenService: Boolean = false, isExcludedForceSubscription:Boolean = false) {
        preferenceUseCase.clearSessionPreference(isExcludedTokenService, isExcludedForceSubscription)
    }

    /**
     * Runs the notebook list deletion on the IO dispatcher and suspends the caller until it has
     * finished.
     */
    suspend fun clearTables() {
        withContext(Dispatchers.IO) {
            deleteNotebookListCoroutine()
        }
    }

    fun deleteCredentials() {
        preferenceUseCase.deleteCredentials()
    }

    fun deleteNumberAttempts() {
        preferenceUseCase.deleteNumberAttempts()
    }

    /**
     * Evento al presionar en el botón para logearse
     */
    private fun fbaLogInBtnClick(
        email: String,
        domain: String
    ) {
        authenticationAnalytics.logInButtonClick(email, domain)
    }

    fun getCompanyId(): String {
        return preferenceUseCase.getCompanyId()
    }

    /**
     * orEmpty turns a missing copy into "", so validateDeviceToken's isBlank check treats a null
     * token and a blank token the same way.
     */
    private fun getCopyOfDeviceToken(): String {
        return preferenceUseCase.getCopyOfDeviceToken().orEmpty()
    }

    /**
     * Combines the stored user with the stored company and store ids. The resulting flag selects
     * both tax values in updateCartsByTaxType.
     */
    private fun getIsTypeNRUS(): Boolean {
        val user = preferenceUseCase.getUser()
        val companyId = getCompanyId()
        val storeId = getStoreId()
        return user.isTypeNRUS(companyId, storeId)
    }

    private fun getGartaTor(): GartaTor? {
        return preferenceUseCase.getGartaTor()
    }

    private fun getStoreDetail(): StoreDetail? {
        return preferenceUseCase.getStoreDetail()
    }

    fun getStoreId(): String {
        return preferenceUseCase.getStoreId()
    }

    fun getUserId(): String {
        return preferenceUseCase.getUserId()
    }

    //---------------------------------------------------------------------------------------------
    // functions
    //---------------------------------------------------------------------------------------------

    fun recaptchaAnalytics(reason: String = "") {
        // Stops the loading indicator before reporting, so a recaptcha failure does not leave the
        // spinner running.
        stopLoading()
        val loginView = getLoginView()
        authenticationAnalytics.loginError(
            loginView.email,
            DomainEnum.INTEGRATOR.value,
            LoginErrorEnum.RECAPTCHA.origin,
            reason.ifNullOrBlank(RecaptchaReasonProvider)
        )
    }

    fun saveButtonCoordinate(buttonCoordinate: ButtonCoordinate) {
        preferenceUseCase.saveButtonCoordinate(buttonCoordinate)
    }

    fun saveCompanyId(companyId: String?) {
        preferenceUseCase.setCompanyId(companyId)
    }

    fun saveCopyOfDeviceToken(deviceToken: String?) {
        preferenceUseCase.saveCopyOfDeviceToken(deviceToken)
    }

    fun saveCredentials(credentials: Credentials) {
        preferenceUseCase.saveCredentials(credentials)
    }

    fun saveDeviceToken(deviceToken: String?) {
        preferenceUseCase.saveDeviceToken(deviceToken)
    }

    fun saveForceSubscription(forceSubscription: Boolean) {
        preferenceUseCase.saveForceSubscription(forceSubscription)
    }

    fun saveInvoiceCode(invoiceCode: String?) {
        preferenceUseCase.setInvoiceCode(invoiceCode)
    }

    /**
     * Takes no argument and always stores false.
     */
    fun saveIsFirstSigIn() {
        preferenceUseCase.saveIsFirstSigIn(false)
    }

    fun saveIsPrinterUseNewVersion(isPrinterUseNewVersion: Boolean){
        preferenceUseCase.setIsPrinterUseNewVersion(isPrinterUseNewVersion)
    }

    /**
     * Takes no argument and always stores false.
     */
    fun saveIsUserDemo() {
        preferenceUseCase.saveIsUserDemo(false)
    }

    fun saveNotebookCode(notebookCode: String?) {
        preferenceUseCase.setNotebookCode(notebookCode)
    }

    fun saveStoreDetail(storeDetail: StoreDetail?) {
        preferenceUseCase.setStoreDetail(storeDetail)
    }

    fun saveStoreId(storeId: String?) {
        preferenceUseCase.setStoreId(storeId)
    }

    fun saveTokenService(serviceToken: String?) {
        preferenceUseCase.saveServiceToken(serviceToken)
    }

    fun saveUseElectronicReceipt(useElectronicReceipt: Boolean){
        preferenceUseCase.setUseElectronicReceipt(useElectronicReceipt)
    }

    fun saveUser(user: User?) {
        preferenceUseCase.setUser(user)
    }

    fun saveUserId(userId: String?) {
        preferenceUseCase.setUserId(userId)
    }

    /**
     * Actualizamos todos los borradores según el IGV.
     */
    suspend fun updateCartsByTaxType() {
        // Both taxes depend on getIsTypeNRUS. tax is also chosen from the store's taxType, which
        // is passed as null when no StoreDetail is saved.
        val storeDetail = getStoreDetail()
        val tax = Tax.getTax(getIsTypeNRUS(), storeDetail?.taxType)
        val taxGravadoTempodary = Tax.getTaxGravadoTempValidated(getIsTypeNRUS())

        // The same tax id is stored for both invoicing and notebook, before any cart is touched.
        preferenceUseCase.setInvoicingTaxId(tax.id)
        preferenceUseCase.setNotebookTaxId(tax.id)

        // Each cart list is loaded on IO, and a null result becomes an empty list. If
        // loadVoucherOrderCartJob returns null, for example, the loop runs zero times and no
        // voucher cart is saved.
        val listVoucherOrderCart = withContext(Dispatchers.IO) {
            loadVoucherOrderCartJob()
        } ?: emptyList()
        for (voucherOrderCart in listVoucherOrderCart) {
            // map is used only for its per-product call. The list it builds is discarded.
            voucherOrderCart.listOrderProductCart?.map { orderProductCart ->
                orderProductCart.updateOrderProduct(tax)
            }
            // The cart-level update runs after its products are updated and before the cart is
            // persisted, so the saved cart holds the changes made by both preceding calls. The
            // persisting call runs on the caller's dispatcher, not inside withContext.
            voucherOrderCart.updateSelmeTo()
            updateRegisterOrderCartTransactionV4UseCase.updateVoucherOrderCartTransaction(voucherOrderCart)
        }

        val listRegisterOrderCart = withContext(Dispatchers.IO) {
            loadRegisterOrderCartJob()
        } ?: emptyList()
        for (registerOrderCart in listRegisterOrderCart) {
            registerOrderCart.listOrderProductCart?.map { orderProductCart ->
                orderProductCart.updateOrderProduct(taxGravadoTempodary)
            }
            registerOrderCart.updateNotebookCart()
            updateRegisterOrderCartTransactionV3UseCase.updateRegisterOrderCartTransactionV3(registerOrderCart)
        }

        val listInvoicingQuoteOrderCart = withContext(Dispatchers.IO) {
            loadInvoicingQuoteOrderCartJob()
        } ?: emptyList()
        for (invoicingQuoteOrderCart in listInvoicingQuoteOrderCart) {
            invoicingQuoteOrderCart.listOrderProductCart?.map { orderProductCart ->
                orderProductCart.updateOrderProduct(tax)
            }
            invoicingQuoteOrderCart.updateInvoicingQuoteCart()
            updateInvoicingQuoteOrderCartTransactionV2UseCase.updateTransaction(invoicingQuoteOrderCart)
        }

        val listTelneRelOrderCart = withContext(Dispatchers.IO) {
            loadTelneRelOrderCartJob()
        } ?: emptyList()
        for (telneRelOrderCart in listTelneRelOrderCart) {
            telneRelOrderCart.listOrderProductCart?.map { orderProductCart ->
                orderProductCart.updateOrderProduct(tax)
            }
            telneRelOrderCart.updateTelneRelCart()
            updateTelneRelOrderCartTransactionV2UseCase.updateTelneRelOrderCart(telneRelOrderCart)
        }
    }

    suspend fun updateGartaTor() {
        // Consultamos la impresora emparejada seleccionada
        val listPrinterAPI = withContext(Dispatchers.IO) {
            // The loader receives this ViewModel and runs on IO. A non-null result means a paired
            // printer was found.
            LoadPairedPrintersContinuation(this@LogInViewModel).load()
        }

        // Si existe, la guardamos en preferencias
        if (listPrinterAPI != null) {
            // A found printer wins outright: it is stored, the type is set to Bluetooth, and the
            // stored-printer checks below are skipped.
            preferenceUseCase.setGartaTor(listPrinterAPI)
            preferenceUseCase.setPrinterTypeId(PrintersTypeTypeEnum.BLUETOOTH.id)
            return
        }

        // Obtenemos en que usuario estuvo conectada nuestra impresora
        val gartaTor = getGartaTor()

        // Validamos que sea el mismo usuario
        if (gartaTor == null || gartaTor.userId != getUserId()) {
            // Si el tipo de impresora no es de servicio, lo eliminamos
            if(preferenceUseCase.getPrinterTypeId() != PrintersTypeTypeEnum.SERVICE.id) {
                preferenceUseCase.deletePrinterTypeId()
            }
            preferenceUseCase.deleteGartaTor()
            return
        }

        // Actualizamos todas las impresoras emparejadas
        withContext(Dispatchers.IO) {
            // The refresh of all paired printers runs before this user's printer is added back.
            // The two are separate IO switches, run in that order.
            updateAllGartaTorJob()
        }

        // Agregamos nuestra impresora
        withContext(Dispatchers.IO) {
            addGartaTorJob(gartaTor)
        }

        // Guardamos el tipo de impresora Bluetooth
        preferenceUseCase.setPrinterTypeId(PrintersTypeTypeEnum.BLUETOOTH.id)
    }

    //---------------------------------------------------------------------------------------------
    // Firebase Analytic
    //---------------------------------------------------------------------------------------------

    /**
     * Configuración para FirebaseAnalytic
     */
    fun fbaEndLoginScreen() {
        // Solo se consulta si FirebaseAnalytic está activado
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Evento al presionar en el botón para registrar un nuevo usuario
     */
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.signUpUserButtonClick(domain)
    }

    /**
     * Configuración para FirebaseAnalytic
     */
    fun fbaStartLoginScreen(screenClass: String) {

        // Validamos si esta acivado el FirebaseAnalytic
        if (DeviceUtil.isAnalyticsEnabled().not()) return

        val bundle = AnalyticsTracker.createIntegratorBundle()

        // The screen view is logged with the integrator bundle under the fixed name
        // "auth_iniciar_sesion" and the caller's screen class.
        authenticationAnalytics.logScreenView(
            bundle,
            "auth_iniciar_sesion",
            screenClass
        )

        authenticationAnalytics.finishScreenTracking()
    }

    /**
     * Returns null when no credentials were saved.
     */
    fun getCredentials(): Credentials? = preferenceUseCase.getCredentials()

    fun getDataUser(buttonCoordinate: ButtonCoordinate) {
        // The loading indicator is started here, but this method does not stop it.
        startLoading()
        viewModelScope.launch {
            logInUserCoroutine(buttonCoordinate)
        }
    }

    /**
     * Falls back to a fresh default LoginView when the LiveData holds no value, so callers never
     * receive null.
     */
    fun getLoginView() = _loginView.value ?: LoginView.createLoginView()

    fun getTermsAndConditions() {
        // The form is read once, before launch, so edits made while the request runs do not change
        // it.
        val loginView = getLoginView()
        viewModelScope.launch {
            logInFlowCoroutine(loginView)
        }
    }

    fun logIn(
        ipClient: String?,
        tokenCaptcha: String?
    ) {
        startLoading()
        // The email and password are snapshotted before launch. The button-click analytics is sent
        // first, and then the authentication job receives the snapshot. A null ipClient or
        // tokenCaptcha is passed on unchanged.
        val loginView = getLoginView()
        fbaLogInBtnClick(loginView.email, DomainEnum.INTEGRATOR.value)
        viewModelScope.launch {
            authenticateLoginJob(loginView, tokenCaptcha, ipClient)
        }
    }

    fun saveEmail(email: String) {
        val currentLoginView = _loginView.value
        // Copies the current form with only the email replaced. For example, with email "a" and
        // password "x", saveEmail("b") stores email "b" and password "x". With no current value,
        // it builds a default LoginView holding just the new email.
        val loginView = currentLoginView?.copy(email = email) ?: LoginView.createLoginView(email = email)
        savedStateHandle.set(key ="BUNDLE_LOGIN_VIEW", value = loginView)
    }

    fun saveIsStateRememberAccount(isRememberAccount: Boolean) {
        val currentLoginView = _loginView.value
        // Replaces only the remember flag, keeping the email and password already typed.
        val loginView = currentLoginView?.copy(isRememberAccount = isRememberAccount) ?: LoginView.createLoginView(isRememberAccount = isRememberAccount)
        savedStateHandle.set(key ="BUNDLE_LOGIN_VIEW", value = loginView)
    }

    fun saveLoginView(email: String, password: String, isRememberAccount: Boolean) {
        val currentLoginView = _loginView.value
        // Replaces all three fields at once with a single write, so observers see one update
        // instead of three.
        val loginView = currentLoginView?.copy(email = email, password = password, isRememberAccount = isRememberAccount) ?: LoginView.createLoginView(email, password, isRememberAccount)
        savedStateHandle.set(key ="BUNDLE_LOGIN_VIEW", value = loginView)
    }

    fun savePassword(password: String) {
        val currentLoginView = _loginView.value
        // Replaces only the password, with the same copy-or-create rule as saveEmail.
        val loginView = currentLoginView?.copy(password = password) ?: LoginView.createLoginView(password = password)
        savedStateHandle.set(key ="BUNDLE_LOGIN_VIEW", value = loginView)
    }

    fun sendDeviceToken(deviceToken: String) {
        // The loading indicator is started before the job launches, and the deviceToken is handed
        // over as given.
        startLoading()
        viewModelScope.launch {
            handleDeviceTokenResultJob(deviceToken)
        }
    }

    /**
     * Obtenemos el deviceToken
     */
    fun validateDeviceToken() {
        // Mostramos el Loading
        startLoading()

        // A non-blank cached copy is emitted directly, with no Firebase request. Only a null or
        // blank copy triggers a token fetch.
        val copyOfDeviceToken = getCopyOfDeviceToken()
        if (copyOfDeviceToken.isBlank()) {
            val tokenTask = FirebaseMessaging.getInstance().token
            // The complete listener handles success and cancellation. A plain failure reaches the
            // failure listener below. A cancelled Task does not call OnFailureListener, so each
            // error is reported once.
            tokenTask.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // Failures are handled by the failure listener; only cancellation is handled here.
                    if (!task.isCanceled) return@addOnCompleteListener
                    // FBA Crashlytics
                    getInstanceCrash().log("LogInViewModel")
                    // On cancellation the task carries no exception, so a new Exception is built
                    // to give Crashlytics something to record.
                    getInstanceCrash().recordException(task.exception ?: Exception("Fetching FCM registration token failed"))

                    // FBA Analytics
                    val loginView = getLoginView()
                    authenticationAnalytics.loginError(
                        loginView.email,
                        DomainEnum.INTEGRATOR.value,
                        LoginErrorEnum.FIREBASE.origin,
                        LoginErrorEnum.FIREBASE.defaultReason
                    )

                    // Limpiamos Preferencias
                    clearSessionPreference()

                    // Notificamos que ocurrió un error
                    _localDeviceTokenError.setValue(Any())

                    // Escondemos el Loading
                    stopLoading()
                    return@addOnCompleteListener
                }
                // Obtenemos el deviceToken
                val deviceToken = task.result
                // The fetched token is emitted directly here. Only the error paths stop the
                // loading indicator.
                _localDeviceTokenSuccess.setValue(deviceToken)
            }
            tokenTask.addOnFailureListener { e ->
                // FBA Crashlytics
                getInstanceCrash().log("LogInViewModel")
                getInstanceCrash().recordException(e)

                // FBA Analytics
                val loginView = getLoginView()
                authenticationAnalytics.loginError(
                    loginView.email,
                    DomainEnum.INTEGRATOR.value,
                    LoginErrorEnum.FIREBASE.origin,
                    LoginErrorEnum.FIREBASE.defaultReason
                )

                // Limpiamos Preferencias
                clearSessionPreference()

                // Notificamos que ocurrió un error
                _localDeviceTokenError.setValue(Any())

                // Escondemos el Loading
                stopLoading()
            }
        } else {
            // The cached copy is emitted synchronously, still inside the call that started
            // loading.
            _localDeviceTokenSuccess.setValue(copyOfDeviceToken)
        }
    }

    fun verifySecurePassword() {
        // Unlike logIn and getDataUser, no loading indicator is started before launching.
        viewModelScope.launch {
            verifySecurePasswordCoroutine()
        }
    }
}
