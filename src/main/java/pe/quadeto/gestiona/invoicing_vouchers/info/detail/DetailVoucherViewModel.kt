/*
 * Backs a voucher detail screen: it keeps the voucher id and several navigation flags in a
 * SavedStateHandle so they survive process recreation, starts loading the voucher as soon as it is
 * constructed, and turns a loaded voucher into an ordered list of summary sections for display.
 * Most user actions, such as download, print, resend, delivery, contact validation, status box and
 * archive lookup, first call startLoading or startPrintingLoading and then launch a top-level
 * helper in viewModelScope, passing this instance to it. Read-only getters derive their values
 * from the cached voucher or from preferences. The analytics methods send events only when
 * DeviceUtil reports analytics as enabled. Within the class, getDetailPreview is the only method
 * that stores a non-null voucher, while getVoucherDetail and clearData reset it to null.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.detail

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import app.analytics2.AuthenticationAnalytics
import creditnote.GetCreditNotePreviewUseCase
import app.invoicing.inventory.InvoicingProductRepositoryHolderB
import app.analytics3.ReportsAnalytics
import app.analytics3.VoucherAnalytics
import app.invoicing4.InvoicingBoxService
import selmeto.SelmeToDeleter
import permissions.InvoicingPermissions
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import voucher.factory.VoucherArchiveFactory
import voucher.factory.VoucherDetailFactory
import voucher.factory.VoucherImportFactory
import voucher.factory.VoucherListFactory
import voucher.factory.VoucherPrintFactory
import voucher.factory.VoucherSearchFactory
import voucher.factory.VoucherValidationFactory
import voucherorder.AddVoucherOrderCartUseCase
import voucherorder.VoucherOrderCartRepositoryHolderB
import app.status.AddArchiveInBackgroundCoroutine
import app.status.ContactValidationCoroutine
import app.status.CreateDeliveryCoroutine
import app.status.DownloadPdfVoucherCoroutine
import app.status.DownloadXmlZippedCoroutine
import app.status.PdfVoucherArchiveDownloadCoroutine
import app.status.PdfVoucherDownloadCoroutine
import app.status.ResendAsVoucherCoroutine
import app.status.loadArchiveCoroutine
import app.status.loadStatusBoxJob
import app.status.loadTicketBitmapJob
import app.status.loadVoucherDataJob
import app.status.printVoucherJob
import app.status.resendVoucherResultCoroutine

import pe.quadeto.gestiona.common.DocumentTypeDownloadedEnum
import pe.quadeto.gestiona.common.MethodTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getCreditNoteType
import pe.quadeto.gestiona.common.ktx.getInformationCreditNoteCodeByCancellation
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.DataCart
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InitialPayment
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.SummaryInvoicing
import pe.quadeto.gestiona.common.model.SummaryServiceVoucher
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.model.VoucherType
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * Dependencies not marked private can be reached through any reference to this instance, including
 * the one that each launched helper receives.
 */
class DetailVoucherViewModel(
    val getVoucherDetailUseCase: VoucherPrintFactory,
    val resendVoucherUseCase: VoucherArchiveFactory,
    val downloadXMLZippedUseCase: VoucherSearchFactory,
    val downloadPdfVoucherUseCase: VoucherListFactory,
    val downloadTxtVoucherUseCase: VoucherDetailFactory,
    val printVoucherUseCase: VoucherValidationFactory,
    val deleteAllUsersInvoicingDeliveryCartsUseCase: SelmeToDeleter,
    val getCreditNotePreviewUseCase: GetCreditNotePreviewUseCase,
    val getInvoicingStatusBoxUseCase: InvoicingBoxService,
    val getInvoicingStocksUseCase: InvoicingProductRepositoryHolderB,
    val deleteVoucherOrderCartByCartTypeUseCase: VoucherOrderCartRepositoryHolderB,
    val addVoucherOrderCartTransactionV1UseCase: AddVoucherOrderCartUseCase,
    val getTicketToVoucherUseCase: VoucherImportFactory,
    private val getInvoicingLocalListPermissionsUseCase: InvoicingPermissions,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    val addArchiveUseCase: InvoicingSireArchiveAdder,
    val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val invoicingVouchersAnalytics: VoucherAnalytics,
    private val braraRaAnalytics: ReportsAnalytics,
    private val savedStateHandle: SavedStateHandle,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Tracks only the archive lookup. getArchiveByIdAndClassName cancels the previous lookup
     * before starting a new one, and clear cancels it. No other launch in this class is stored
     * here.
     */
    private var job: Job? = null

    /**
     * Each of these LiveData is backed by its key in savedStateHandle, so writing the key through
     * a save method updates the LiveData and the value is restored after process death. A key that
     * is absent reads as null here and as false in the flag fields.
     */
    private val _voucherId = savedStateHandle.getLiveData<String?>(KEY_VOUCHER_ID, null)
    private val _isUpdateListVoucher = savedStateHandle.getLiveData(KEY_IS_UPDATE_LIST_VOUCHER, false)
    private val _isFromAnyDetail = savedStateHandle.getLiveData(KEY_IS_FROM_ANY_DETAIL, false)
    /**
     * This is the one flag that init does not read from the navigation state. getDetailPreview
     * computes it and clearData resets it to false.
     */
    private val _isHasCreditNoteProducts = savedStateHandle.getLiveData(KEY_IS_HAS_CREDIT_NOTE_PRODUCTS, false)
    private val _isFromNotebookModule = savedStateHandle.getLiveData(KEY_IS_FROM_NOTEBOOK_MODULE, false)
    private val _isSomeOperationsAreBlocked = savedStateHandle.getLiveData(KEY_IS_SOME_OPERATIONS_ARE_BLOCKED, false)
    private val _isFromNotification = savedStateHandle.getLiveData(KEY_IS_FROM_NOTIFICATION, false)

    /**
     * Holds the loaded voucher. It is null while a load is running and after clearData. Most
     * getters read it through getVoucherCache and fall back to an empty string, false or null when
     * it is absent.
     */
    private val _voucher: MutableLiveData<Voucher?> = MutableLiveData()
    val voucher: LiveData<Voucher?> = _voucher

    private val _dbListSummary = MutableLiveData<List<SummaryServiceVoucher>>()
    val dbListSummary: LiveData<List<SummaryServiceVoucher>> = _dbListSummary

    /**
     * These event fields are public, unlike _voucher, so any code holding this instance can emit
     * them. Screens should observe only the LiveData views paired with them.
     */
    val _printVoucher = SingleLiveEvent<GenericPrint>()
    val printVoucher: LiveData<GenericPrint> = _printVoucher
    val _ticketByArray = SingleLiveEvent<Bitmap?>()
    val ticketByArray: LiveData<Bitmap?> = _ticketByArray
    val _pdfVoucherDownloadedByNotification = SingleLiveEvent<GenericDownload>()
    val pdfVoucherDownloadedByNotification: LiveData<GenericDownload> = _pdfVoucherDownloadedByNotification
    val _pdfVoucherDownloadedByHttp = SingleLiveEvent<Boolean>()
    val pdfVoucherDownloadedByHttp: LiveData<Boolean> = _pdfVoucherDownloadedByHttp
    /**
     * Set only through startPrintingLoading and stopPrintingLoading, which use postValue.
     * getIsPrintingLoading can therefore read the old value until the posted change reaches the
     * main thread.
     */
    private val _isPrintingLoading = SingleLiveEvent<Boolean>()
    val isPrintingLoading: LiveData<Boolean> = _isPrintingLoading

    val _isCreateDelivery = SingleLiveEvent<Boolean>()
    val isCreateDelivery: LiveData<Boolean> = _isCreateDelivery
    val _isContactValidatedSuccess = SingleLiveEvent<Any?>()
    val isContactValidatedSuccess: LiveData<Any?> = _isContactValidatedSuccess
    val _isContactValidatedError = SingleLiveEvent<Any?>()
    val isContactValidatedError: LiveData<Any?> = _isContactValidatedError
    val _xmlZippedDownloadedByBase64 = SingleLiveEvent<Pair<String?, String?>?>()
    val xmlZippedDownloadedByBase64: LiveData<Pair<String?, String?>?> = _xmlZippedDownloadedByBase64
    val _messageResendVoucher = SingleLiveEvent<String?>()
    val messageResendVoucher: LiveData<String?> = _messageResendVoucher
    val _startResendAsNewVoucher = SingleLiveEvent<VoucherOrderCart?>()
    val startResendAsNewVoucher: LiveData<VoucherOrderCart?> = _startResendAsNewVoucher
    val _openBox = SingleLiveEvent<Any?>()
    val openBox: LiveData<Any?> = _openBox
    val _closedBox = SingleLiveEvent<Any?>()
    val closedBox: LiveData<Any?> = _closedBox
    val _txtVoucherDownloadedByHttp = SingleLiveEvent<Pair<String?, String?>?>()
    val txtVoucherDownloadedByHttp: LiveData<Pair<String?, String?>?> = _txtVoucherDownloadedByHttp
    val _archiveFound = SingleLiveEvent<Archive?>()
    val archiveFound: LiveData<Archive?> = _archiveFound

    init {
        // These reads return what the state handle already holds, because every getter reads a
        // LiveData that is backed by the same key.
        val voucherId = getVoucherId()
        val isFromAnyDetail = getIsFromAnyDetail()
        val isNotebookModule = getIsNotebookModule()
        val isSomeOperationsAreBlocked = getIsSomeOperationsAreBlocked()
        val isFromNotification = getIsFromNotification()
        val isUpdateListVoucher = getIsUpdateListVoucher()
        // Write the navigation arguments back into the saved state
        saveVoucherId(voucherId)
        // After these writes every key is explicitly present, including a null voucher id, so
        // later reads never depend on the original arguments.
        saveIsFromAnyDetail(isFromAnyDetail)
        saveIsFromNotebookModule(isNotebookModule)
        saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked)
        saveIsFromNotification(isFromNotification)
        saveIsUpdateListVoucher(isUpdateListVoucher)
        // Loading starts during construction with isRefresh false, so the screen sees the general
        // loading state without making a separate call.
        getVoucherDetail()
    }

    /**
     * Resets the credit note flag, the cached voucher and the summaries. Work that is already
     * launched is not cancelled.
     */
    fun clearData() {
        saveIsHasCreditNoteProducts(false)
        _voucher.value = null
        _dbListSummary.value = emptyList()
    }

    fun getClientName(): String {
        // Returns an empty value when the voucher, its client or the name is missing.
        return getVoucherCache()?.client?.name.orEmpty()
    }

    /**
     * Handles the result of a credit note preview. On a successful result with a response, it
     * caches the voucher, records whether any credit note product has a quantity above zero, and
     * rebuilds the summaries. For example, quantities [0.0, 2.0] give true, while [0.0] or an
     * empty list give false. A successful result with a null response shows a generic error and
     * leaves the cache untouched. A failure is passed to handleFailureResultV1.
     */
    fun getDetailPreview(dataCreditNoteResult: Result<CreditNote?>, voucher: Voucher) {
        when (dataCreditNoteResult) {
            is Result.Success -> {
                if (dataCreditNoteResult.response != null) {
                    // Uses setValue, so this method must run on the main thread. The voucher is
                    // cached before the summaries are built, so getters already see it by the time
                    // the summaries are observed.
                    _voucher.value = voucher
                    saveIsHasCreditNoteProducts(
                        dataCreditNoteResult.response?.listCreditNoteProduct.orEmpty().any {
                            it.quantity > 0.0
                        }
                    )
                    getSummaries(voucher)
                } else showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }

            is Result.Failure -> {
                handleFailureResultV1(dataCreditNoteResult)
            }
        }
    }

    /**
     * Produces a payment entry only when the voucher has an initial payment. The date always comes
     * from createdAt, and the amount is the value the caller passes in: the full total for cash
     * sales and initPay for credit sales.
     */
    private fun getInitialPayment(voucher: Voucher, total: UnitPrecision?): InitialPayment? {
        return if (voucher.initPay != null) {
            InitialPayment(
                date = voucher.createdAt,
                amount = total,
                detailPay = voucher.detailPay
            )
        } else null
    }

    fun getIsTypeNRUS(): Boolean {
        // Checks the user stored in preferences, which may be null, against the current company
        // and store ids.
        return getUser().isTypeNRUS(
            getCompanyId(),
            getStoreId()
        )
    }

    private fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.isUserDemo

    private fun getNumberAttempts(): Int = preferenceUseCase.preferenceManager.numberAttempts

    /**
     * Builds the sections in a fixed order: voucher, client, an optional payment section,
     * observations, optional products, and the amount summary. For example, a cash voucher with
     * initPay set and two products gives 6 items. A credit voucher with a null initPay and no
     * products gives 4 items.
     */
    private fun getSummaries(voucher: Voucher) {
        val summaries = mutableListOf<SummaryServiceVoucher>()
        summaries.add(
            SummaryServiceVoucher(
                id = "ITEM_VOUCHER",
                voucherType = VoucherType(
                    type = voucher.voucherType,
                    code = voucher.code,
                    dateOfIssue = voucher.dateOfIssue,
                    detailPay = voucher.detailPay,
                    paymentMethod = voucher.paymentMethod,
                    status = voucher.status,
                    statusSunat = voucher.statusSunat,
                    total = voucher.total,
                    quotation = voucher.quotation,
                    controlRegister = voucher.controlRegister,
                    summarySend = voucher.summarySend,
                    summaryCancel = voucher.summaryCancel
                ),
                isOpened = true
            )
        )
        summaries.add(
            SummaryServiceVoucher(
                id = "ITEM_CLIENT",
                client = voucher.client,
            )
        )

        // Both sides of the match go through formatV1, so the comparison is made on formatted
        // values. A null payment method, or one that matches neither enum value, adds no payment
        // section.
        when (voucher.paymentMethod.let { if (it != null) it.formatV1() else null }) {
            MethodTypeEnum.METHOD_TYPE_CASH.value.formatV1() -> {
                getInitialPayment(voucher, voucher.total)?.let {
                    summaries.add(
                        SummaryServiceVoucher(
                            id = "ITEM_DIRECT_PAYMENT",
                            voucherType = VoucherType(total = voucher.total),
                            initialPayment = it
                        )
                    )
                }
            }

            MethodTypeEnum.METHOD_TYPE_CREDIT.value.formatV1() -> {
                // In the credit case, the amount of the payment entry is initPay rather than the
                // total, and the debt list is attached next to it.
                getInitialPayment(voucher, voucher.initPay)?.let {
                    summaries.add(
                        SummaryServiceVoucher(
                            id = "ITEM_QUOTE_PAYMENT",
                            voucherType = VoucherType(total = voucher.total),
                            initialPayment = it,
                            listDebtInformation = voucher.listDebtInformation
                        )
                    )
                }
            }
        }
        summaries.add(
            SummaryServiceVoucher(
                id = "ITEM_OBSERVATIONS",
                observations = voucher.observations
            )
        )
        // Adds the products section only when the list is non-null and non-empty. toMutableList
        // gives the section its own list rather than the voucher's.
        voucher.listOrderProducts?.takeIf { it.isNotEmpty() }?.let {
            summaries.add(
                SummaryServiceVoucher(
                    id = "ITEM_PRODUCTS",
                    listOrderProducts = it.toMutableList()
                )
            )
        }
        summaries.add(
            SummaryServiceVoucher(
                id = "ITEM_SUMMARY",
                estimation = Estimation(
                    discount = voucher.discount,
                    igv = voucher.igv,
                    subtotal = voucher.subtotal,
                    total = voucher.total,
                )
            )
        )
        // The whole list is replaced in a single assignment, so observers receive one complete
        // update instead of partial ones.
        _dbListSummary.value = summaries
    }

    fun getTaxType(): String? {
        return preferenceUseCase.preferenceManager.storeDetail?.taxType
    }

    fun getUserId(): String? {
        return preferenceUseCase.preferenceManager.userId
    }

    /**
     * Only demo users are counted. For example, a stored value of 4 becomes 5, and
     * isThereAreNotLimits then returns false.
     */
    fun incrementNumberAttempts() {
        if (getIsUserDemo()) {
            val summary = getNumberAttempts().plus(1)
            saveNumberAttempts(summary)
        }
    }

    private fun saveIsFromAnyDetail(fromAnyDetail: Boolean) {
        savedStateHandle[KEY_IS_FROM_ANY_DETAIL] = fromAnyDetail
    }

    private fun saveIsFromNotebookModule(fromNotebookModule: Boolean) {
        savedStateHandle[KEY_IS_FROM_NOTEBOOK_MODULE] = fromNotebookModule
    }

    private fun saveIsFromNotification(isFromNotification: Boolean) {
        savedStateHandle[KEY_IS_FROM_NOTIFICATION] = isFromNotification
    }

    private fun saveIsHasCreditNoteProducts(hasCreditNoteProducts: Boolean) {
        savedStateHandle[KEY_IS_HAS_CREDIT_NOTE_PRODUCTS] = hasCreditNoteProducts
    }

    private fun saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked: Boolean) {
        savedStateHandle[KEY_IS_SOME_OPERATIONS_ARE_BLOCKED] = isSomeOperationsAreBlocked
    }

    private fun saveNumberAttempts(numberAttempts: Int) =
        preferenceUseCase.setNumberAttempts(numberAttempts)

    private fun saveVoucherId(voucherId: String?) {
        savedStateHandle[KEY_VOUCHER_ID] = voucherId
    }

    /**
     * Runs without a loading indicator and without being stored in job, so clear does not cancel
     * it.
     */
    fun addArchive(archive: Archive) {
        viewModelScope.launch {
            AddArchiveInBackgroundCoroutine(this@DetailVoucherViewModel, archive)
        }
    }

    /**
     * Cancels only the archive lookup that job holds.
     */
    fun clear() {
        job?.cancel()
    }

    fun deleteInvoicingDeliveryCartsAndContinue() {
        // startLoading runs before launch, so the indicator is already set before the coroutine is
        // dispatched.
        startLoading()
        viewModelScope.launch {
            CreateDeliveryCoroutine(this@DetailVoucherViewModel)
        }
    }

    fun downloadPdfVoucherV1() {
        startLoading()
        viewModelScope.launch {
            // This is the PDF path that downloadArchiveByIdVoucher selects for the PDF type.
            PdfVoucherDownloadCoroutine(this@DetailVoucherViewModel).download()
        }
    }

    fun downloadPdfVoucherV2() {
        startLoading()
        viewModelScope.launch {
            // This is the PDF path behind getDocumentVoucherAndValidateContact.
            PdfVoucherArchiveDownloadCoroutine(this@DetailVoucherViewModel).download()
        }
    }

    /**
     * Reached from downloadArchiveByIdVoucher for the TXT type.
     */
    fun downloadTxtVoucher() {
        startLoading()
        viewModelScope.launch {
            DownloadPdfVoucherCoroutine(this@DetailVoucherViewModel).download()
        }
    }

    /**
     * Reached both directly and through downloadVoucherZipped and downloadArchiveByIdVoucher.
     */
    fun downloadXMLZipped() {
        startLoading()
        viewModelScope.launch {
            DownloadXmlZippedCoroutine(this@DetailVoucherViewModel).download()
        }
    }

    fun fbaCreateCreditNoteBtnClick(origin: String) {
        val invoicingVouchersAnalytics = invoicingVouchersAnalytics
        // The id is read before the analytics check, and nothing is sent when analytics is
        // disabled. When enabled, the event carries the origin and the voucher id, and the user
        // properties are set after the event is sent.
        val voucherId = getVoucherId()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingVouchersAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_comprobante", voucherId)
            invoicingVouchersAnalytics.sendResizedEvent(bundle, "voucher_crear_nota_credito_btn_click")
            invoicingVouchersAnalytics.setUserProperties()
        }
    }

    fun fbaDownloadVoucherBntClick(origin: String) {
        val invoicingVouchersAnalytics = invoicingVouchersAnalytics
        // Type and code come from the cached voucher, so they are empty strings if the event fires
        // before the voucher has loaded.
        val voucherType = getVoucherType()
        val voucherId = getVoucherId()
        val voucherCode = getVoucherCode()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingVouchersAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("tipo_de_comprobante", voucherType)
            bundle.putStringAnalytics("id_comprobante", voucherId)
            bundle.putStringAnalytics("codigo_comprobante", voucherCode)
            invoicingVouchersAnalytics.sendResizedEvent(bundle, "voucher_descargar_comprobante_btn_click")
            invoicingVouchersAnalytics.setUserProperties()
        }
    }

    // Nothing is logged when the detail screen ends
    fun fbaEndDetailReportVoucher() {
        getVoucherId()
        DeviceUtil.isAnalyticsEnabled()
    }

    // Nothing is logged when the detail screen ends
    fun fbaEndDetailVoucher() {
        getVoucherId()
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaPrintVoucherBtnClick(origin: String, printByService: Boolean) {
        val invoicingVouchersAnalytics = invoicingVouchersAnalytics
        val voucherType = getVoucherType()
        val voucherId = getVoucherId()
        val voucherCode = getVoucherCode()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingVouchersAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics("origen", origin)
            // The print flag is stored as a boolean with putBoolean, while every other field goes
            // through putStringAnalytics.
            bundle.putBoolean("imprimir_por_servicio", printByService)
            bundle.putStringAnalytics("tipo_de_comprobante", voucherType)
            bundle.putStringAnalytics("id_comprobante", voucherId)
            bundle.putStringAnalytics("codigo_comprobante", voucherCode)
            invoicingVouchersAnalytics.sendResizedEvent(bundle, "voucher_imprimir_comprobante_btn_click")
            invoicingVouchersAnalytics.setUserProperties()
        }
    }

    /**
     * Sends the same fields as the download event, under the share event name.
     */
    fun fbaShareVoucherBtnClick(origin: String) {
        val invoicingVouchersAnalytics = invoicingVouchersAnalytics
        val voucherType = getVoucherType()
        val voucherId = getVoucherId()
        val voucherCode = getVoucherCode()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingVouchersAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("tipo_de_comprobante", voucherType)
            bundle.putStringAnalytics("id_comprobante", voucherId)
            bundle.putStringAnalytics("codigo_comprobante", voucherCode)
            invoicingVouchersAnalytics.sendResizedEvent(bundle, "voucher_compartir_comprobante_btn_click")
            invoicingVouchersAnalytics.setUserProperties()
        }
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        // Delegates without checking DeviceUtil here.
        authenticationAnalytics.signUpUserBtnClick(domain)
    }

    /**
     * Sends a screen view through the reports analytics object with the reports screen name.
     * fbaStartDetailVoucher sends its screen view through the voucher analytics object instead.
     */
    fun fbaStartDetailReportVoucher(screenClass: String) {
        val braraRaAnalytics = braraRaAnalytics
        val voucherId = getVoucherId()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = braraRaAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics("id_comprobante", voucherId)
            braraRaAnalytics.logScreenView(bundle, "reports_detalle_comprobante", screenClass)
            braraRaAnalytics.setUserProperties()
        }
    }

    fun fbaStartDetailVoucher(screenClass: String) {
        val invoicingVouchersAnalytics = invoicingVouchersAnalytics
        val voucherId = getVoucherId()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingVouchersAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics("id_comprobante", voucherId)
            invoicingVouchersAnalytics.logScreenView(bundle, "voucher_detalle_comprobante", screenClass)
            invoicingVouchersAnalytics.setUserProperties()
        }
    }

    fun getApplicationId(): String? {
        return preferenceUseCase.preferenceManager.applicationId
    }

    fun getArchiveByIdAndClassName(id: Long, className: String) {
        // Cancelling first means a newer request replaces an earlier one that is still running, so
        // at most one lookup is live at a time.
        job?.cancel()
        job = viewModelScope.launch {
            loadArchiveCoroutine(this@DetailVoucherViewModel, id, className)
        }
    }

    fun getCanceledAt(): String {
        return getVoucherCache()?.canceledAt.orEmpty()
    }

    fun getClientPermanentId(): String {
        return getVoucherCache()?.clientPermanentId.orEmpty()
    }

    fun getClientPhone(): String {
        return getVoucherCache()?.client?.phone.orEmpty()
    }

    fun getCompanyId(): String? {
        return preferenceUseCase.preferenceManager.companyId
    }

    /**
     * Takes the credit note entry chosen by getInformationCreditNoteCodeByCancellation and returns
     * its code, or an empty string when there is no voucher or no matching entry.
     */
    fun getCreditNoteCode(): String {
        return getVoucherCache()?.listInformationCreditNotes.getInformationCreditNoteCodeByCancellation()?.code.orEmpty()
    }

    /**
     * Uses the same entry as getCreditNoteCode but returns its id.
     */
    fun getCreditNoteId(): String {
        return getVoucherCache()?.listInformationCreditNotes.getInformationCreditNoteCodeByCancellation()?.id.orEmpty()
    }

    fun getCreditNoteType(): String {
        return getVoucherCache()?.listInformationCreditNotes.getCreditNoteType().orEmpty()
    }

    fun getDateOfIssue(): String {
        return getVoucherCache()?.dateOfIssue.orEmpty()
    }

    fun getFolderName(): String? {
        return preferenceUseCase.preferenceManager.folderName
    }

    /**
     * True only when the voucher has no credit note information and is marked with a delivery. For
     * example, hasDelivery true with one credit note entry gives false. A null voucher also gives
     * false, because hasDelivery then defaults to false.
     */
    fun getHasDelivery(): Boolean {
        return getVoucherCache()?.listInformationCreditNotes.isNullOrEmpty() &&
                (getVoucherCache()?.hasDelivery ?: false)
    }

    fun getHasGuideRemission(): Boolean {
        return getVoucherCache()?.hasGuideRemission ?: false
    }

    fun getIsFromAnyDetail(): Boolean {
        // Returns false when the key was never set.
        return _isFromAnyDetail.value ?: false
    }

    fun getIsNotebookModule(): Boolean {
        return _isFromNotebookModule.value ?: false
    }

    fun getIsFromNotification(): Boolean {
        return _isFromNotification.value ?: false
    }

    fun getIsHasCreditNoteProducts(): Boolean {
        return _isHasCreditNoteProducts.value ?: false
    }

    fun getIsHasProducts(): Boolean {
        // False when there is no voucher, when the list is null, or when it is empty.
        return !getVoucherCache()?.listOrderProducts.isNullOrEmpty()
    }

    fun getIsPrinterUseNewVersion(): Boolean {
        return preferenceUseCase.preferenceManager.isPrinterUseNewVersion
    }

    fun getIsPrintingLoading(): Boolean {
        // Reads the last value of the event field and returns false when nothing has been set yet.
        return _isPrintingLoading.value ?: false
    }

    fun getIsSomeOperationsAreBlocked(): Boolean {
        return _isSomeOperationsAreBlocked.value ?: false
    }

    fun getIsUpdateListVoucher(): Boolean {
        return _isUpdateListVoucher.value ?: false
    }

    fun getGartaTor(): GartaTor? {
        return preferenceUseCase.preferenceManager.gartaTor
    }

    fun getPrinterTypeId(): Int {
        return preferenceUseCase.preferenceManager.printerTypeId
    }

    fun getStatus(): String {
        return getVoucherCache()?.status.orEmpty()
    }

    fun getStatusBox() {
        // Uses the general loading indicator, while getTicketToVoucher uses the printing one.
        startLoading()
        viewModelScope.launch {
            loadStatusBoxJob(this@DetailVoucherViewModel)
        }
    }

    fun getStatusSunat(): String {
        return getVoucherCache()?.statusSunat.orEmpty()
    }

    fun getStoreId(): String? {
        return preferenceUseCase.preferenceManager.storeId
    }

    fun getSummaryCancel(): SummaryInvoicing? {
        return getVoucherCache()?.summaryCancel
    }

    fun getSummarySend(): SummaryInvoicing? {
        return getVoucherCache()?.summarySend
    }

    fun getTicketToVoucher() {
        // Posts the printing loading state instead of calling startLoading, so the general
        // indicator stays unchanged.
        startPrintingLoading()
        viewModelScope.launch {
            loadTicketBitmapJob(this@DetailVoucherViewModel)
        }
    }

    fun getUseElectronicReceipt(): Boolean {
        return preferenceUseCase.preferenceManager.useElectronicReceipt
    }

    fun getUser(): User? {
        return preferenceUseCase.preferenceManager.user
    }

    fun getVoucherCache(): Voucher? {
        return _voucher.value
    }

    fun getVoucherCode(): String {
        return getVoucherCache()?.code.orEmpty()
    }

    /**
     * A refresh skips the general loading indicator. Both paths clear the voucher and summaries
     * before launching, so every getter returns empty values until the new data arrives. These are
     * setValue calls, so the method must run on the main thread.
     */
    fun getVoucherDetail(isRefresh: Boolean = false) {
        if (!isRefresh) {
            startLoading()
        }
        _voucher.value = null
        _dbListSummary.value = emptyList()
        viewModelScope.launch {
            loadVoucherDataJob(this@DetailVoucherViewModel, isRefresh)
        }
    }

    fun getVoucherId(): String? {
        // Null when the navigation state held no voucher id.
        return _voucherId.value
    }

    fun getVoucherType(): String {
        return getVoucherCache()?.voucherType.orEmpty()
    }

    fun isHasAccessDetailQuote(): Boolean {
        // Loads the local invoicing permission list on every call and checks the quote detail
        // action within the quote module.
        return getInvoicingLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
            moduleCode = InvoicingPermissionItem.QuotePermission.moduleCode,
            actionCode = InvoicingPermissionItem.QuotePermission.accessDetailQuoteCode
        )
    }

    fun isHasAccessDetailRegister(): Boolean {
        // Unlike the other two checks, this one uses the notebook permission list and its register
        // module.
        return getNotebookLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
            moduleCode = NotebookPermissionItem.RegisterPermission.moduleCode,
            actionCode = NotebookPermissionItem.RegisterPermission.accessDetailRegisterCode
        )
    }

    fun isHasAccessDetailSolsaRex(): Boolean {
        return getInvoicingLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
            moduleCode = InvoicingPermissionItem.SolsaRexPermission.moduleCode,
            actionCode = InvoicingPermissionItem.SolsaRexPermission.accessDetailSolsaRexCode
        )
    }

    /**
     * True for any non-demo user. A demo user passes only while the stored count is below 5, so a
     * count of 4 gives true and 5 gives false.
     */
    fun isThereAreNotLimits(): Boolean {
        return getNumberAttempts() < 5 || !getIsUserDemo()
    }

    fun printVoucher() {
        startLoading()
        viewModelScope.launch {
            printVoucherJob(this@DetailVoucherViewModel)
        }
    }

    fun resendVoucher() {
        startLoading()
        viewModelScope.launch {
            resendVoucherResultCoroutine(this@DetailVoucherViewModel)
        }
    }

    /**
     * Public so the screen can mark the list for update. setUpdateListVoucher is an alias for it.
     */
    fun saveIsUpdateListVoucher(isUpdated: Boolean) {
        savedStateHandle[KEY_IS_UPDATE_LIST_VOUCHER] = isUpdated
    }

    /**
     * postValue allows this to be called from any thread. The value is applied later on the main
     * thread.
     */
    fun startPrintingLoading() = _isPrintingLoading.postValue(true)

    /**
     * When no cart data is supplied, an empty DataCart is passed to the launched helper.
     */
    fun startResendAsNewVoucher(dataCart: DataCart = DataCart()) {
        startLoading()
        viewModelScope.launch {
            ResendAsVoucherCoroutine(this@DetailVoucherViewModel, dataCart)
        }
    }

    fun stopPrintingLoading() = _isPrintingLoading.postValue(false)

    fun validateContact(contentResolver: ContentResolver, code: String) {
        startLoading()
        viewModelScope.launch {
            // The ContentResolver is passed through unchanged, so the caller decides which
            // resolver the launched helper queries.
            ContactValidationCoroutine(contentResolver, code, this@DetailVoucherViewModel)
        }
    }

    // The names the detail screen and its helpers call these members by.
    @get:JvmName("voucherTypeValue") val voucherType: String get() = getVoucherType()
    @get:JvmName("clientPhoneValue") val clientPhone: String get() = getClientPhone()
    @get:JvmName("statusValue") val status: String get() = getStatus()
    @get:JvmName("statusSunatValue") val statusSunat: String get() = getStatusSunat()
    @get:JvmName("canceledAtValue") val canceledAt: String get() = getCanceledAt()
    @get:JvmName("summarySendValue") val summarySend: SummaryInvoicing? get() = getSummarySend()
    @get:JvmName("summaryCancelValue") val summaryCancel: SummaryInvoicing? get() = getSummaryCancel()
    @get:JvmName("useElectronicReceiptValue") val useElectronicReceipt: Boolean get() = getUseElectronicReceipt()
    @get:JvmName("hasGuideRemissionValue") val hasGuideRemission: Boolean get() = getHasGuideRemission()
    @get:JvmName("hasDeliveryValue") val hasDelivery: Boolean get() = getHasDelivery()
    /**
     * The client's email, or an empty string when there is no voucher, client or email.
     */
    val voucherContact: String get() = getVoucherCache()?.client?.email.orEmpty()

    fun downloadVoucherZipped() = downloadXMLZipped()

    fun setUpdateListVoucher(isUpdated: Boolean) = saveIsUpdateListVoucher(isUpdated)

    /**
     * The PDF is downloaded first; pdfVoucherDownloadedByHttp then starts the contact validation.
     */
    fun getDocumentVoucherAndValidateContact() = downloadPdfVoucherV2()

    /**
     * Downloads the archive of the type picked in the document type dialog.
     */
    fun downloadArchiveByIdVoucher(documentTypeId: Int) {
        // An id that matches none of the three types starts no download and no loading indicator.
        when (documentTypeId) {
            DocumentTypeDownloadedEnum.ID_PDF.value -> downloadPdfVoucherV1()
            DocumentTypeDownloadedEnum.ID_XML.value -> downloadXMLZipped()
            DocumentTypeDownloadedEnum.ID_TXT.value -> downloadTxtVoucher()
        }
    }

    /**
     * The resend request takes only the voucher id, so the addresses are not sent with it.
     */
    fun updateAsNewEmailAndResendVoucher(emails: List<String>?, isSameContact: Boolean) = resendVoucher()

    /**
     * These are the SavedStateHandle keys. Navigation arguments must use the same strings, or the
     * getLiveData fields above will read the defaults instead.
     */
    companion object {
        private const val KEY_VOUCHER_ID = "BUNDLE_VOUCHER_ID"
        private const val KEY_IS_UPDATE_LIST_VOUCHER = "BUNDLE_IS_UPDATE_LIST_VOUCHER"
        private const val KEY_IS_FROM_ANY_DETAIL = "BUNDLE_IS_FROM_ANY_DETAIL"
        private const val KEY_IS_HAS_CREDIT_NOTE_PRODUCTS = "BUNDLE_IS_HAS_CREDIT_NOTE_PRODUCTS"
        private const val KEY_IS_FROM_NOTEBOOK_MODULE = "BUNDLE_IS_FROM_NOTEBOOK_MODULE"
        private const val KEY_IS_SOME_OPERATIONS_ARE_BLOCKED = "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED"
        private const val KEY_IS_FROM_NOTIFICATION = "BUNDLE_IS_FROM_NOTIFICATION"
    }
}
