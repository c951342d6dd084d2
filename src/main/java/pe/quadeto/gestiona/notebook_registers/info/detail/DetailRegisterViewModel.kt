/*
 * Backs the register detail screen: it restores the register id and four screen flags from
 * SavedStateHandle, starts loading the register as soon as it is built, and exposes the outcome
 * through LiveData. Public actions mostly call startLoading and then launch a helper in
 * viewModelScope, often handing it this view model. The backing MutableLiveData fields left public
 * can be written by code outside the class. getSummaries turns a loaded Register into the ordered
 * list of sections the screen shows. Preference reads, permission checks, demo-attempt limits and
 * analytics events are thin calls on the injected collaborators.
 */
package pe.quadeto.gestiona.notebook_registers.info.detail

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import app.analytics2.AuthenticationAnalytics
import deliverycart.DeleteAllUsersJalbeViaCartsUseCase
import app.permissions.invoice.InvoicePermissions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import analytics.NotebookRegistersAnalytics
import analytics.NotebookReportsAnalytics
import quavoza.GetQuavoZaUseCase
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import register.CancelRegisterUseCase
import register.DownloadPdfRegisterUseCase
import register.GetRegisterDetailUseCase
import register.GetTicketToRegisterUseCase
import register.PrintRegisterUseCase
import app.register.detail.addArchiveWithDispatcher
import app.register.detail.cancelRegisterFlow
import app.register.detail.contactValidation
import app.register.detail.createDeliveryCoroutine
import app.register.detail.downloadPdfResultHandler
import app.register.detail.DownloadRegisterPdf
import app.register.detail.LoadArchiveSuspendLambda
import app.register.detail.loadPrintRegister
import app.register.detail.LoadRegisterSuspendLambda
import app.register.detail.loadTicket
import app.register.detail.StatusBoxLoader
import app.register.voucher.RegisterCommentSupplier

import pe.quadeto.gestiona.common.MethodTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InitialPayment
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProduct
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.model.RegisterType
import pe.quadeto.gestiona.common.model.SummaryServiceRegister
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import events.triggerEvent

/**
 * Use cases and analytics helpers are injected. Several are public vals rather than private, so
 * they can be reached from outside the class, including by helpers that receive this instance.
 */
class DetailRegisterViewModel(
    val getRegisterDetailUseCase: GetRegisterDetailUseCase,
    val printRegisterUseCase: PrintRegisterUseCase,
    val downloadPdfRegisterUseCase: DownloadPdfRegisterUseCase,
    val cancelRegisterUseCase: CancelRegisterUseCase,
    val getNotebookStatusBoxUseCase: GetQuavoZaUseCase,
    val deleteAllUsersJalbeViaCartsUseCase: DeleteAllUsersJalbeViaCartsUseCase,
    val getTicketToRegisterUseCase: GetTicketToRegisterUseCase,
    private val getInvoicingLocalListPermissionsUseCase: InvoicePermissions,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    val addArchiveUseCase: InvoicingSireArchiveAdder,
    val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery,
    private val authenticationAnalytics: AuthenticationAnalytics,
    val notebookRegistersAnalytics: NotebookRegistersAnalytics,
    private val notebookReportsAnalytics: NotebookReportsAnalytics,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Holds only the archive lookup started by getArchiveByIdAndClassName. Every other coroutine
     * here is launched untracked, so clear() and a new lookup cancel this one alone.
     */
    private var job: Job? = null

    /**
     * These five are backed by SavedStateHandle, so their values survive process death. When the
     * key is absent, the Boolean ones start at false and the id at null. A write through
     * savedStateHandle[key] also updates the matching LiveData.
     */
    private val _registerId: MutableLiveData<String?> = savedStateHandle.getLiveData<String?>("BUNDLE_REGISTER_ID", null)
    private val _isUpdateListRegister: MutableLiveData<Boolean> = savedStateHandle.getLiveData("BUNDLE_IS_UPDATE_LIST_REGISTER", false)
    private val _isFromAnyDetail: MutableLiveData<Boolean> = savedStateHandle.getLiveData("BUNDLE_IS_FROM_ANY_DETAIL", false)
    private val _isSomeOperationsAreBlocked: MutableLiveData<Boolean> = savedStateHandle.getLiveData("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", false)
    private val _isFromNotification: MutableLiveData<Boolean> = savedStateHandle.getLiveData("BUNDLE_IS_FROM_NOTIFICATION", false)

    /**
     * Public backing fields such as this one can be written from outside the class. The private
     * ones, like _dbListSummary and _isPrintingLoading, change only through methods here.
     * _register is what getRegisterCache and every register-derived getter read.
     */
    val _register: MutableLiveData<Register> = MutableLiveData()
    val register: LiveData<Register> = _register

    private val _dbListSummary: MutableLiveData<List<SummaryServiceRegister>> = MutableLiveData()
    val dbListSummary: LiveData<List<SummaryServiceRegister>> = _dbListSummary

    val _printRegister: SingleLiveEvent<GenericPrint> = SingleLiveEvent()
    val printRegister: LiveData<GenericPrint> = _printRegister

    val _ticketByArray: SingleLiveEvent<Bitmap> = SingleLiveEvent()
    val ticketByArray: LiveData<Bitmap> = _ticketByArray

    val _cancelRegister: SingleLiveEvent<String> = SingleLiveEvent()
    val cancelRegister: LiveData<String> = _cancelRegister

    val _pdfRegisterDownloadedByNotification: SingleLiveEvent<GenericDownload> = SingleLiveEvent()
    val pdfRegisterDownloadedByNotification: LiveData<GenericDownload> = _pdfRegisterDownloadedByNotification

    val _pdfRegisterDownloadedByHttp: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val pdfRegisterDownloadedByHttp: LiveData<Boolean> = _pdfRegisterDownloadedByHttp

    private val _isPrintingLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isPrintingLoading: LiveData<Boolean> = _isPrintingLoading

    val _isCreateDelivery: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isCreateDelivery: LiveData<Boolean> = _isCreateDelivery

    val _isContactValidatedSuccess: SingleLiveEvent<Any> = SingleLiveEvent()
    val isContactValidatedSuccess: LiveData<Any> = _isContactValidatedSuccess

    val _isContactValidatedError: SingleLiveEvent<Any> = SingleLiveEvent()
    val isContactValidatedError: LiveData<Any> = _isContactValidatedError

    val _openBox: SingleLiveEvent<Any> = SingleLiveEvent()
    val openBox: LiveData<Any> = _openBox

    val _closedBox: SingleLiveEvent<Any> = SingleLiveEvent()
    val closedBox: LiveData<Any> = _closedBox

    val _archiveFound: SingleLiveEvent<Archive> = SingleLiveEvent()
    val archiveFound: LiveData<Archive> = _archiveFound

    /**
     * Each saved value is read back through its getter, which turns an absent Boolean into false,
     * and written again under the same key. The handle therefore holds a concrete value for every
     * key before the first load.
     */
    init {
        val registerIdRecover = getRegisterId()
        val isFromAnyDetailRecover = getIsFromAnyDetail()
        val isSomeOperationsAreBlockedRecover = getIsSomeOperationsAreBlocked()
        val isFromNotificationRecover = getIsFromNotification()
        val isUpdateListRegisterRecover = getIsUpdateListRegister()

        saveRegisterId(registerIdRecover)
        saveIsFromAnyDetail(isFromAnyDetailRecover)
        saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlockedRecover)
        saveIsFromNotification(isFromNotificationRecover)
        saveIsUpdateListRegister(isUpdateListRegisterRecover)

        // Runs on every construction without the refresh flag, so startLoading is called and a
        // recreated instance loads the detail again.
        getRegisterDetail()
    }

    fun addArchive(archive: Archive) {
        // Launched untracked: unlike the archive lookup, a second call does not cancel an add that
        // is still running.
        viewModelScope.launch { addArchiveWithDispatcher(archive) }
    }

    fun cancelRegister() {
        startLoading()
        // Set before the flow is launched, so the flag is already true whatever the cancel
        // outcome, and getIsUpdateListRegister reports it.
        saveIsUpdateListRegister(true)
        viewModelScope.launch { cancelRegisterFlow() }
    }

    fun clear() {
        // Cancels only the archive lookup held in job. The load, print, download and cancel
        // coroutines keep running until viewModelScope itself is cancelled with the view model.
        job?.cancel(null)
    }

    fun clearData() {
        // Resets the held register, so getRegisterCache and the getters built on it fall back to
        // their defaults. The section list becomes empty rather than null.
        _register.value = null
        _dbListSummary.value = emptyList()
    }

    fun deleteJalbeViaCartsAndContinue() {
        // Loading starts here, and nothing in this method stops it.
        startLoading()
        viewModelScope.launch { createDeliveryCoroutine() }
    }

    fun downloadPdfRegisterV1() {
        startLoading()
        // V1 and V2 differ only in what they launch: downloadPdfResultHandler here, and a
        // DownloadRegisterPdf built around this view model in V2. Both start the general loading
        // first.
        viewModelScope.launch { downloadPdfResultHandler() }
    }

    fun downloadPdfRegisterV2() {
        startLoading()
        viewModelScope.launch { DownloadRegisterPdf(this@DetailRegisterViewModel)() }
    }

    fun fbaCancelRegisterBtnClick() {
        // The id is read before the analytics check and may be null. The bundle is filled, logged
        // and then finishLog is called, in that order, and only while DeviceUtil reports analytics
        // enabled.
        val registerId = getRegisterId()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookRegistersAnalytics.newBundle()
            bundle.putStringAnalytics("id_registro", registerId)
            notebookRegistersAnalytics.logEvent(bundle, "register_cancelar_registro_btn_click")
            notebookRegistersAnalytics.finishLog()
        }
    }

    fun fbaDownloadRegister(origin: String) {
        val registerId = getRegisterId()
        // The code falls back through orEmpty when no register is cached yet, so a click before
        // loading still logs, with the origin and id intact.
        val registerCode = getRegisterCode()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookRegistersAnalytics.newBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_registro", registerId)
            bundle.putStringAnalytics("codigo_cregistro", registerCode)
            notebookRegistersAnalytics.logEvent(bundle, "register_descargar_registro_btn_click")
            notebookRegistersAnalytics.finishLog()
        }
    }

    fun fbaEndDetailRegister() {
        getRegisterId()
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaEndNotebookOpenBox() {
        getRegisterId()
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaEndDetailReport() {
        getRegisterId()
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaPrintRegister(origin: String, printByService: Boolean) {
        val registerId = getRegisterId()
        val registerCode = getRegisterCode()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookRegistersAnalytics.newBundle()
            bundle.putStringAnalytics("origen", origin)
            // printByService goes in with putBoolean, while the string fields go through
            // putStringAnalytics.
            bundle.putBoolean("imprimir_por_servicio", printByService)
            bundle.putStringAnalytics("id_registro", registerId)
            bundle.putStringAnalytics("codigo_cregistro", registerCode)
            notebookRegistersAnalytics.logEvent(bundle, "register_imprimir_registro_btn_click")
            notebookRegistersAnalytics.finishLog()
        }
    }

    fun fbaShareRegister(origin: String) {
        val registerId = getRegisterId()
        val registerCode = getRegisterCode()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookRegistersAnalytics.newBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_registro", registerId)
            bundle.putStringAnalytics("codigo_cregistro", registerCode)
            notebookRegistersAnalytics.logEvent(bundle, "register_compartir_registro_btn_click")
            notebookRegistersAnalytics.finishLog()
        }
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.signUpUserBtnClick(domain)
    }

    fun fbaStartDetailRegister(screenClass: String) {
        val registerId = getRegisterId()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookRegistersAnalytics.newBundle()
            bundle.putStringAnalytics("id_registro", registerId)
            // Logged as a screen view rather than an event, with a fixed screen name and the
            // caller's class name.
            notebookRegistersAnalytics.logScreenView(bundle, "register_detalle_registro", screenClass)
            notebookRegistersAnalytics.finishLog()
        }
    }

    fun fbaStartDetailReport(screenClass: String) {
        val registerId = getRegisterId()
        if (DeviceUtil.isAnalyticsEnabled()) {
            // Same shape as fbaStartDetailRegister, but it goes through notebookReportsAnalytics
            // under the reports screen name.
            val bundle = notebookReportsAnalytics.newBundle()
            bundle.putStringAnalytics("id_registro", registerId)
            notebookReportsAnalytics.logScreenView(bundle, "reports_detalle_registro", screenClass)
            notebookReportsAnalytics.finishLog()
        }
    }

    fun getApplicationId(): String? {
        return preferenceUseCase.preferences.getApplicationId()
    }

    fun getArchiveByIdAndClassName(originId: Long, className: String) {
        // The previous lookup is cancelled before the new one is stored, so at most one lookup
        // launched here is active at a time.
        job?.cancel(null)
        job = viewModelScope.launch { LoadArchiveSuspendLambda(this@DetailRegisterViewModel, originId, className).invoke() }
    }

    fun getCanceledAt(): String {
        return getRegisterCache()?.canceledAt.orEmpty()
    }

    fun getClientName(): String {
        return getRegisterCache()?.client?.name.orEmpty()
    }

    fun getClientPermanentId(): String {
        return getRegisterCache()?.clientPermanentId.orEmpty()
    }

    fun getClientPhone(): String {
        return getRegisterCache()?.client?.phone.orEmpty()
    }

    fun getCompanyId(): String? {
        return preferenceUseCase.preferences.getCompanyId()
    }

    /**
     * The JvmName avoids a JVM signature clash: the folderName property below compiles to a getter
     * that is also named getFolderName() and takes no parameters.
     */
    @JvmName("getFolderNameOrNull")
    fun getFolderName(): String? {
        return preferenceUseCase.preferences.getFolderName()
    }

    fun getHasDelivery(): Boolean {
        // False while no register is cached.
        return getRegisterCache()?.hasDelivery ?: false
    }

    /**
     * Treats the whole register total, dated at creation, as the initial payment. getSummaries
     * uses it for both the cash item and the credit item.
     */
    private fun getInitialPayment(register: Register): InitialPayment {
        return InitialPayment(
            date = register.createdAt,
            amount = register.total,
            detailPay = register.detailPay
        )
    }

    fun getIsFromAnyDetail(): Boolean {
        // An absent saved value reads as false, the same default given to getLiveData.
        return _isFromAnyDetail.value ?: false
    }

    fun getIsFromNotification(): Boolean {
        return _isFromNotification.value ?: false
    }

    fun getIsPrinterUseNewVersion(): Boolean {
        return preferenceUseCase.preferences.getIsPrinterUseNewVersion()
    }

    fun getIsPrintingLoading(): Boolean {
        // Reads the current value. Because startPrintingLoading posts, this can still return the
        // old value until the main thread applies the post.
        return _isPrintingLoading.value ?: false
    }

    private fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferences.getIsUserDemo()
    }

    fun getIsSomeOperationsAreBlocked(): Boolean {
        return _isSomeOperationsAreBlocked.value ?: false
    }

    fun getIsSomeOrderProductHasQuantityFake(): Boolean {
        val notebookOrder = getRegisterCache()?.notebookOrder
        // OrderProduct.run brings OrderProduct's scope in, so that
        // isSomeOrderProductHasQuantityFake resolves. The receiver is nullable: with no register,
        // no order or no product list, the extension gets null; otherwise it gets a mutable copy
        // of the list.
        return OrderProduct.run { notebookOrder?.listOrderProducts?.toMutableList().isSomeOrderProductHasQuantityFake() }
    }

    fun getIsUpdateListRegister(): Boolean {
        return _isUpdateListRegister.value ?: false
    }

    private fun getNumberAttempts(): Int {
        return preferenceUseCase.preferences.getNumberAttempts()
    }

    fun getGartaTor(): GartaTor? {
        return preferenceUseCase.preferences.getGartaTor()
    }

    fun getPrinterTypeId(): Int {
        return preferenceUseCase.preferences.getPrinterTypeId()
    }

    fun getRegisterCache(): Register? {
        return _register.value
    }

    fun getRegisterCode(): String {
        return getRegisterCache()?.code.orEmpty()
    }

    fun getRegisterDetail(isRefresh: Boolean = false) {
        // A refresh skips startLoading, so only a non-refresh load turns on the general loading.
        // Both paths launch the same loader with the flag passed on.
        if (!isRefresh) startLoading()
        viewModelScope.launch { LoadRegisterSuspendLambda(this@DetailRegisterViewModel, isRefresh).invoke() }
    }

    fun getRegisterId(): String? {
        return _registerId.value
    }

    fun getStatusBox() {
        startLoading()
        // StatusBoxLoader gets this view model. Loading starts here and is not stopped in this
        // method.
        viewModelScope.launch { StatusBoxLoader(this@DetailRegisterViewModel).loadStatusBox() }
    }

    /**
     * Unlike getFolderName, this reads preferenceManager rather than preferences, and it is
     * non-null.
     */
    val folderName: String
        get() = preferenceUseCase.preferenceManager.folderName

    fun getStoreId(): String? {
        return preferenceUseCase.preferences.getStoreId()
    }

    fun getSummaries(register: Register) {
        // Sections are added in a fixed order: the register header (opened), client, at most one
        // payment item, observations, products when present, and totals. For example, a credit
        // register with two products gives six items: ITEM_REGISTER, ITEM_CLIENT,
        // ITEM_CREDIT_PAYMENT, ITEM_OBSERVATIONS, ITEM_PRODUCTS, ITEM_SUMMARY. A register whose
        // method matches neither type and has no products gives four.
        val summaries = mutableListOf<SummaryServiceRegister>(
            SummaryServiceRegister(
                id = "ITEM_REGISTER",
                registerType = RegisterType(
                    code = register.code,
                    date = register.createdAt,
                    detailPay = register.detailPay,
                    paymentMethod = register.paymentMethod,
                    total = register.total,
                    quotation = register.quotation,
                    controlVoucher = register.controlVoucher
                ),
                isOpened = true
            ),
            SummaryServiceRegister(id = "ITEM_CLIENT", client = register.client)
        )
        // Both sides go through formatV1, so the method is compared in the same form. A null
        // method matches no branch, and then no payment item is added. Only the credit item
        // carries the debt list.
        when (register.paymentMethod?.formatV1()) {
            MethodTypeEnum.METHOD_TYPE_CASH.value.formatV1() -> {
                summaries.add(
                    SummaryServiceRegister(
                        id = "ITEM_DIRECT_PAYMENT", initialPayment = getInitialPayment(register)
                    )
                )
            }
            MethodTypeEnum.METHOD_TYPE_CREDIT.value.formatV1() -> {
                summaries.add(
                    SummaryServiceRegister(
                        id = "ITEM_CREDIT_PAYMENT",
                        initialPayment = getInitialPayment(register),
                        listDebtInformation = register.listDebtInformation
                    )
                )
            }
        }
        // The observations item is always added. Its text comes from ifNullOrBlank with
        // RegisterCommentSupplier.ENABLED as the fallback lambda, and a blank result is stored as
        // null.
        val comment = register.observations.ifNullOrBlank { RegisterCommentSupplier.ENABLED(register) }
        val summaryServiceRegisterObservation  = SummaryServiceRegister(
            id = "ITEM_OBSERVATIONS",
            observations = if (comment.isBlank()) null else comment
        )
        summaries.add(summaryServiceRegisterObservation)
        // Products are added only when the list is non-null and not empty, and they are copied
        // into a new mutable list.
        register.notebookOrder?.let { pedido ->
            pedido.listOrderProducts?.takeIf { it.isNotEmpty() }?.let { listOrderProduct ->
                summaries.add(
                    SummaryServiceRegister(
                        id = "ITEM_PRODUCTS",
                        listOrderProducts = listOrderProduct.toMutableList()
                    ),
                )
            }
        }
        val summaryServiceRegisterTotal = SummaryServiceRegister(
            id = "ITEM_SUMMARY",
            estimation = Estimation(
                discount = register.discount,
                igv = register.igv,
                subtotal = register.subtotal,
                total = register.total
            )
        )
        summaries.add(summaryServiceRegisterTotal)
        // Set with value, not postValue, so getSummaries must run on the main thread. The new list
        // replaces any earlier one.
        _dbListSummary.value = summaries
    }

    fun getTicketToRegister() {
        // Uses the printing loading flag rather than startLoading, so ticket progress is tracked
        // apart from the general loading. loadTicket is called directly, not launched here.
        startPrintingLoading()
        loadTicket()
    }

    fun getUseElectronicReceipt(): Boolean {
        return preferenceUseCase.preferences.getUseElectronicReceipt()
    }

    fun getUser(): User? {
        return preferenceUseCase.preferences.getUser()
    }

    fun getUserId(): String? {
        return preferenceUseCase.preferences.getUserId()
    }

    fun getVoucherControl(): UnitControl? {
        return getRegisterCache()?.controlVoucher
    }

    fun incrementNumberAttempts() {
        // Only demo users count attempts; for anyone else the stored number never changes here.
        if (getIsUserDemo()) {
            saveNumberAttempts(getNumberAttempts() + 1)
        }
    }

    fun isHasAccessDetailQuote(): Boolean {
        // No result is cached in this class. Each call loads the list and checks the module code
        // and action code together. Quotes use notebook permissions; the two voucher checks use
        // the invoicing ones.
        return getNotebookLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
            NotebookPermissionItem.QuotePermission.moduleCode,
            NotebookPermissionItem.QuotePermission.accessDetailQuoteCode
        )
    }

    fun isHasAccessDetailVoucher(): Boolean {
        return getInvoicingLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
            InvoicingPermissionItem.VoucherPermission.moduleCode,
            InvoicingPermissionItem.VoucherPermission.accessDetailVoucherCode
        )
    }

    fun isHasAccessNewVoucher(): Boolean {
        return getInvoicingLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
            InvoicingPermissionItem.VoucherPermission.moduleCode,
            InvoicingPermissionItem.VoucherPermission.accessNewVoucherCode
        )
    }

    fun isThereAreNotLimits(): Boolean {
        // Non-demo users are never limited. A demo user with 4 attempts gets true; once
        // incrementNumberAttempts raises the count to 5, the result is false.
        return getNumberAttempts() < 5 || !getIsUserDemo()
    }

    fun printRegister() {
        // Printing uses the general loading, unlike getTicketToRegister, and loadPrintRegister is
        // called directly.
        startLoading()
        loadPrintRegister()
    }

    private fun saveIsFromAnyDetail(isFromAnyDetailValue: Boolean) {
        savedStateHandle["BUNDLE_IS_FROM_ANY_DETAIL"] = isFromAnyDetailValue
    }

    private fun saveIsFromNotification(isFromNotificationValue: Boolean) {
        savedStateHandle["BUNDLE_IS_FROM_NOTIFICATION"] = isFromNotificationValue
    }

    private fun saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlockedValue: Boolean) {
        savedStateHandle["BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED"] = isSomeOperationsAreBlockedValue
    }

    /** The register list is marked to be loaded again when this screen closes. */
    fun updateListRegister() {
        saveIsUpdateListRegister(true)
    }

    /** A print asked again once the printer is ready. */
    fun requestRegisterPrintRefresh() {
        printRegister()
    }

    /**
     * With the contact permissions granted, the register PDF is prepared for the client's contact
     * (V2), as the contact permission result does; the picked file itself is not read.
     */
    fun requestContactFileUpload(uri: Uri) {
        downloadPdfRegisterV2()
    }

    /** The contact check reports its failure. */
    fun displayContactValidationErrorMessage() {
        _isContactValidatedError.triggerEvent()
    }

    fun saveIsUpdateListRegister(isUpdated: Boolean) {
        // Public, unlike the other save methods, so the flag can be set from outside. Writing the
        // key also updates _isUpdateListRegister.
        savedStateHandle["BUNDLE_IS_UPDATE_LIST_REGISTER"] = isUpdated
    }

    private fun saveNumberAttempts(numberAttempts: Int) {
        // Persisted through the preference editor and read back from preferences by
        // getNumberAttempts.
        preferenceUseCase.setNumberAttempts(numberAttempts)
    }

    private fun saveRegisterId(registerIdValue: String?) {
        savedStateHandle["BUNDLE_REGISTER_ID"] = registerIdValue
    }

    fun startPrintingLoading() {
        // postValue can be called from any thread. The value reaches observers later on the main
        // thread, and two quick posts can collapse into the last one.
        _isPrintingLoading.postValue(true)
    }

    fun stopPrintingLoading() {
        _isPrintingLoading.postValue(false)
    }

    fun validateContact(contentResolver: ContentResolver, code: String) {
        startLoading()
        // Called directly rather than in viewModelScope, and loading starts before the contact
        // check runs.
        contactValidation(contentResolver, code)
    }

}
