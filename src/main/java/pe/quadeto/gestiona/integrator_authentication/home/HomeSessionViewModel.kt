/*
 * Session state and startup work for the home screen: the UI observes paired success and error
 * events, and the mutable side of most pairs is public, so helpers outside the class can post to
 * it. Most methods read or write one session value through PreferenceEditor. The async entry
 * points call startLoading and then launch a helper from app.home.session in viewModelScope.
 * updateCartsByTaxType recomputes the tax and rewrites four kinds of stored order carts,
 * updateGartaTor picks the printer, and validateDeviceToken takes the stored token copy or asks
 * Firebase Messaging for one.
 */
package pe.quadeto.gestiona.integrator_authentication.home

import app.analytics2.AuthenticationAnalytics
import app.home.session.GartaTorSelectionLoader
import app.home.session.GartaTorUpdater
import app.home.session.VoucherCartLoader
import app.home.session.acceptTerms
import app.home.session.deleteInventoryProductsCoroutine
import app.home.session.listInvoicingQuoteCarts
import app.home.session.listRegisterOrderCarts
import app.home.session.listTelneRelCarts
import app.home.session.logInDemo as logInDemoCoroutine
import app.home.session.saveUserData
import app.home.session.sendDeviceToken as sendDeviceTokenCoroutine
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import demo.LogInDemoUseCase
import devicetoken.DeviceTokenHolder
import app.inventory.NotebookInventoryProductDeleter
import invoicing.quoteordercart.InvoicingQuoteOrderCartListQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartUpdate
import prirerio.PrireRioWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase
import gartator.GartaTorAdder
import gartator.GartaTorHolderFour
import gartator.GartaTorHolderThree
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.LoginErrorEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.instanceCrash
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import app.notebook.cart.RegisterOrderCartFinder
import app.notebook.cart.RegisterOrderCartUpdater
import app.settings.SettingsLoader
import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase

/**
 * Every use case is a public val, and helpers such as VoucherCartLoader and GartaTorUpdater are
 * built with this view model, so they get their collaborators through these properties.
 */
class HomeSessionViewModel(
    val logInDemoUseCase: LogInDemoUseCase,
    val sendDeviceTokenUseCase: DeviceTokenHolder,
    val getDataUserUseCase: SettingsLoader,
    val getPrireRioAndConditionsUseCase: PrireRioWrapper,
    val getListGartaTorSelectedUseCase: GartaTorHolderThree,
    val updateAllGartaTorUseCase: GartaTorHolderFour,
    val addGartaTorUseCase: GartaTorAdder,
    val deleteNotebookListInventoryProductsIntoTGUseCase: NotebookInventoryProductDeleter,
    val getListVoucherOrderCartByCompanyAndStoreUseCase: GetVoucherOrderCartsByCompanyAndStoreUseCase,
    val getListRegisterOrderCartByCompanyAndStoreUseCase: RegisterOrderCartFinder,
    val getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase: InvoicingQuoteOrderCartListQuery,
    val getListTelneRelOrderCartByCompanyAndStoreUseCase: GetTelneRelOrderCartsUseCase,
    val updateRegisterOrderCartTransactionV4UseCase: UpdateVoucherOrderCartTransactionUseCase,
    val updateRegisterOrderCartTransactionV3UseCase: RegisterOrderCartUpdater,
    val updateInvoicingQuoteOrderCartTransactionV2UseCase: InvoicingQuoteOrderCartUpdate,
    val updateTelneRelOrderCartTransactionV2UseCase: UpdateTelneRelOrderCartUseCase,
    val preferenceUseCase: PreferenceEditor,
    val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    /**
     * SingleLiveEvent delivers each posted value once, so a success or error is not replayed to an
     * observer that re-subscribes. The underscore fields are public and writable from outside the
     * class.
     */
    val _dataAuthSuccess = SingleLiveEvent<Any>()
    val dataAuthSuccess: LiveData<Any> = _dataAuthSuccess

    val _dataAuthError = SingleLiveEvent<Any>()
    val dataAuthError: LiveData<Any> = _dataAuthError

    val _dataUserSuccess = SingleLiveEvent<DataUser>()
    val dataUserSuccess: LiveData<DataUser> = _dataUserSuccess

    val _dataUserError = SingleLiveEvent<Any>()
    val dataUserError: LiveData<Any> = _dataUserError

    /**
     * Unlike the other pairs, the local device token events are private, so within this class only
     * validateDeviceToken posts to them.
     */
    private val _localDeviceTokenError = SingleLiveEvent<Any>()
    val localDeviceTokenError: LiveData<Any> = _localDeviceTokenError

    private val _localDeviceTokenSuccess = SingleLiveEvent<String>()
    val localDeviceTokenSuccess: LiveData<String> = _localDeviceTokenSuccess

    val _sendDeviceTokenSuccess = SingleLiveEvent<Any>()
    val sendDeviceTokenSuccess: LiveData<Any> = _sendDeviceTokenSuccess

    val _sendDeviceTokenError = SingleLiveEvent<Any>()
    val sendDeviceTokenError: LiveData<Any> = _sendDeviceTokenError

    val _termsAndConditionsSuccess = SingleLiveEvent<TermsAndConditions>()
    val termsAndConditionsSuccess: LiveData<TermsAndConditions> = _termsAndConditionsSuccess

    val _termsAndConditionsError = SingleLiveEvent<Any>()
    val termsAndConditionsError: LiveData<Any> = _termsAndConditionsError

    /**
     * The failure paths of validateDeviceToken call this, so a token fetch error also clears the
     * session.
     */
    fun clearSessionPreference() {
        preferenceUseCase.clearSession()
    }

    /**
     * The caller suspends until the inventory deletion finishes on the IO dispatcher.
     */
    suspend fun clearTables() {
        withContext(Dispatchers.IO) {
            deleteInventoryProductsCoroutine(this@HomeSessionViewModel)
        }
    }

    fun deleteCredentials() {
        preferenceUseCase.preferences.deleteCredentials()
    }

    private fun getStoreDetail(): StoreDetail? {
        return preferenceUseCase.preferences.getStoreDetail()
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpClick(domain)
    }

    fun getCompanyId(): String {
        return preferenceUseCase.preferences.getCompanyId()
    }

    private fun getGartaTor(): GartaTor? {
        return preferenceUseCase.preferences.getGartaTor()
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferences.getStoreId()
    }

    fun getUserId(): String {
        return preferenceUseCase.preferences.getUserId()
    }

    /**
     * Each call re-reads the user, company id and store id from preferences. It is not cached, so
     * updateCartsByTaxType reads them twice.
     */
    private fun getIsTypeNRUS(): Boolean {
        return preferenceUseCase.preferences.getUser().isTypeNRUS(
                preferenceUseCase.preferences.getCompanyId(),
                preferenceUseCase.preferences.getStoreId()
        )
    }

    /**
     * Loading starts here, but this method never stops it; only saveUserData runs after it.
     */
    fun getDataUser(buttonCoordinate: ButtonCoordinate) {
        startLoading()
        viewModelScope.launch {
            saveUserData(buttonCoordinate)
        }
    }

    /**
     * Unlike the other launched helpers, this does not call startLoading first.
     */
    fun getTermsAndConditions() {
        viewModelScope.launch {
            acceptTerms()
        }
    }

    fun logInDemo(ipClient: String) {
        startLoading()
        viewModelScope.launch {
            logInDemoCoroutine(ipClient)
        }
    }

    fun sendDeviceToken(deviceToken: String) {
        startLoading()
        viewModelScope.launch {
            sendDeviceTokenCoroutine(deviceToken)
        }
    }

    fun saveButtonCoordinate(buttonCoordinate: ButtonCoordinate) {
        preferenceUseCase.preferences.saveButtonCoordinate(buttonCoordinate)
    }

    fun saveCompanyId(companyId: String?) {
        preferenceUseCase.saveCompanyId(companyId)
    }

    fun saveCopyOfDeviceToken(deviceToken: String?) {
        preferenceUseCase.preferences.saveCopyOfDeviceToken(deviceToken)
    }

    fun saveDeviceToken(deviceToken: String?) {
        preferenceUseCase.preferences.saveDeviceToken(deviceToken)
    }

    fun saveInvoiceCode(invoiceCode: String?) {
        preferenceUseCase.saveInvoiceCode(invoiceCode)
    }

    /**
     * Both saveIsFirstSigIn and saveIsUserDemo can only set their flag to true; neither can clear
     * it.
     */
    fun saveIsFirstSigIn() {
        preferenceUseCase.preferences.saveIsFirstSigIn(true)
    }

    fun saveIsPrinterUseNewVersion(isPrinterUseNewVersion: Boolean) {
        preferenceUseCase.saveIsPrinterUseNewVersion(isPrinterUseNewVersion)
    }

    fun saveIsUserDemo() {
        preferenceUseCase.preferences.saveIsUserDemo(true)
    }

    fun saveNotebookCode(notebookCode: String?) {
        preferenceUseCase.saveNotebookCode(notebookCode)
    }

    fun saveStoreDetail(storeDetail: StoreDetail?) {
        preferenceUseCase.saveStoreDetail(storeDetail)
    }

    fun saveStoreId(storeId: String?) {
        preferenceUseCase.saveStoreId(storeId)
    }

    fun saveTokenService(serviceToken: String?) {
        preferenceUseCase.preferences.saveServiceToken(serviceToken)
    }

    fun saveUseElectronicReceipt(useElectronicReceipt: Boolean) {
        preferenceUseCase.saveUseElectronicReceipt(useElectronicReceipt)
    }

    fun saveUser(user: User?) {
        preferenceUseCase.saveUser(user)
    }

    fun saveUserId(userId: String?) {
        preferenceUseCase.saveUserId(userId)
    }

    /**
     * The carts are processed in order: voucher, register order, invoicing quote, TelneRel. Each
     * list is loaded on IO, and the per-cart updates then run on the caller's dispatcher. A null
     * list skips that kind of cart. A cart with a null product list is still refreshed and
     * persisted, with no lines changed.
     */
    suspend fun updateCartsByTaxType() {
        val tax = Tax.getTax(
                getIsTypeNRUS(),
                getStoreDetail()?.taxType
        )
        // Register order carts use the validated temporary "gravado" tax instead
        val taxGravadoTempValidated = Tax.getTaxGravadoTempValidated(
                getIsTypeNRUS()
        )
        // Only the general tax id is saved, for both invoicing and notebook. The temporary
        // "gravado" tax used on register order carts is applied to products but not saved.
        preferenceUseCase.saveInvoicingTaxId(tax.id)
        preferenceUseCase.saveNotebookTaxId(tax.id)

        withContext(Dispatchers.IO) {
            // VoucherCartLoader is constructed with this view model and invoked at once, and its
            // nullable result feeds the forEach below.
            VoucherCartLoader(this@HomeSessionViewModel)()
        }?.forEach {
            it.listOrderProductCart?.forEach { orderProductCart ->
                orderProductCart.updateOrderProduct(tax)
            }
            // This runs after all product lines in the cart have been given the new tax, and
            // before the cart is persisted.
            it.updateSelmeTo()
            // Despite its V4 name, this field holds the voucher order cart updater.
            updateRegisterOrderCartTransactionV4UseCase.updateVoucherOrderCartTransaction(it)
        }

        withContext(Dispatchers.IO) {
            listRegisterOrderCarts()
        }?.forEach { registerOrderCart ->
            registerOrderCart.listOrderProductCart?.forEach { orderProductCart ->
                orderProductCart.updateOrderProduct(taxGravadoTempValidated)
            }
            // The notebook cart is refreshed from the products already rewritten with
            // taxGravadoTempValidated.
            registerOrderCart.updateNotebookCart()
            updateRegisterOrderCartTransactionV3UseCase.updateRegisterOrderCartTransactionV3(registerOrderCart)
        }

        // Invoicing quote carts get the same general tax as the voucher carts.
        withContext(Dispatchers.IO) {
            listInvoicingQuoteCarts()
        }?.forEach {
            it.listOrderProductCart?.forEach { orderProductCart ->
                orderProductCart.updateOrderProduct(tax)
            }
            it.updateInvoicingQuoteCart()
            updateInvoicingQuoteOrderCartTransactionV2UseCase.updateTransaction(it)
        }

        // TelneRel carts also take the general tax and are persisted one at a time.
        withContext(Dispatchers.IO) {
            listTelneRelCarts()
        }?.forEach {
            it.listOrderProductCart?.forEach { orderProductCart ->
                orderProductCart.updateOrderProduct(tax)
            }
            it.updateTelneRelCart()
            updateTelneRelOrderCartTransactionV2UseCase.updateTelneRelOrderCart(it)
        }
    }

    /**
     * There are three outcomes: a selected printer from storage wins, a stored printer owned by
     * the current user is re-registered, and anything else clears the printer settings.
     */
    suspend fun updateGartaTor() {
        val gartaTorSelected = withContext(Dispatchers.IO) {
            GartaTorSelectionLoader(this@HomeSessionViewModel)()
        }
        // The stored selection is copied into preferences and the printer type is forced to
        // BLUETOOTH, which skips the fallback below.
        if (gartaTorSelected != null) {
            preferenceUseCase.setGartaTor(gartaTorSelected)
            preferenceUseCase.savePrinterTypeId(PrintersTypeTypeEnum.BLUETOOTH.id)
            return
        }
        // Fall back to the stored printer only when it belongs to the current user
        val gartaTor = getGartaTor()
        // For example, a stored printer with userId "u1" while getUserId() returns "u1" takes this
        // branch. With "u2" it goes to the else branch, as does a null printer.
        if (gartaTor != null && gartaTor.userId == getUserId()) {
            // updateAllGartaTorUseCase must finish before the stored printer is added. The
            // two calls run one after the other, not concurrently.
            withContext(Dispatchers.IO) {
                // GartaTorUpdater is built with this view model, like the other session helpers.
                GartaTorUpdater(this@HomeSessionViewModel)()
            }
            withContext(Dispatchers.IO) {
                // The fully qualified helper from app.home.session is used here, not the imported
                // gartator.GartaTorAdder, and it receives the stored printer.
                app.home.session.GartaTorAdder(this@HomeSessionViewModel, gartaTor)()
            }
            preferenceUseCase.savePrinterTypeId(PrintersTypeTypeEnum.BLUETOOTH.id)
        } else {
            // A SERVICE printer type is kept even when no printer belongs to the user; any other
            // stored type is deleted. For example, a BLUETOOTH type with no matching printer ends
            // with no printer type and no printer saved.
            if (preferenceUseCase.preferences.getPrinterTypeId() != PrintersTypeTypeEnum.SERVICE.id)
                preferenceUseCase.preferences.deletePrinterTypeId()
            // The stored printer is deleted whatever the printer type was.
            preferenceUseCase.deleteGartaTor()
        }
    }

    /**
     * Loading is stopped here only on the error paths. Both success paths post a token and leave
     * loading running.
     */
    fun validateDeviceToken() {
        startLoading()
        // A null copy becomes "", so null, empty and whitespace-only tokens all lead to a Firebase
        // fetch.
        val currentToken = preferenceUseCase.preferences.getCopyOfDeviceToken() ?: ""
        if (currentToken.isBlank()) {
            // The listeners run when the asynchronous token task completes, after this method has
            // returned.
            val task = FirebaseMessaging.getInstance().token
            // The complete listener runs for every outcome. It handles cancellation itself, leaves
            // failures to the failure listener, and reads result only on success.
            task.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    if (!task.isCanceled) return@addOnCompleteListener
                    // This is reached only for a cancelled task. If task.exception is null, a new
                    // Exception is recorded in its place.
                    instanceCrash.log("HomeSessionViewModel")
                    instanceCrash.recordException(task.exception ?: Exception("Fetching FCM registration token failed"))
                    authenticationAnalytics.trackLoginError(
                            DomainEnum.INTEGRATOR.value,
                            LoginErrorEnum.FIREBASE.origin,
                            LoginErrorEnum.FIREBASE.defaultReason
                    )

                    // The session is cleared before the error event is posted, so observers of
                    // localDeviceTokenError already see the cleared preferences.
                    clearSessionPreference()
                    _localDeviceTokenError.value = Any()
                    stopLoading()
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                _localDeviceTokenSuccess.value = task.result
            }
            // Handles failures only, since the complete listener returns early for them, so on
            // failure the crash log, analytics, session clear and error event are reached once.
            task.addOnFailureListener {
                instanceCrash.log("HomeSessionViewModel")
                instanceCrash.recordException(it)
                authenticationAnalytics.trackLoginError(
                        DomainEnum.INTEGRATOR.value,
                        LoginErrorEnum.FIREBASE.origin,
                        LoginErrorEnum.FIREBASE.defaultReason
                )

                clearSessionPreference()
                _localDeviceTokenError.value = Any()
                stopLoading()
            }
        } else {
            // An existing copy is posted at once without contacting Firebase, so a stored copy is
            // reused for as long as it exists.
            _localDeviceTokenSuccess.value = currentToken
        }
    }

}
