/*
 * Backs the credit note detail screen. It keeps the credit note id and three entry flags in the
 * SavedStateHandle, starts loading the detail as soon as it is built, and exposes the results
 * through LiveData. Loading, printing, downloads, contact validation and archive work are launched
 * in viewModelScope and handed to top-level coroutine helpers, most of which receive this view
 * model explicitly, so the mutable LiveData and getters below are state shared with those helpers.
 * getSummaries turns a loaded credit note into the ordered section list of dbListSummary, and the
 * fba methods send analytics events whose ids come from saved state and the cached credit note.
 */
package pe.quadeto.gestiona.invoicing_credits.info.detail

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope


import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery

import app.analytics2.AuthenticationAnalytics

import creditnote.DownloadPdfCreditNoteUseCase
import creditnote.DownloadTxtCreditNoteUseCase
import creditnote.GetCreditNoteDetailUseCase
import creditnote.GetTicketToCreditNoteUseCase
import creditnote.PrintCreditNoteUseCase

import analytics.InvoicingCreditNotesAnalytics
import app.analytics3.ReportsAnalytics

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.creditnote.detail.archiveSaveCoroutine
import app.creditnote.detail.awaitArchiveLookup
import app.creditnote.detail.contactValidationCoroutine
import app.creditnote.detail.downloadPdfCreditNoteToFolder
import app.creditnote.detail.downloadTxtCreditNote as downloadTxtCreditNoteFile
import app.creditnote.detail.loadCreditNoteDetail
import app.creditnote.detail.loadTicketImageCoroutine
import app.creditnote.detail.notifyPdfCreditNoteDownload
import app.creditnote.detail.printCreditNoteResultCoroutine

import app.permissions.invoice.InvoicePermissions

import app.preferences.PreferenceEditor

import pe.quadeto.gestiona.common.MethodTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.CreditNoteType
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InitialPayment
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.model.VoucherType
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * Every dependency arrives through the constructor. The use cases not marked private stay readable
 * from outside, so code that is handed this view model can reach them.
 */
class DetailCreditNoteViewModel(
    val getCreditNoteDetailUseCase: GetCreditNoteDetailUseCase,
    val printCreditNoteUseCase: PrintCreditNoteUseCase,
    val downloadPdfCreditNoteUseCase: DownloadPdfCreditNoteUseCase,
    val getTicketToCreditNoteUseCase: GetTicketToCreditNoteUseCase,
    val downloadTxtCreditNoteUseCase: DownloadTxtCreditNoteUseCase,
    private val getInvoicingLocalListPermissionsUseCase: InvoicePermissions,
    val addArchiveUseCase: InvoicingSireArchiveAdder,
    val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val invoicingCreditNotesAnalytics: InvoicingCreditNotesAnalytics,
    private val braraRaAnalytics: ReportsAnalytics,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
): BaseViewModel() {

    /**
     * Holds only the archive lookup. getArchiveByIdAndClassName cancels the previous lookup before
     * starting a new one, and clear cancels the current one; no other launch in this class is
     * stored here.
     */
    private var job: Job? = null

    /**
     * The screen's pending permission steps: each launcher callback reads the step it resumes,
     * and a return from system settings repeats the request of settingPermissionStep.
     */
    var archivePermissionStep: Permission = Permission.NONE
    var contactPermissionStep: Permission = Permission.NONE
    var folderPermissionStep: Permission = Permission.NONE
    var settingPermissionStep: Permission = Permission.NONE
    var permissionStep: Permission = Permission.NONE

    /** The download that waits for a permission: its reference and whether it is an image. */
    var downloadReference: String? = null
    var isDownloadImage: Boolean = false

    /** The phone whose contact is validated before sharing by WhatsApp. */
    var phone: String? = null

    /**
     * Each value is a SavedStateHandle LiveData, so it keeps its value across process recreation.
     * The id defaults to null and the three flags to false when their key is absent.
     */
    private val _creditNoteId = savedStateHandle.getLiveData<String?>(BUNDLE_CREDIT_NOTE_ID, null)
    private val _isFromVoucherDetail = savedStateHandle.getLiveData<Boolean>(BUNDLE_IS_FROM_VOUCHER_DETAIL, false)
    private val _isSomeOperationsAreBlocked = savedStateHandle.getLiveData<Boolean>(BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED, false)
    private val _isFromNotification = savedStateHandle.getLiveData<Boolean>(BUNDLE_IS_FROM_NOTIFICATION, false)

    /**
     * Left public and mutable. creditNoteCache, creditNoteCode, voucherId, clientName and
     * clientPhone all read from it, and clearData resets it to null.
     */
    val _creditNote = MutableLiveData<CreditNote?>()
    val creditNote: LiveData<CreditNote?> = _creditNote

    /**
     * Filled only by getSummaries and reset to an empty list by clearData.
     */
    private val _dbListSummary = MutableLiveData<List<SummaryCreditNote>>()
    val dbListSummary: LiveData<List<SummaryCreditNote>> = _dbListSummary

    val _printCreditNote = SingleLiveEvent<GenericPrint>()
    val printCreditNote: LiveData<GenericPrint> = _printCreditNote

    val _ticketByArray = SingleLiveEvent<Bitmap>()
    val ticketByArray: LiveData<Bitmap> = _ticketByArray

    val _pdfCreditNoteDownloadedByNotification = SingleLiveEvent<GenericDownload>()
    val pdfCreditNoteDownloadedByNotification: LiveData<GenericDownload> = _pdfCreditNoteDownloadedByNotification

    val _pdfCreditNoteDownloadedByHttp = SingleLiveEvent<Boolean>()
    val pdfCreditNoteDownloadedByHttp: LiveData<Boolean> = _pdfCreditNoteDownloadedByHttp

    /**
     * Separate from the general loading of startLoading. getTicketToCreditNote sets it, and
     * getIsPrintingLoading reads it as false until it is first set.
     */
    private val _isPrintingLoading = SingleLiveEvent<Boolean>()
    val isPrintingLoading: LiveData<Boolean> = _isPrintingLoading

    val _isContactValidatedSuccess = SingleLiveEvent<Any>()
    val isContactValidatedSuccess: LiveData<Any> = _isContactValidatedSuccess

    val _isContactValidatedError = SingleLiveEvent<Any>()
    val isContactValidatedError: LiveData<Any> = _isContactValidatedError

    val _txtCreditNoteDownloadedByHttp = SingleLiveEvent<Pair<String, String>?>()
    val txtCreditNoteDownloadedByHttp: LiveData<Pair<String, String>?> = _txtCreditNoteDownloadedByHttp

    val _archiveFound = SingleLiveEvent<Archive?>()
    val archiveFound: LiveData<Archive?> = _archiveFound

    /**
     * Properties initialize and init blocks run in declaration order, so every LiveData field
     * above already exists when getCreditNoteDetail launches; the getters it reads below have no
     * backing fields. Each saved-state value is written back under its own key before the first
     * load. That load is not a refresh, so startLoading is called.
     */
    init {
        saveCreditNoteId(creditNoteId)
        saveIsFromVoucherDetail(isFromVoucherDetail)
        saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked)
        saveIsFromNotification(isFromNotification)
        getCreditNoteDetail()
    }

    /**
     * The Job is not kept, so clear does not cancel this save; it lasts until viewModelScope is
     * cancelled.
     */
    fun addArchive(archive: Archive) {
        viewModelScope.launch { archiveSaveCoroutine(this@DetailCreditNoteViewModel, archive) }
    }

    /**
     * Cancels only the archive lookup job; every other launch keeps running until viewModelScope
     * ends.
     */
    fun clear() {
        job?.cancel()
    }

    /**
     * Resets both the cached credit note and the summary list. The getters derived from the cache
     * then pass null through orEmpty.
     */
    fun clearData() {
        _creditNote.value = null
        _dbListSummary.value = emptyList()
    }

    /**
     * Both PDF variants call startLoading first and pass this view model to a helper: V1 to
     * notifyPdfCreditNoteDownload, V2 to downloadPdfCreditNoteToFolder.
     */
    fun downloadPdfCreditNoteV1() {
        startLoading()
        viewModelScope.launch {
            notifyPdfCreditNoteDownload(this@DetailCreditNoteViewModel)
        }
    }

    fun downloadPdfCreditNoteV2() {
        startLoading()
        viewModelScope.launch {
            downloadPdfCreditNoteToFolder(this@DetailCreditNoteViewModel)
        }
    }

    /**
     * The helper is imported under the alias downloadTxtCreditNoteFile so that it does not clash
     * with this method's own name.
     */
    fun downloadTxtCreditNote() {
        startLoading()
        viewModelScope.launch {
            downloadTxtCreditNoteFile(this@DetailCreditNoteViewModel)
        }
    }

    /**
     * The event is sent only when analytics is enabled on the device. Before the detail loads, the
     * code and voucher id are whatever orEmpty yields for null.
     */
    fun fbaDownloadCreditNoteBtnClick(origin: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingCreditNotesAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_nota_de_credito", creditNoteId)
            bundle.putStringAnalytics("codigo_nota_de_credito", creditNoteCode)
            bundle.putStringAnalytics("id_comprobante", voucherId)
            invoicingCreditNotesAnalytics.logEvent(bundle, "credit_descargar_nota_credito_btn_click")
            invoicingCreditNotesAnalytics.flush()
        }
    }

    fun fbaEndDetailCreditNote() {
        // No end event is sent; only the id and the analytics switch are read
        creditNoteId
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaEndDetailReportCreditNote() {
        // No end event is sent; only the id and the analytics switch are read
        creditNoteId
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Uses the same bundle as the download event plus imprimir_por_servicio, which is put with
     * putBoolean directly rather than putStringAnalytics.
     */
    fun fbaPrintCreditNoteBtnClick(origin: String, printByService: Boolean) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingCreditNotesAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putBoolean("imprimir_por_servicio", printByService)
            bundle.putStringAnalytics("id_nota_de_credito", creditNoteId)
            bundle.putStringAnalytics("codigo_nota_de_credito", creditNoteCode)
            bundle.putStringAnalytics("id_comprobante", voucherId)
            invoicingCreditNotesAnalytics.logEvent(bundle, "credit_imprimir_nota_credito_btn_click")
            invoicingCreditNotesAnalytics.flush()
        }
    }

    fun fbaShareCreditNoteBtnClick(origin: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingCreditNotesAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_nota_de_credito", creditNoteId)
            bundle.putStringAnalytics("codigo_nota_de_credito", creditNoteCode)
            bundle.putStringAnalytics("id_comprobante", voucherId)
            invoicingCreditNotesAnalytics.logEvent(bundle, "credit_compartir_nota_credito_btn_click")
            invoicingCreditNotesAnalytics.flush()
        }
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpUserClick(domain)
    }

    /**
     * Logs a screen view that carries only the credit note id, then flushes the invoicing
     * analytics.
     */
    fun fbaStartDetailCreditNote(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingCreditNotesAnalytics.createBundle()
            bundle.putStringAnalytics("id_nota_de_credito", creditNoteId)
            invoicingCreditNotesAnalytics.logScreenView(bundle, "credit_detalle_nota_de_credito", screenClass)
            invoicingCreditNotesAnalytics.flush()
        }
    }

    /**
     * Uses the reports analytics and its own screen name instead of the invoicing ones, and ends
     * with clearParams rather than flush.
     */
    fun fbaStartDetailReportCreditNote(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = braraRaAnalytics.buildParams()
            bundle.putStringAnalytics("id_nota_de_credito", creditNoteId)
            braraRaAnalytics.logScreenView(bundle, "reports_detalle_nota_credito", screenClass)
            braraRaAnalytics.clearParams()
        }
    }

    /**
     * Because the earlier lookup is cancelled first, a quick second call for another id replaces
     * the first lookup instead of running beside it.
     */
    fun getArchiveByIdAndClassName(id: Long, className: String) {
        job?.cancel()
        job = viewModelScope.launch {
            awaitArchiveLookup(this@DetailCreditNoteViewModel, id, className)
        }
    }

    /**
     * A refresh skips startLoading, so only a non-refresh load (such as the one from init) starts
     * the general loading. Both paths pass isRefresh on to loadCreditNoteDetail.
     */
    fun getCreditNoteDetail(isRefresh: Boolean = false) {
        if (!isRefresh) startLoading()
        viewModelScope.launch {
            loadCreditNoteDetail(this@DetailCreditNoteViewModel, isRefresh)
        }
    }

    /**
     * Builds sections in a fixed order: credit note, optional voucher payment, client, optional
     * products, summary. The credit note, client and summary sections are always added, so the
     * list has at least three entries. For example, a cash voucher with initPay set and two
     * products yields five sections.
     */
    fun getSummaries(creditNote: CreditNote) {
        val summaryCreditNoteList = arrayListOf<SummaryCreditNote>()

        // 1) Info general Nota de credito
        summaryCreditNoteList.add(
            SummaryCreditNote(
                id = "ITEM_CREDIT_NOTE",
                creditNoteType = CreditNoteType(
                    creditNote.createdAt,
                    creditNote.code,
                    creditNote.type,
                    creditNote.status,
                    creditNote.statusSunat,
                    creditNote.type,
                    creditNote.total
                ),
                isOpened = true
            )
        )

        // 2) Info general Comprobante de pago
        creditNote.voucher?.let { voucher ->
            val voucherType = VoucherType(
                voucherId = voucher.id,
                type = voucher.voucherType,
                code = voucher.code,
                createdAt = voucher.createdAt,
                dateOfIssue = voucher.dateOfIssue,
                total = voucher.total
            )

            // Both the voucher's method and the enum values pass through formatV1, so the match
            // compares the same form. A method that is neither cash nor credit, or a null method,
            // adds no payment section.
            val paymentMethod = creditNote.voucher?.paymentMethod?.formatV1()
            when (paymentMethod) {
                MethodTypeEnum.METHOD_TYPE_CASH.value.formatV1() -> {
                    // Cash uses the voucher total as the amount, while credit below uses initPay.
                    // In both cases getInitialPayment returns null when initPay is null, and then
                    // no section is added.
                    val initialPayment = getInitialPayment(voucher, voucher.total)
                    initialPayment?.let {
                        summaryCreditNoteList.add(
                            SummaryCreditNote(
                                id = "ITEM_DIRECT_PAYMENT",
                                voucherType = voucherType,
                                initialPayment = initialPayment
                            )
                        )
                    }
                }
                // The credit section also carries the debt list, which becomes an empty list when
                // the voucher has none.
                MethodTypeEnum.METHOD_TYPE_CREDIT.value.formatV1() -> {
                    val initialPayment = getInitialPayment(voucher, voucher.initPay)
                    initialPayment?.let {
                        summaryCreditNoteList.add(
                            SummaryCreditNote(
                                id = "ITEM_QUOTE_PAYMENT",
                                voucherType = voucherType,
                                initialPayment = initialPayment,
                                listDebtInformation = voucher.listDebtInformation ?: emptyList()
                            )
                        )
                    }
                }
            }
        }

        // The client section is added even when client is null.
        val client = creditNote.client

        // 3) Info Cliente
        summaryCreditNoteList.add(
            SummaryCreditNote(
                id = "ITEM_CLIENT",
                client = client
            )
        )

        // 4) Productos Nota de credito
        creditNote.listCreditNoteProduct?.let {
            // A null or empty product list adds no products section; a non-empty one is copied
            // into a new ArrayList.
            if (it.isNotEmpty()) {
                summaryCreditNoteList.add(
                    SummaryCreditNote(
                        id = "ITEM_PRODUCTS",
                        listCreditNoteProducts = ArrayList(it)
                    )
                )
            }
        }

        // 5) Resumen Nota de credito
        summaryCreditNoteList.add(
            SummaryCreditNote(
                id = "ITEM_SUMMARY",
                estimation = Estimation(
                    discount = creditNote.discount,
                    igv = creditNote.igv,
                    subtotal = creditNote.subtotal,
                    total = creditNote.total
                )
            )
        )

        // setValue on LiveData must run on the main thread, so getSummaries must be called from
        // it.
        _dbListSummary.value = summaryCreditNoteList
    }

    /**
     * Uses the printing indicator instead of startLoading.
     */
    fun getTicketToCreditNote() {
        startPrintingLoading()
        viewModelScope.launch {
            loadTicketImageCoroutine()
        }
    }

    /**
     * The voucher's initPay only decides whether a payment exists. The amount is whatever the
     * caller passes, and the date is the voucher's createdAt.
     */
    private fun getInitialPayment(voucher: Voucher, amount: UnitPrecision?): InitialPayment? {
        return voucher.initPay?.let {
            InitialPayment(
                date = voucher.createdAt,
                amount = amount,
                detailPay = voucher.detailPay
            )
        }
    }

    /**
     * Loads the locally stored permissions on each call and checks the voucher module code
     * together with its access-detail action code.
     */
    fun isHasAccessDetailVoucher() = getInvoicingLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
        InvoicingPermissionItem.VoucherPermission.moduleCode, InvoicingPermissionItem.VoucherPermission.accessDetailVoucherCode)

    /**
     * Only demo users count attempts. The count is stored through the preference editor, so it
     * outlives this view model.
     */
    fun incrementNumberAttempts() {
        if (isUserDemo) saveNumberAttempts(numberAttempts + 1)
    }

    /**
     * Non-demo users are never limited. A demo user passes while fewer than five attempts are
     * counted: with numberAttempts at 4 this returns true, and after the next increment to 5 it
     * returns false.
     */
    fun isThereAreNotLimits(): Boolean {
        return numberAttempts < 5 || !isUserDemo
    }

    /**
     * Shows the general loading; the print helper is called with this view model as implicit
     * receiver.
     */
    fun printCreditNote() {
        startLoading()
        viewModelScope.launch {
            printCreditNoteResultCoroutine()
        }
    }

    /**
     * The four savers write into the SavedStateHandle, and set on a key also updates the LiveData
     * that getLiveData returned for that key above.
     */
    private fun saveCreditNoteId(creditNoteId: String?) {
        savedStateHandle[BUNDLE_CREDIT_NOTE_ID] = creditNoteId
    }

    private fun saveIsFromNotification(isFromNotification: Boolean) {
        savedStateHandle[BUNDLE_IS_FROM_NOTIFICATION] = isFromNotification
    }

    private fun saveIsFromVoucherDetail(isFromVoucherDetail: Boolean) {
        savedStateHandle[BUNDLE_IS_FROM_VOUCHER_DETAIL] = isFromVoucherDetail
    }

    private fun saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked: Boolean) {
        savedStateHandle[BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED] = isSomeOperationsAreBlocked
    }

    private fun saveNumberAttempts(numberNormalAttempts: Int) {
        preferenceUseCase.setNumberAttempts(numberNormalAttempts)
    }

    fun startPrintingLoading() {
        _isPrintingLoading.value = true
    }

    fun stopPrintingLoading() {
        _isPrintingLoading.value = false
    }

    /**
     * Shows the general loading before handing the ContentResolver and the code to the validation
     * coroutine.
     */
    fun validateContact(contentResolver: ContentResolver, code: String) {
        startLoading()
        viewModelScope.launch {
            contactValidationCoroutine(contentResolver, code)
        }
    }

    /**
     * JvmName gives these Boolean getters get-prefixed JVM names instead of the is-prefixed names
     * Kotlin would generate. Each flag reads false when its saved value is null.
     */
    @get:JvmName("getIsSomeOperationsAreBlocked")
    val isSomeOperationsAreBlocked get() = _isSomeOperationsAreBlocked.value ?: false
    @get:JvmName("getIsUserDemo")
    private val isUserDemo get() = preferenceUseCase.preferenceManager.isUserDemo
    @get:JvmName("getIsPrinterUseNewVersion")
    val isPrinterUseNewVersion get() = preferenceUseCase.preferenceManager.isPrinterUseNewVersion
    @get:JvmName("getIsFromVoucherDetail")
    val isFromVoucherDetail get() = _isFromVoucherDetail.value ?: false
    @get:JvmName("getIsFromNotification")
    val isFromNotification get() = _isFromNotification.value ?: false

    /**
     * This getter and those below it have no backing field and are computed on every access from
     * the preference manager, the saved state or the cached credit note; nothing is copied here.
     */
    private val numberAttempts get() = preferenceUseCase.preferenceManager.numberAttempts
    val creditNoteCache get() = _creditNote.value
    val user get() = preferenceUseCase.preferenceManager.user
    val folderName get() = preferenceUseCase.preferenceManager.folderName
    val applicationId get() = preferenceUseCase.preferenceManager.applicationId
    val companyId get() = preferenceUseCase.preferenceManager.companyId
    val storeId get() = preferenceUseCase.preferenceManager.storeId
    /**
     * Read from saved state, so it is null when the screen was opened without an id.
     */
    val creditNoteId get() = _creditNoteId.value
    val creditNoteCode get() = creditNoteCache?.code.orEmpty()
    private val voucherId get() = creditNoteCache?.voucher?.id.orEmpty()
    val clientName get() = creditNoteCache?.client?.name.orEmpty()
    val clientPhone get() = creditNoteCache?.client?.phone.orEmpty()
    fun getIsPrintingLoading(): Boolean = _isPrintingLoading.value ?: false
    val gartaTor get() = preferenceUseCase.preferenceManager.gartaTor
    /** The loaded credit note's barcode content (setBarcode). */
    var barcode: String? = null
    val printerTypeId get() = preferenceUseCase.preferenceManager.printerTypeId

    /**
     * Each key is used both by a getLiveData read and by its save function, so a key must stay the
     * same in both places for the saved value to be read back.
     */
    companion object {
        private const val BUNDLE_CREDIT_NOTE_ID = "BUNDLE_CREDIT_NOTE_ID"
        private const val BUNDLE_IS_FROM_NOTIFICATION = "BUNDLE_IS_FROM_NOTIFICATION"
        private const val BUNDLE_IS_FROM_VOUCHER_DETAIL = "BUNDLE_IS_FROM_VOUCHER_DETAIL"
        private const val BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED = "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED"
    }
}
