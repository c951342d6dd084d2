/*
 * Backs the detail screen of one notebook quote. The quote id and three entry flags come from the
 * SavedStateHandle, and the init block writes them back before it starts the first load. Loading,
 * printing, PDF download, edit, conversion, contact validation and archive work each start a
 * coroutine in viewModelScope. Each coroutine calls a helper on this view model, and results reach
 * the screen through the LiveData and SingleLiveEvent fields. Getters that read the quote go
 * through _telneRel and return empty values or null until a quote is set; the rest read the stored
 * preferences.
 */
package pe.quadeto.gestiona.notebook_quotes.info.detailQuote

import android.content.ContentResolver
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.hilt.base.PrintQuoteLoader
import app.hilt.base.archiveLookupCoroutine
import app.hilt.base.archiveSaveCoroutine
import app.hilt.base.convertQuoteToRegisterCoroutine
import app.hilt.base.downloadPdfFileCoroutine
import app.hilt.base.handlePdfDownloadCoroutine
import app.hilt.base.loadTelneRel
import app.hilt.base.loadTicketBitmap
import app.hilt.base.prepareEditQuoteCoroutine
import app.hilt.base.validateContactCoroutine
import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import app.analytics2.AuthenticationAnalytics
import app.permissions.invoice.InvoicePermissions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.permissions.notebook.NotebookPermissions
import telnerel.DownloadNotebookPdfQuoteUseCase
import telnerel.GetTelneRelDetailUseCase
import telnerel.GetTicketToTelneRelUseCase
import telnerel.PrintTelneRelUseCase
import syrevan.AddTelneRelOrderCartUseCase
import app.notebook5.NotebookProductList
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.QuoteInfo
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.model.SummaryTelneRel
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import analytics.JalvaZaAnalytics
import app.notebook.cart.CartRepositoryCarrier
import app.notebook.cart.RegisterOrderCartAdder

/**
 * Screen state for one notebook quote. Navigation arguments live in the SavedStateHandle, the
 * loaded quote in _telneRel, and one-shot UI actions in the SingleLiveEvent fields.
 */
class DetailTelneRelViewModel(val getTelneRelDetailUseCase: GetTelneRelDetailUseCase, val printTelneRelUseCase: PrintTelneRelUseCase, val getNotebookStocksUseCase: NotebookProductList, val addTelneRelOrderCartTransactionV1UseCase: AddTelneRelOrderCartUseCase, val downloadNotebookPdfQuoteUseCase: DownloadNotebookPdfQuoteUseCase, val addRegisterOrderCartTransactionV1UseCase: RegisterOrderCartAdder, val deleteRegisterOrderCartByCartTypeUseCase: CartRepositoryCarrier, val getTicketToTelneRelUseCase: GetTicketToTelneRelUseCase, private val getInvoicingLocalListPermissionsUseCase: InvoicePermissions, private val getNotebookLocalListPermissionsUseCase: NotebookPermissions, val addArchiveUseCase: InvoicingSireArchiveAdder, val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery, private val authenticationAnalytics: AuthenticationAnalytics, private val jalvaZaAnalytics: JalvaZaAnalytics, private val preferenceUseCase: PreferenceEditor, private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Holds only the archive lookup started by getArchiveByIdAndClassName. The other coroutines
     * are launched without keeping their Job, so clear does not cancel them.
     */
    private var job: Job? = null

    /**
     * getLiveData uses the value already stored under this key, such as a navigation argument, and
     * falls back to null. The quoteId getter turns that null into an empty string.
     */
    private val _quoteId = savedStateHandle.getLiveData<String?>("BUNDLE_QUOTE_ID", null)

    /**
     * Defaults to false when the key is absent. The same holds for the two flags below, and their
     * getters also treat a null value as false.
     */
    private val _isFromAnyDetail = savedStateHandle.getLiveData("BUNDLE_IS_FROM_ANY_DETAIL", false)

    private val _isSomeOperationsAreBlocked = savedStateHandle.getLiveData("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", false)

    private val _isFromNotification = savedStateHandle.getLiveData("BUNDLE_IS_FROM_NOTIFICATION", false)

    /**
     * Unlike _dbListSummary this field is public, so code outside the class can write the loaded
     * quote. clearData resets it to null, and telneRelCache and every getter based on it read from
     * here.
     */
    val _telneRel = MutableLiveData<TelneRel?>()
    val telneRel: LiveData<TelneRel?> = _telneRel
    /**
     * Written only by getSummaries, which replaces the whole list, and reset to an empty list by
     * clearData.
     */
    private val _dbListSummary = MutableLiveData<List<SummaryTelneRel>>()
    val dbListSummary: LiveData<List<SummaryTelneRel>> = _dbListSummary
    /**
     * The SingleLiveEvent fields below carry one-shot actions such as print data, a ticket bitmap,
     * download results and navigation payloads. Their underscored versions are public, so they can
     * be fired from outside the class.
     */
    val _printQuote = SingleLiveEvent<GenericPrint>()
    val printQuote: LiveData<GenericPrint> = _printQuote
    val _ticketByArray = SingleLiveEvent<Bitmap>()
    val ticketByArray: LiveData<Bitmap> = _ticketByArray
    val _pdfQuoteDownloadedByNotification = SingleLiveEvent<GenericDownload>()
    val pdfQuoteDownloadedByNotification: LiveData<GenericDownload> = _pdfQuoteDownloadedByNotification
    val _pdfQuoteDownloadedByHttp = SingleLiveEvent<Boolean>()
    val pdfQuoteDownloadedByHttp: LiveData<Boolean> = _pdfQuoteDownloadedByHttp
    val _startConversionToRegister = SingleLiveEvent<RegisterOrderCart>()
    val startConversionToRegister: LiveData<RegisterOrderCart> = _startConversionToRegister
    val _startEditQuote = SingleLiveEvent<TelneRelOrderCart>()
    val startEditQuote: LiveData<TelneRelOrderCart> = _startEditQuote
    /**
     * Written only with postValue, so the start and stop methods can be called from any thread.
     * Because of that, getIsPrintingLoading can return the old value until the main thread applies
     * the post.
     */
    private val _isPrintingLoading = SingleLiveEvent<Boolean>()
    val isPrintingLoading: LiveData<Boolean> = _isPrintingLoading
    val _isContactValidatedSuccess = SingleLiveEvent<Any>()
    val isContactValidatedSuccess: LiveData<Any> = _isContactValidatedSuccess
    val _isContactValidatedError = SingleLiveEvent<Any>()
    val isContactValidatedError: LiveData<Any> = _isContactValidatedError
    val _archiveFound = SingleLiveEvent<Archive>()
    val archiveFound: LiveData<Archive> = _archiveFound

    /**
     * Writing each value back stores it under its key. A missing quote id is saved as an empty
     * string, because quoteId has already mapped null to "". The detail load runs last with
     * isRefresh = false, so the general loading state is raised.
     */
    init {
        saveIsFromAnyDetail(getIsFromAnyDetail())
        saveIsSomeOperationsAreBlocked(getIsSomeOperationsAreBlocked())
        saveQuoteId(quoteId)
        saveIsFromNotification(getIsFromNotification())

        getQuoteDetail()
    }

    /**
     * Once this runs, clientName, quoteCode and clientPhone return empty strings, and
     * registerControl and voucherControl return null.
     */
    fun clearData() {
        _telneRel.value = null
        _dbListSummary.value = emptyList()
    }

    val clientName: String
        get() = (_telneRel.value)?.clientName.orEmpty()

    /**
     * Builds the sections of the detail list in a fixed order: quote info, client, products,
     * totals. The products section is added only when the order has at least one product. For
     * example, a quote with no products gives three items: ITEM_QUOTE, ITEM_CLIENT and
     * ITEM_SUMMARY.
     */
    fun getSummaries(telneRel: TelneRel) {
        val summaries = mutableListOf<SummaryTelneRel>()

        // The quote info section is the only one created with isOpened = true.
        QuoteInfo(deletedAt = telneRel.deletedAt, createdAt = telneRel.createdAt, updatedAt = telneRel.updatedAt, code = telneRel.code, observations = telneRel.observations, methodOfPayment = telneRel.methodOfPayment, deliveryTime = telneRel.deliveryTime, offerValidity = telneRel.offerValidity, controlVoucher = telneRel.controlVoucher, controlRegister = telneRel.controlRegister).also { info -> SummaryTelneRel(id = "ITEM_QUOTE", quoteInfo = info, isOpened = true).also(summaries::add) }

        // Every client field goes through orEmpty, so a quote with missing client data still
        // produces a client section, with empty strings.
        Client.createClient(documentType = telneRel.documentType.orEmpty(), documentNumber = telneRel.documentNumber.orEmpty(), name = telneRel.clientName.orEmpty(), phone = telneRel.phone.orEmpty(), address = telneRel.address.orEmpty(), email = telneRel.email.orEmpty()).also { client -> SummaryTelneRel(id = "ITEM_CLIENT", client = client).also(summaries::add) }

        // A null notebookOrder, a null product list and an empty list all skip this section. The
        // products are copied into a new ArrayList before they are passed to the section.
        telneRel.notebookOrder?.listOrderProducts?.takeIf { arrayOrderProduct -> arrayOrderProduct.isNotEmpty() }?.also { arrayOrderProduct -> ArrayList(arrayOrderProduct).also { arrayList -> SummaryTelneRel(id = "ITEM_PRODUCTS", listOrderProducts = arrayList).also(summaries::add) } }

        Estimation(discount = telneRel.discount, igv = telneRel.igv, subtotal = telneRel.subtotal, total = telneRel.total).also { estimation -> SummaryTelneRel(id = "ITEM_SUMMARY", estimation = estimation).also(summaries::add) }

        // setValue must run on the main thread, so getSummaries must be called from there.
        summaries.also { _dbListSummary.value = it }
    }

    val taxType: String?
        get() = preferenceUseCase.preferenceManager.storeDetail?.taxType

    val userId: String?
        get() = preferenceUseCase.preferenceManager.userId

    /**
     * Passes the stored user together with the current company and store ids to isTypeNRUS.
     */
    fun getIsTypeNRUS(): Boolean {
        return preferenceUseCase.preferenceManager.user.isTypeNRUS(preferenceUseCase.preferenceManager.companyId, preferenceUseCase.preferenceManager.storeId)
    }

    private val isUserDemo: Boolean
        get() = preferenceUseCase.preferenceManager.isUserDemo

    /**
     * Only demo users are counted, and the new count is saved through the preference editor.
     */
    fun incrementNumberAttempts() {
        if (isUserDemo) saveNumberAttempts(numberAttempts + 1)
    }

    private val numberAttempts: Int
        get() = preferenceUseCase.preferenceManager.numberAttempts

    private fun saveNumberAttempts(numberAttempts: Int) {
        preferenceUseCase.setNumberAttempts(numberAttempts)
    }

    /**
     * The coroutine is not stored in job, so a later archive lookup or clear does not cancel it.
     */
    fun addArchive(archive: Archive) {
        viewModelScope.launch {
            archiveSaveCoroutine(archive)
        }
    }

    /**
     * Cancels only the pending archive lookup.
     */
    fun clear() {
        job?.cancel()
    }

    /**
     * Two download paths exist, and each raises the general loading state on the caller's thread
     * before its coroutine starts. This one runs handlePdfDownloadCoroutine, the V2 path runs
     * downloadPdfFileCoroutine.
     */
    fun downloadPdfQuoteV1() {
        startLoading()

        viewModelScope.launch {
            handlePdfDownloadCoroutine()
        }
    }

    fun downloadPdfQuoteV2() {
        startLoading()

        viewModelScope.launch {
            downloadPdfFileCoroutine()
        }
    }

    /**
     * The payment method and delivery time option lists are passed unchanged to
     * prepareEditQuoteCoroutine.
     */
    fun editTelneRel(listMethodOfPayment: List<SpinnerType>, listDeliveryTime: List<SpinnerType>) {
        startLoading()

        viewModelScope.launch {
            prepareEditQuoteCoroutine(listMethodOfPayment, listDeliveryTime)
        }
    }

    /**
     * Nothing is sent unless DeviceUtil.isAnalyticsEnabled() returns true. The fba methods that
     * send events build a notebook bundle, send the event and then call setUserProperties.
     */
    fun fbaConvertQuoteToRegister(origin: String) {
        jalvaZaAnalytics.run {
            val quoteId = quoteId

            if (DeviceUtil.isAnalyticsEnabled()) {
                createNotebookBundle().run {
                    putStringAnalytics("origen", origin)
                    putStringAnalytics("id_cotizacion", quoteId)

                    sendResizedEvent(this, "quote_convertir_a_registro_btn_click")
                    setUserProperties()
                }
            }
        }
    }

    /**
     * The bundle carries the origin, the quote id and the quote code. The id and code are empty
     * strings if no quote id was given or no quote is loaded.
     */
    fun fbaDownloadQuoteBtnClick(origin: String) {
        jalvaZaAnalytics.run {
            val quoteId = quoteId
            val quoteCode = quoteCode

            if (DeviceUtil.isAnalyticsEnabled()) {
                createNotebookBundle().run {
                    putStringAnalytics("origen", origin)
                    putStringAnalytics("id_cotizacion", quoteId)
                    putStringAnalytics("codigo_cotizacion", quoteCode)

                    sendResizedEvent(this, "quote_descargar_cotizacion_btn_click")
                    setUserProperties()
                }
            }
        }
    }

    fun fbaEndDetailQuote() {
        jalvaZaAnalytics.run {
            quoteId

            DeviceUtil.isAnalyticsEnabled()
        }
    }

    /**
     * printByService is added with a plain putBoolean, while the string values go through
     * putStringAnalytics.
     */
    fun fbaPrintQuoteBtnClick(origin: String, printByService: Boolean) {
        jalvaZaAnalytics.run {
            val quoteId = quoteId
            val quoteCode = quoteCode

            if (DeviceUtil.isAnalyticsEnabled()) {
                createNotebookBundle().run {
                    putStringAnalytics("origen", origin)
                    putBoolean("imprimir_por_servicio", printByService)
                    putStringAnalytics("id_cotizacion", quoteId)
                    putStringAnalytics("codigo_cotizacion", quoteCode)

                    sendResizedEvent(this, "quote_imprimir_cotizacion_btn_click")
                    setUserProperties()
                }
            }
        }
    }

    fun fbaShareQuoteBtnClick(origin: String) {
        jalvaZaAnalytics.run {
            val quoteId = quoteId
            val quoteCode = quoteCode

            if (DeviceUtil.isAnalyticsEnabled()) {
                createNotebookBundle().run {
                    putStringAnalytics("origen", origin)
                    putStringAnalytics("id_cotizacion", quoteId)
                    putStringAnalytics("codigo_cotizacion", quoteCode)

                    sendResizedEvent(this, "quote_compartir_cotizacion_btn_click")
                    setUserProperties()
                }
            }
        }
    }

    /**
     * This call does not check DeviceUtil.isAnalyticsEnabled(); it goes straight to
     * trackSignUpUserBtnClick.
     */
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.apply {
            trackSignUpUserBtnClick(domain)
        }
    }

    /**
     * Logs a screen view through logScreenView, not a button event through sendResizedEvent, and
     * the bundle holds only the quote id.
     */
    fun fbaStartDetailQuote(screenClass: String) {
        jalvaZaAnalytics.run {
            val quoteId = quoteId

            if (DeviceUtil.isAnalyticsEnabled()) {
                createNotebookBundle().run {
                    putStringAnalytics("id_cotizacion", quoteId)

                    logScreenView(this, "quote_detalle_cotizacion", screenClass)
                    setUserProperties()
                }
            }
        }
    }

    /**
     * The previous lookup is cancelled before the new one is stored, so when calls come quickly
     * only the latest lookup keeps running.
     */
    fun getArchiveByIdAndClassName(archiveId: Long, className: String) {
        job?.cancel()

        job = viewModelScope.launch {
            archiveLookupCoroutine(archiveId, className)
        }
    }

    val applicationId: String?
        get() = preferenceUseCase.preferenceManager.applicationId

    /**
     * Read from the loaded quote, not from the preferences, so it is empty until _telneRel holds a
     * quote.
     */
    val clientPhone: String
        get() = telneRelCache?.phone.orEmpty()

    val companyId: String?
        get() = preferenceUseCase.preferenceManager.companyId

    val folderName: String?
        get() = preferenceUseCase.preferenceManager.folderName

    /**
     * Returns false when no printing state has been posted yet.
     */
    fun getIsPrintingLoading(): Boolean = _isPrintingLoading.value ?: false

    fun getIsFromAnyDetail(): Boolean = _isFromAnyDetail.value ?: false

    fun getIsFromNotification(): Boolean = _isFromNotification.value ?: false

    fun getIsPrinterUseNewVersion(): Boolean = preferenceUseCase.preferenceManager.isPrinterUseNewVersion

    fun getIsSomeOperationsAreBlocked(): Boolean = _isSomeOperationsAreBlocked.value ?: false

    val telneRelCache: TelneRel?
        get() = _telneRel.value

    val gartaTor: GartaTor?
        get() = preferenceUseCase.preferenceManager.gartaTor

    val printerTypeId: Int
        get() = preferenceUseCase.preferenceManager.printerTypeId

    val quoteCode: String
        get() = telneRelCache?.code.orEmpty()

    /**
     * A refresh skips startLoading, so only the first load raises the general loading state. The
     * flag is also passed to loadTelneRel.
     */
    fun getQuoteDetail(isRefresh: Boolean = false) {
        if (!isRefresh) {
            startLoading()
        }

        viewModelScope.launch {
            loadTelneRel(isRefresh)
        }
    }

    val quoteId: String
        get() = _quoteId.value.orEmpty()

    val registerControl: UnitControl?
        get() = telneRelCache?.controlRegister

    val storeId: String?
        get() = preferenceUseCase.preferenceManager.storeId

    /**
     * Uses the printing loading flag instead of the general one, and the flag is set with
     * postValue.
     */
    fun getTicketToQuote() {
        startPrintingLoading()

        viewModelScope.launch {
            loadTicketBitmap()
        }
    }

    val user: User?
        get() = preferenceUseCase.preferenceManager.user

    val voucherControl: UnitControl?
        get() = telneRelCache?.controlVoucher

    /**
     * The notebook permission list is reloaded on every call, and then the register module code is
     * checked against the detail access code.
     */
    fun isHasAccessDetailRegister(): Boolean {
        return getNotebookLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(NotebookPermissionItem.RegisterPermission.moduleCode, NotebookPermissionItem.RegisterPermission.accessDetailRegisterCode)
    }

    /**
     * Checks voucher detail access against the invoicing permission list, which is also reloaded
     * on every call.
     */
    fun isHasAccessDetailVoucher(): Boolean {
        return getInvoicingLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(InvoicingPermissionItem.VoucherPermission.moduleCode, InvoicingPermissionItem.VoucherPermission.accessDetailVoucherCode)
    }

    fun isHasAccessNewRegister(): Boolean {
        return getNotebookLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(NotebookPermissionItem.RegisterPermission.moduleCode, NotebookPermissionItem.RegisterPermission.accessNewRegisterCode)
    }

    /**
     * Non-demo users are never limited. Demo users pass while the count is below 5: a count of 4
     * gives true, and 5 gives false.
     */
    fun isThereAreNotLimits() = numberAttempts < 5 || !isUserDemo

    fun printQuote() {
        startLoading()

        viewModelScope.launch {
            // PrintQuoteLoader receives this view model, and its load runs inside the coroutine.
            PrintQuoteLoader(this@DetailTelneRelViewModel).load()
        }
    }

    /**
     * This function saves the received value for later use.
     */
    fun saveIsFromAnyDetail(isFromAnyDetail: Boolean) {
        // The key must match the one read in getLiveData above. Setting it also updates the
        // LiveData that getLiveData returned.
        savedStateHandle.set("BUNDLE_IS_FROM_ANY_DETAIL", isFromAnyDetail)
    }

    /**
     * This function saves the received value for later use.
     */
    fun saveIsFromNotification(isFromNotification: Boolean) {
        // Uses the same key as _isFromNotification, so getIsFromNotification returns the new
        // value.
        savedStateHandle.set("BUNDLE_IS_FROM_NOTIFICATION", isFromNotification)
    }

    /**
     * This function saves the received value for later use.
     */
    fun saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked: Boolean) {
        // Uses the same key as _isSomeOperationsAreBlocked, so getIsSomeOperationsAreBlocked
        // returns the new value.
        savedStateHandle.set("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", isSomeOperationsAreBlocked)
    }

    /**
     * This function saves the received value for later use.
     */
    fun saveQuoteId(quoteId: String) {
        // Uses the same key as _quoteId, so the quoteId getter and every analytics bundle then use
        // the new id.
        savedStateHandle.set("BUNDLE_QUOTE_ID", quoteId)
    }

    /**
     * This function has the same name as the startConversionToRegister LiveData property, which
     * Kotlin allows because one is a function and the other a property.
     */
    fun startConversionToRegister() {
        startLoading()

        viewModelScope.launch {
            convertQuoteToRegisterCoroutine()
        }
    }

    fun startPrintingLoading() {
        // Only startPrintingLoading and stopPrintingLoading write this flag.
        _isPrintingLoading.postValue(true)
    }

    fun stopPrintingLoading() {
        _isPrintingLoading.postValue(false)
    }

    /**
     * The content resolver and code are passed unchanged to validateContactCoroutine after the
     * general loading state is raised.
     */
    fun validateContact(contentResolver: ContentResolver, code: String) {
        startLoading()

        viewModelScope.launch {
            validateContactCoroutine(contentResolver, code)
        }
    }
}
