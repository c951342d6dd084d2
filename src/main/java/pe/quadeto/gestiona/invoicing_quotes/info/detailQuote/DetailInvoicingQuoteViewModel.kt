/*
 * Backs the detail screen of one invoicing quote. The quote id and a few screen flags come from
 * the SavedStateHandle, and the quote is loaded as soon as the ViewModel is built. The loaded
 * quote is cached in _invoicingQuote and turned into an ordered list of summary sections for
 * display. The print, download, convert-to-voucher and edit actions mostly fetch the quote again
 * by id before they continue. The conversion and edit actions store that fresh copy in the cache
 * and then hand the ViewModel itself to helper lambdas and coroutines, which read back through its
 * accessors. Store, company, user and printer settings are read live from the preference manager,
 * and each analytics helper logs an event only when analytics is enabled on the device.
 */
package pe.quadeto.gestiona.invoicing_quotes.info.detailQuote

import android.content.ContentResolver
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import app.analytics2.AuthenticationAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.permissions.invoice.InvoicePermissions
import app.preferences.PreferenceEditor
import analytics.InvoicingQuotesAnalytics
import invoicing.quoteordercart.InvoicingQuoteOrderCartAddUseCase
import quoteusecases.DownloadInvoicingPdfQuoteUseCase
import quoteusecases.GetInvoicingQuoteDetailByIdUseCase
import quoteusecases.GetTicketToInvoicingQuoteUseCase
import quoteusecases.PrintInvoicingQuoteUseCase
import stocks.GetInvoicingStocksUseCase
import voucherorder.AddVoucherOrderCartUseCase
import voucherordercart.DeleteVoucherOrderCartByCartTypeUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.QuoteInfo
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.model.SummaryInvoicingQuote
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.platform.FailureServer
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.doOnError
import pe.quadeto.gestiona.common.platform.doOnOk
import app.quote.detail.ConvertQuoteToVoucherLambda
import app.quote.detail.ValidateContactLambda
import app.quote.detail.addArchiveOperation
import app.quote.detail.saveEditQuoteCoroutine

/**
 * Keys for the navigation arguments and flags kept in the SavedStateHandle; init writes each value
 * back under the same key.
 */
private const val BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED = "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED"
private const val BUNDLE_IS_FROM_ANY_DETAIL = "BUNDLE_IS_FROM_ANY_DETAIL"
private const val BUNDLE_IS_FROM_NOTIFICATION = "BUNDLE_IS_FROM_NOTIFICATION"
private const val BUNDLE_QUOTE_ID = "BUNDLE_QUOTE_ID"

/**
 * Receives its use cases, analytics, preferences and saved state by constructor injection. The
 * loading indicator comes from BaseViewModel through startLoading and stopLoading.
 */
class DetailInvoicingQuoteViewModel(
    val getInvoicingQuoteDetailByIdUseCase: GetInvoicingQuoteDetailByIdUseCase,
    val printInvoicingQuoteUseCase: PrintInvoicingQuoteUseCase,
    val downloadInvoicingPdfQuoteUseCase: DownloadInvoicingPdfQuoteUseCase,
    val addInvoicingQuoteOrderCartTransactionV1UseCase: InvoicingQuoteOrderCartAddUseCase,
    val getInvoicingStocksUseCase: GetInvoicingStocksUseCase,
    val deleteVoucherOrderCartByCartTypeUseCase: DeleteVoucherOrderCartByCartTypeUseCase,
    val addVoucherOrderCartTransactionV1UseCase: AddVoucherOrderCartUseCase,
    private val getTicketToInvoicingQuoteUseCase: GetTicketToInvoicingQuoteUseCase,
    private val getInvoicingLocalListPermissionsUseCase: InvoicePermissions,
    val addArchiveUseCase: InvoicingSireArchiveAdder,
    val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val invoicingQuotesAnalytics: InvoicingQuotesAnalytics,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Holds only the most recent archive lookup, so that a new lookup or clear() can cancel one
     * that is still pending.
     */
    private var job: Job? = null

    /**
     * Has a null default when no id was passed in; the quoteId getter turns null into an empty
     * string, so use cases may receive "" instead of null.
     */
    private val _quoteId =
        savedStateHandle.getLiveData<String?>(BUNDLE_QUOTE_ID, null)

    /**
     * The three flags default to false when the key is absent from the saved state.
     */
    private val _isFromAnyDetail =
        savedStateHandle.getLiveData<Boolean>(BUNDLE_IS_FROM_ANY_DETAIL, false)
    private val _isSomeOperationsAreBlocked =
        savedStateHandle.getLiveData<Boolean>(BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED, false)
    private val _isFromNotification =
        savedStateHandle.getLiveData<Boolean>(BUNDLE_IS_FROM_NOTIFICATION, false)
    /**
     * The cached quote. clientName, clientPhone, quoteCode and the two control getters all read
     * from it, and all of them return empty or null until a load succeeds.
     */
    val _invoicingQuote = MutableLiveData<InvoicingQuote?>()
    val invoicingQuote: LiveData<InvoicingQuote?> = _invoicingQuote
    /**
     * Replaced as a whole list on every getSummaries call and never changed item by item.
     */
    private val _dbListSummary = MutableLiveData<List<SummaryInvoicingQuote>>()
    val dbListSummary: LiveData<List<SummaryInvoicingQuote>> = _dbListSummary
    /**
     * A one-shot event that carries the printable result produced by printQuote.
     */
    val _printQuote = SingleLiveEvent<GenericPrint>()
    val printQuote: LiveData<GenericPrint> get() = _printQuote

    val _ticketByArray = SingleLiveEvent<Bitmap>()
    val ticketByArray: LiveData<Bitmap> = _ticketByArray

    val _pdfQuoteDownloadedByNotification = SingleLiveEvent<GenericDownload>()
    val pdfQuoteDownloadedByNotification: LiveData<GenericDownload> =
        _pdfQuoteDownloadedByNotification

    val _pdfQuoteDownloadedByHttp = SingleLiveEvent<Boolean>()
    val pdfQuoteDownloadedByHttp: LiveData<Boolean> = _pdfQuoteDownloadedByHttp

    val _startConversionToVoucher = SingleLiveEvent<VoucherOrderCart>()
    val startConversionToVoucher: LiveData<VoucherOrderCart> = _startConversionToVoucher

    val _startEditQuote = SingleLiveEvent<InvoicingQuoteOrderCart?>()
    val startEditQuote: LiveData<InvoicingQuoteOrderCart?> = _startEditQuote

    /**
     * Private, so it changes only through startPrintingLoading and stopPrintingLoading.
     */
    private val _isPrintingLoading = SingleLiveEvent<Boolean>()
    val isPrintingLoading: LiveData<Boolean> = _isPrintingLoading

    val _isContactValidatedSuccess = SingleLiveEvent<Any>()
    val isContactValidatedSuccess: LiveData<Any> = _isContactValidatedSuccess

    val _isContactValidatedError = SingleLiveEvent<Any>()
    val isContactValidatedError: LiveData<Any> = _isContactValidatedError

    val _archiveFound = SingleLiveEvent<Archive?>()
    val archiveFound: LiveData<Archive?> = _archiveFound

    /**
     * Reading each saved value through its getter and writing it back means every key holds a
     * non-null value after init: "" for the id and false for each flag. The first load runs with
     * the full loading indicator because isRefresh is false.
     */
    init {
        val quoteIdValue = quoteId
        val isFromAnyDetailValue = getIsFromAnyDetail()
        val isSomeOperationsAreBlockedValue = getIsSomeOperationsAreBlocked()
        val isFromNotificationValue = getIsFromNotification()
        saveIsFromAnyDetail(isFromAnyDetail = isFromAnyDetailValue)
        saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked = isSomeOperationsAreBlockedValue)
        saveQuoteId(quoteId = quoteIdValue)
        saveIsFromNotification(isFromNotification = isFromNotificationValue)

        getQuoteDetail()
    }

    /**
     * The id stays in the saved state, so getQuoteDetail can reload the quote after this call.
     */
    fun clearData() {
        _invoicingQuote.value = null
        _dbListSummary.value = emptyList()
    }

    /**
     * Returns "" when no quote is cached or the quote has no client name.
     */
    val clientName: String
        get() {
            val quote = invoicingQuote.value
            return quote?.clientName.orEmpty()
        }

    val invoicingQuoteCache: InvoicingQuote?
        get() = _invoicingQuote.value

    /**
     * With isRefresh true, startLoading is skipped but stopLoading still runs, so a refresh can
     * quietly end a loader that another call started.
     */
    fun getQuoteDetail(isRefresh: Boolean = false) {
        if (!isRefresh) {
            startLoading()
        }
        viewModelScope.launch {
            val resultQuote = getInvoicingQuoteDetailByIdUseCase(quoteId = quoteId)
            stopLoading()
            // A failure goes to the shared handler; a success caches the quote first and then
            // rebuilds the sections from that same object.
            resultQuote.doOnError { failure ->
                handleFailureResultV1(failure)
            }.doOnOk { quote ->
                _invoicingQuote.value = quote
                getSummaries(quote)
            }
        }
    }

    /**
     * Builds the sections in a fixed order: quote info (opened), client, products, totals. For
     * example, a quote with null or empty listOrderProducts gives three sections (ITEM_QUOTE,
     * ITEM_CLIENT, ITEM_SUMMARY), and one with two products gives four.
     */
    fun getSummaries(itemInvoicingQuote: InvoicingQuote) {
        val itemSummaries = mutableListOf<SummaryInvoicingQuote>()
        itemSummaries.add(
            SummaryInvoicingQuote(
                "ITEM_QUOTE",
                quoteInfo = QuoteInfo(
                    deletedAt = itemInvoicingQuote.deletedAt,
                    createdAt = itemInvoicingQuote.createdAt,
                    updatedAt = itemInvoicingQuote.updatedAt,
                    code = itemInvoicingQuote.code,
                    observations = itemInvoicingQuote.observations,
                    methodOfPayment = itemInvoicingQuote.methodOfPayment,
                    deliveryTime = itemInvoicingQuote.deliveryTime,
                    offerValidity = itemInvoicingQuote.offerValidity,
                    controlVoucher = itemInvoicingQuote.controlVoucher,
                    controlRegister = itemInvoicingQuote.controlRegister
                ),
                isOpened = true
            )
        )
        // Each null client field becomes "" before createClient, so that factory never receives
        // null.
        val typeDocument = itemInvoicingQuote.documentType.orEmpty()
        val documentNumber = itemInvoicingQuote.documentNumber.orEmpty()
        val clientName = itemInvoicingQuote.clientName.orEmpty()
        val clientPhone = itemInvoicingQuote.phone.orEmpty()
        val clientAddress = itemInvoicingQuote.address.orEmpty()
        val clientEmail = itemInvoicingQuote.email.orEmpty()

        itemSummaries.add(
            SummaryInvoicingQuote(
                "ITEM_CLIENT",
                client = Client.createClient(
                    documentType = typeDocument,
                    documentNumber = documentNumber,
                    name = clientName,
                    email = clientEmail,
                    phone = clientPhone,
                    address = clientAddress,
                )
            )
        )
        // The products section is added only when the list is non-null and has at least one item.
        itemInvoicingQuote.listOrderProducts?.let { listOrderProducts ->
            if (listOrderProducts.isNotEmpty()) {
                itemSummaries.add(
                    SummaryInvoicingQuote(
                        "ITEM_PRODUCTS",
                        listOrderProducts = listOrderProducts.toMutableList()
                    )
                )
            }
        }
        itemSummaries.add(
            SummaryInvoicingQuote(
                "ITEM_SUMMARY",
                estimation = Estimation(
                    discount = itemInvoicingQuote.discount,
                    igv = itemInvoicingQuote.igv,
                    subtotal = itemInvoicingQuote.subtotal,
                    total = itemInvoicingQuote.total
                )
            )
        )
        // Uses setValue, which LiveData allows only on the main thread. Callers reach it from
        // viewModelScope, which runs on the main dispatcher by default.
        _dbListSummary.value = itemSummaries
    }

    /**
     * Returns false until the first post. Because postValue is applied later on the main thread, a
     * call right after startPrintingLoading can still see the old value.
     */
    fun getIsPrintingLoading(): Boolean {
        return isPrintingLoading.value ?: false
    }

    fun startPrintingLoading() {
        _isPrintingLoading.postValue(true)
    }

    fun stopPrintingLoading() {
        _isPrintingLoading.postValue(false)
    }

    /**
     * The quote code becomes the file name and the preference folder becomes the target. If no
     * quote is cached, the file name is "". A false result is reported as a server failure with a
     * null payload.
     */
    fun downloadPdfQuoteV2() {
        startLoading()
        viewModelScope.launch {
            val hasQuoteBeenDownloadedSuccessfully =
                downloadInvoicingPdfQuoteUseCase(quoteId = quoteId, fileName = quoteCode, folderName = folderName)
            stopLoading()
            if (hasQuoteBeenDownloadedSuccessfully) {
                _pdfQuoteDownloadedByHttp.postValue(true)
            } else {
                handleFailureResultV1(Result.Failure(FailureServer(null)))
            }
        }
    }

    /**
     * Posts whatever the use case returns, with no failure branch here, so the observer must
     * interpret an unsuccessful download itself.
     */
    fun downloadPdfQuoteV1() {
        startLoading()
        viewModelScope.launch {
            val resultQuote = downloadInvoicingPdfQuoteUseCase.v1(
                quoteId = quoteId,
                fileName = quoteCode,
            )
            stopLoading()
            _pdfQuoteDownloadedByNotification.postValue(resultQuote)
        }
    }

    /**
     * Uses the separate printing indicator rather than the general loader, and turns it off before
     * the result is handled.
     */
    fun getTicketToQuote() {
        startPrintingLoading()
        viewModelScope.launch {
            val resultTicketResult = getTicketToInvoicingQuoteUseCase(
                quoteId = quoteId,
                typePrint = 1
            )
            stopPrintingLoading()
            resultTicketResult.doOnOk {
                _ticketByArray.postValue(it)
            }.doOnError {
                handleFailureResultV1(it)
            }
        }
    }


    /**
     * Fetches the quote again so the conversion works on current data. Only the error branch stops
     * the loader in this method; on success, stopLoading is not called here.
     */
    fun startConversionToVoucher() {
        startLoading()
        viewModelScope.launch {
            val resultQuote = getInvoicingQuoteDetailByIdUseCase(
                quoteId = quoteId
            )
            resultQuote.doOnError {
                stopLoading()
                handleFailureResultV1(it)
            }.doOnOk { quoteOrderCart ->
                // The conversion reads the cached quote, so the fresh one is cached first.
                _invoicingQuote.value = quoteOrderCart
                ConvertQuoteToVoucherLambda(this@DetailInvoicingQuoteViewModel)()
            }
        }
    }

    /**
     * No loading indicator is shown; the work runs inside viewModelScope through
     * addArchiveOperation.
     */
    fun addArchive(archive: Archive) {
        viewModelScope.launch {
            addArchiveOperation(archive = archive)
        }
    }

    /**
     * Every fba helper reads the id and code before checking whether analytics is enabled. When it
     * is enabled, the helper builds a bundle, logs one named event and then calls endEvent.
     */
    fun fbaConvertQuoteToVoucherBtnClick(origin: String) {
        val analytics = invoicingQuotesAnalytics
        val idQuote = quoteId
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = analytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_cotizacion", idQuote)
            analytics.logEvent(bundle, "quote_convertir_a_comprobante_btn_click")
            analytics.endEvent()
        }
    }

    fun fbaDownloadQuoteBtnClick(origin: String) {
        val analytics = invoicingQuotesAnalytics
        val idQuote = quoteId
        val codeQuote = quoteCode
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = analytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_cotizacion", idQuote)
            bundle.putStringAnalytics("codigo_cotizacion", codeQuote)
            analytics.logEvent(bundle, "quote_descargar_cotizacion_btn_click")
            analytics.endEvent()
        }
    }

    fun fbaShareQuoteBtnClick(origin: String) {
        val analytics = invoicingQuotesAnalytics
        val idQuote = quoteId
        val codeQuote = quoteCode
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = analytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_cotizacion", idQuote)
            bundle.putStringAnalytics("codigo_cotizacion", codeQuote)
            analytics.logEvent(bundle, "quote_compartir_cotizacion_btn_click")
            analytics.endEvent()
        }
    }

    fun fbaEndDetailQuote() {
        quoteId
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaStartDetailQuote(screenClass: String) {
        val analytics = invoicingQuotesAnalytics
        val idQuote = quoteId
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = analytics.createBundle()
            bundle.putStringAnalytics("id_cotizacion", idQuote)
            analytics.logScreenView(bundle, "quote_detalle_cotizacion", screenClass)
            analytics.endEvent()
        }
    }

    /**
     * The print flag goes in through Bundle.putBoolean directly, while the string values go
     * through putStringAnalytics.
     */
    fun fbaPrintQuoteBtnClick(origin: String, printByService: Boolean) {
        val analytics = invoicingQuotesAnalytics
        val idQuote = quoteId
        val codeQuote = quoteCode
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = analytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putBoolean("imprimir_por_servicio", printByService)
            bundle.putStringAnalytics("id_cotizacion", idQuote)
            bundle.putStringAnalytics("codigo_cotizacion", codeQuote)
            analytics.logEvent(bundle, "quote_imprimir_cotizacion_btn_click")
            analytics.endEvent()
        }
    }

    /**
     * Delegates right away, without the DeviceUtil analytics check that the other helpers use.
     */
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.customClickSignUpBtn(domain = domain)
    }

    /**
     * Prints a freshly fetched quote rather than the cached one, using the store's tax type, which
     * may be null. The loader stops on both failure paths, and on success only after the result is
     * posted.
     */
    fun printQuote() {
        startLoading()
        viewModelScope.launch {
            val quote = getInvoicingQuoteDetailByIdUseCase(quoteId = quoteId)
            quote.doOnError { failure ->
                stopLoading()
                handleFailureResultV1(failure)
            }.doOnOk { invoicingQuote ->
                val result =
                    printInvoicingQuoteUseCase(invoicingQuote = invoicingQuote, taxType = taxType)
                result.doOnError { failure ->
                    stopLoading()
                    handleFailureResultV1(failure)
                }.doOnOk {
                    _printQuote.postValue(it)
                    stopLoading()
                }
            }
        }
    }


    /// CLIENT OPERATIONS
    fun validateContact(contentResolver: ContentResolver, code: String) {
        // The loader starts here, but this method never stops it.
        startLoading()
        viewModelScope.launch {
            ValidateContactLambda(contentResolver, code, this@DetailInvoicingQuoteViewModel)()
        }
    }

    /// SavedState bundles

    val quoteId: String
        get() = _quoteId.value.orEmpty()

    /**
     * These internal accessors let helpers elsewhere in the same module reach the id and the
     * private ticket use case.
     */
    internal fun getQuoteId() = quoteId

    internal val ticketToInvoicingQuoteUseCase get() = getTicketToInvoicingQuoteUseCase

    /**
     * Each flag getter falls back to false when the saved value is null.
     */
    fun getIsSomeOperationsAreBlocked(): Boolean = _isSomeOperationsAreBlocked.value ?: false

    fun getIsFromAnyDetail(): Boolean = _isFromAnyDetail.value ?: false

    fun getIsFromNotification(): Boolean = _isFromNotification.value ?: false

    /**
     * These save methods are private, and within this class only init calls them.
     */
    private fun saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked: Boolean) {
        savedStateHandle[BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED] = isSomeOperationsAreBlocked
    }

    private fun saveIsFromAnyDetail(isFromAnyDetail: Boolean) {
        savedStateHandle[BUNDLE_IS_FROM_ANY_DETAIL] = isFromAnyDetail
    }

    private fun saveQuoteId(quoteId: String) {
        savedStateHandle[BUNDLE_QUOTE_ID] = quoteId
    }

    private fun saveIsFromNotification(isFromNotification: Boolean) {
        savedStateHandle[BUNDLE_IS_FROM_NOTIFICATION] = isFromNotification
    }

    /// `PREFERENCE_USE_CASE` `CACHE_ONLY`
    val clientPhone: String
        get() {
            val quote = invoicingQuote.value
            return quote?.phone.orEmpty()
        }

    /**
     * Each preference getter reads the preference manager on every access, so changes in
     * preferences show up without reloading the quote.
     */
    val storeId: String
        get() = preferenceUseCase.preferenceManager.storeId

    val companyId: String
        get() = preferenceUseCase.preferenceManager.companyId

    val applicationId: String
        get() = preferenceUseCase.preferenceManager.applicationId

    val folderName: String
        get() = preferenceUseCase.preferenceManager.folderName

    /**
     * Null when the store detail is absent, and in that case printQuote passes null as the tax
     * type.
     */
    val taxType: String?
        get() {
            return preferenceUseCase.preferenceManager.storeDetail?.taxType
        }

    val userId: String
        get() = preferenceUseCase.preferenceManager.userId

    val user: User?
        get() = preferenceUseCase.preferenceManager.user

    val gartaTor: GartaTor?
        get() = preferenceUseCase.preferenceManager.gartaTor

    val printerTypeId: Int
        get() = preferenceUseCase.preferenceManager.printerTypeId

    val useElectronicReceipt: Boolean
        get() = preferenceUseCase.preferenceManager.useElectronicReceipt

    fun getIsPrinterUseNewVersion(): Boolean {
        return preferenceUseCase.preferenceManager.isPrinterUseNewVersion
    }

    /**
     * Both controls come from the cached quote, so they are null before the first successful load.
     */
    val registerControl: UnitControl?
        get() = invoicingQuote.value?.controlRegister

    val voucherControl: UnitControl?
        get() = invoicingQuote.value?.controlVoucher

    /**
     * Checks the current user against the company and store ids that are saved in preferences.
     */
    fun getIsTypeNRUS(): Boolean {
        return preferenceUseCase.preferenceManager.user.isTypeNRUS(
            companyId = preferenceUseCase.preferenceManager.companyId,
            storeId = preferenceUseCase.preferenceManager.storeId,
        )
    }

    /**
     * Non-demo users are never limited. Demo users pass while fewer than five attempts are saved:
     * a demo user with 4 attempts gets true, with 5 gets false, and a non-demo user with 10 gets
     * true.
     */
    fun isThereAreNotLimits(): Boolean {
        return numberAttempts < 5 || !isUserDemo
    }

    /**
     * Counts attempts only for demo users, so the stored count never changes for anyone else.
     */
    fun incrementNumberAttempts() {
        if (this.isUserDemo) {
            saveNumberAttempts(
                numberAttempts = numberAttempts + 1
            )
        }
    }

    /**
     * Read fresh from preferences every time, so each increment sees the count saved by the one
     * before it.
     */
    private val numberAttempts: Int
        get() = preferenceUseCase.preferenceManager.numberAttempts

    private fun saveNumberAttempts(numberAttempts: Int) {
        preferenceUseCase.setNumberAttempts(numberAttempts)
    }

    private val isUserDemo: Boolean
        get() = preferenceUseCase.preferenceManager.isUserDemo


    val quoteCode: String
        get() = invoicingQuote.value?.code.orEmpty()

    /**
     * Permissions are loaded again on each call. The check needs the voucher module code together
     * with the detail-access action code.
     */
    fun isHasAccessDetailVoucher(): Boolean {
        val listInvoicingPermission = getInvoicingLocalListPermissionsUseCase.loadPermissions()
        val permission = InvoicingPermissionItem.VoucherPermission
        return listInvoicingPermission.validatePermissionAndActionsByCodes(
            permission.moduleCode,
            permission.accessDetailVoucherCode
        )
    }

    /**
     * Same check as the one above, but with the new-voucher action code.
     */
    fun isHasAccessNewVoucher(): Boolean {
        val listInvoicingPermission = getInvoicingLocalListPermissionsUseCase.loadPermissions()
        val permission = InvoicingPermissionItem.VoucherPermission
        return listInvoicingPermission.validatePermissionAndActionsByCodes(
            permission.moduleCode,
            permission.accessNewVoucherCode
        )
    }

    /**
     * Cancels only the archive lookup job. Other coroutines started in viewModelScope keep running
     * until the scope ends.
     */
    fun clear() {
        job?.cancel()
    }

    /**
     * Fetches the quote again so the edit starts from current data. The error path reports the
     * failure and then stops the loader; the success path does not stop it here.
     */
    fun editInvoicingQuote(
        listMethodOfPayment: List<SpinnerType>,
        listDeliveryTime: List<SpinnerType>,
    ) {
        startLoading()
        viewModelScope.launch {
            val quote = getInvoicingQuoteDetailByIdUseCase(quoteId = quoteId)
            quote.doOnError { failure ->
                handleFailureResultV1(failure)
                stopLoading()
            }.doOnOk { currentQuote ->
                // The edit cart is built from the cached quote, so the fresh one is cached first.
                _invoicingQuote.value = currentQuote
                saveEditQuoteCoroutine(this@DetailInvoicingQuoteViewModel, listMethodOfPayment, listDeliveryTime)
            }
        }
    }

    /**
     * Debounces lookups: each call cancels the previous one and waits 300 ms first. For example,
     * calls at 0 ms and 100 ms cancel the first during its delay, and only the second queries, at
     * about 400 ms.
     */
    fun getArchiveByIdAndClassName(id: Long, className: String) {
        job?.cancel()
        job = viewModelScope.launch {
            delay(300)
            val archive = getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(
                id_archive = id,
                class_name = className
            )
            // The posted archive may be null, since the event type allows it.
            _archiveFound.postValue(archive)
        }
    }
}
