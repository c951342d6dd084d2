/*
 * Drives the detail screen of one SolsaRex record: it fetches the record, splits it into an
 * ordered list of summary sections, and triggers print, ticket-image, PDF and contact-check
 * requests. Each request runs as a use case call in viewModelScope, bracketed by a loading flag,
 * and posts its result to a matching LiveData that the screen observes. The record id and the
 * from-notification flag live in SavedStateHandle, so saveSolsaRexId should run before the id is
 * read back. Printer, user, company and permission values are read from preferences on every
 * access, not cached. The analytics methods log only while DeviceUtil reports analytics as
 * enabled.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.info.detail

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import solsarex.DownloadPdfSolsaRexUseCase
import solsarex.GetSolsaRexDetailUseCase
import solsarex.GetTicketToSolsaRexUseCase
import solsarex.PrintSolsaRexUseCase

import analytics.InvoicingSolsaRexAnalytics

import app.permissions.invoice.InvoicePermissions

import app.preferences.PreferenceEditor

import java.util.ArrayList

import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.SolsaRexType
import pe.quadeto.gestiona.common.model.SummarySolsaRex
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class DetailSolsaRexViewModel(
    val getSolsaRexDetailUseCase: GetSolsaRexDetailUseCase,
    val printSolsaRexUseCase: PrintSolsaRexUseCase,
    private val downloadPdfSolsaRexUseCase: DownloadPdfSolsaRexUseCase,
    val getTicketToSolsaRexUseCase: GetTicketToSolsaRexUseCase,
    private val getInvoicingLocalListPermissionsUseCase: InvoicePermissions,
    private val invoicingSolsaRexAnalytics: InvoicingSolsaRexAnalytics,
    private val savedStateHandle: SavedStateHandle,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Uses postValue, so it can be called from any thread; the value reaches observers on the main
     * thread later.
     */
    fun startPrintingLoading() = _isPrintingLoading.postValue(true)

    fun stopPrintingLoading() = _isPrintingLoading.postValue(false)

    /**
     * Refreshes without the general loading indicator; a null result from the use case leaves the
     * current record and sections unchanged.
     */
    fun getSolsaRexDetailRefresh(solsaRexId: String?) {
        viewModelScope.launch {
            getSolsaRexDetailUseCase(solsaRexId)?.let { getSummaries(it) }
        }
    }

    fun getSolsaRexDetailService(solsaRexId: String?) {
        // Called before launch so the indicator shows at once; stopLoading runs after the use case
        // returns, whether or not it returned a record.
        startLoading()
        viewModelScope.launch {
            getSolsaRexDetailUseCase(solsaRexId)?.let { getSummaries(it) }
            stopLoading()
        }
    }

    fun downloadPdfSolsaRexV1(solsaRexId: String?) {
        startLoading()
        viewModelScope.launch {
            // Whatever string the use case returns is emitted as is to urlPdfSolsaRex.
            _urlPdfSolsaRex.value = downloadPdfSolsaRexUseCase(solsaRexId)
            stopLoading()
        }
    }

    fun downloadPdfSolsaRexV2(solsaRexId: String?, txtCode: String) {
        startLoading()
        viewModelScope.launch {
            // A null folder name from preferences is passed as an empty string, so the use case
            // always gets a non-null folder argument.
            _pdfSolsaRexDownloaded.value = downloadPdfSolsaRexUseCase(solsaRexId, txtCode, preferenceUseCase.getFolderName().orEmpty())
            stopLoading()
        }
    }

    fun printSolsaRex(solsaRexId: String?) {
        startLoading()
        viewModelScope.launch {
            _printSolsaRex.value = printSolsaRexUseCase(solsaRexId)
            stopLoading()
        }
    }

    fun getTicketToSolsaRex(solsaRexId: String?) {
        // Uses the printing flag rather than the general loading flag, so observers of
        // isPrintingLoading see only this request.
        startPrintingLoading()
        viewModelScope.launch {
            _ticketByArray.value = getTicketToSolsaRexUseCase(solsaRexId)
            stopPrintingLoading()
        }
    }

    /**
     * Publishes the record first and then its sections in a fixed order: guide, addressee,
     * transfer, transport, products if any, and gross weight. A record with no products yields 5
     * sections; one with 3 products yields 6. Only the first section starts opened. It sets values
     * directly, so it must run on the main thread, as the viewModelScope callers do.
     */
    fun getSummaries(solsaRex: SolsaRex) {
        _solsaRex.value = solsaRex
        val list = ArrayList<SummarySolsaRex>()
        val type = SolsaRexType(solsaRex.createdAt, solsaRex.code, solsaRex.voucher)
        list.add(SummarySolsaRex("ITEM_REMISSION_GUIDE", solsaRexType = type, isOpened = true))
        list.add(SummarySolsaRex("ITEM_ADDRESSEE", addresseeData = solsaRex.addressee))
        list.add(SummarySolsaRex("ITEM_TRANSFER", transferData = solsaRex.transferData))
        list.add(
            SummarySolsaRex(
                "ITEM_TRANSPORT",
                transportData = solsaRex.transferData?.guideRemissionTransport
            )
        )
        val listOrderProducts = solsaRex.listOrderProducts
        // Null and empty product lists are treated alike: no products section is added.
        if (listOrderProducts != null && listOrderProducts.isNotEmpty()) {
            // toMutableList hands the section its own copy, so later changes to it do not touch
            // the record's list.
            list.add(SummarySolsaRex("ITEM_PRODUCTS", listOrderProducts = listOrderProducts.toMutableList()))
        }
        list.add(
            SummarySolsaRex(
                "ITEM_GROSS_WEIGHT",
                grossWeight = solsaRex.grossWeight,
                grossWeightMeasurement = solsaRex.grossWeightMeasurement
            )
        )
        _listSummary.value = list
    }

    /**
     * Backed by the saved state under the same key that saveSolsaRexId writes, so the id
     * survives process recreation.
     */
    private val _solsaRexId = savedStateHandle.getLiveData<String?>("BUNDLE_REMISSION_GUIDE_ID", null)
    /**
     * Null until an id has been saved under the key.
     */
    val solsaRexId: String?
        get() = _solsaRexId.value

    fun saveSolsaRexId(solsaRexId: String?) {
        // Writing the key through the handle also updates _solsaRexId, since both use the same
        // key.
        savedStateHandle.set("BUNDLE_REMISSION_GUIDE_ID", solsaRexId)
    }

    private val _isFromNotification = savedStateHandle.getLiveData("BUNDLE_IS_FROM_NOTIFICATION", false)
    /**
     * Defaults to false both when nothing was saved and when the stored value is null.
     */
    fun getIsFromNotification(): Boolean = _isFromNotification.value ?: false

    fun saveIsFromNotification(isFromNotification: Boolean) {
        savedStateHandle.set("BUNDLE_IS_FROM_NOTIFICATION", isFromNotification)
    }

    private val _solsaRex = SingleLiveEvent<SolsaRex>()
    val solsaRex: LiveData<SolsaRex> = _solsaRex

    private val _listSummary = SingleLiveEvent<List<SummarySolsaRex>>()
    val listSummary: LiveData<List<SummarySolsaRex>> = _listSummary

    val _printSolsaRex = SingleLiveEvent<GenericPrint>()
    val printSolsaRex: LiveData<GenericPrint> = _printSolsaRex

    val _ticketByArray = SingleLiveEvent<Bitmap>()
    val ticketByArray: LiveData<Bitmap> = _ticketByArray

    val _urlPdfSolsaRex = SingleLiveEvent<String>()
    val urlPdfSolsaRex: LiveData<String> = _urlPdfSolsaRex

    val _pdfSolsaRexDownloaded = SingleLiveEvent<Boolean>()
    val pdfSolsaRexDownloaded: LiveData<Boolean> = _pdfSolsaRexDownloaded

    private val _isPrintingLoading = SingleLiveEvent<Boolean>()
    val isPrintingLoading: LiveData<Boolean> = _isPrintingLoading

    /**
     * False before any printing request has set the flag.
     */
    fun getIsPrintingLoading(): Boolean = _isPrintingLoading.value ?: false

    val gartaTor: GartaTor?
        get() = preferenceUseCase.preferenceManager.gartaTor

    val printerTypeId: Int
        get() = preferenceUseCase.preferenceManager.printerTypeId

    /*Permisos*/
    val isHasAccessDetailVoucher: Boolean
        get() {
            // Permissions are loaded again on each read, so a change takes effect on the next
            // access.
            val localPermissions = getInvoicingLocalListPermissionsUseCase.loadPermissions()
            val permission = InvoicingPermissionItem.VoucherPermission
            return localPermissions.validatePermissionAndActionsByCodes(
                permission.moduleCode, permission.accessDetailVoucherCode
            )
        }

    val applicationId: String?
        get() = preferenceUseCase.preferenceManager.applicationId

    private val isUserDemo: Boolean
        get() = preferenceUseCase.preferenceManager.getIsUserDemo()

    private val numberAttempts: Int
        get() = preferenceUseCase.preferenceManager.numberAttempts

    /**
     * Fewer than 5 attempts always allows; from 5 on, only non-demo users are allowed. For
     * example, 3 attempts by a demo user gives true, 5 attempts by a demo user gives false, and 7
     * attempts by a non-demo user gives true.
     */
    val isThereAreNotLimits: Boolean
        get() = if (numberAttempts < 5) {
            true
        } else isUserDemo.not()

    val user: User?
        get() = preferenceUseCase.preferenceManager.user

    val companyId: String?
        get() = preferenceUseCase.preferenceManager.companyId

    val storeId: String?
        get() = preferenceUseCase.preferenceManager.storeId

    val folderName: String?
        get() = preferenceUseCase.preferenceManager.folderName

    fun getIsPrinterUseNewVersion(): Boolean =
        preferenceUseCase.preferenceManager.getIsPrinterUseNewVersion()

    /**
     * The payload is the client name passed to validateContact, typed as Any.
     */
    val _isContactValidatedSuccess = SingleLiveEvent<Any>()
    val isContactValidatedSuccess: LiveData<Any> = _isContactValidatedSuccess

    val _isContactValidatedError = SingleLiveEvent<Any>()
    val isContactValidatedError: LiveData<Any> = _isContactValidatedError

    /**
     * Checks whether the number made by joining code and txtPhone is stored among the device
     * contacts, then emits the client name to either the success or the error event.
     */
    fun validateContact(
        contentResolver: ContentResolver,
        code: String,
        txtPhone: String,
        txtClientName: String
    ) {
        startLoading()
        viewModelScope.launch {
            // Looks up the full phone number among the device contacts
            val lookupUri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode("$code$txtPhone")
            )
            val cursor = contentResolver.query(
                lookupUri,
                arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
                null,
                null,
                null
            )
            // use closes the cursor after reading it; a null cursor or one with no rows counts as
            // not saved.
            val isSaved = cursor?.use { it.moveToFirst() } ?: false
            // The indicator is stopped before the result is emitted, so it is already hidden when
            // observers react.
            stopLoading()
            if (isSaved) {
                _isContactValidatedSuccess.value = txtClientName
            } else {
                _isContactValidatedError.value = txtClientName
            }
        }
    }

    /*ANALYTICS*/
    fun fbaStartDetailSolsaRex(solsaRexId: String?, screenClass: String) {
        // Nothing is built or sent while analytics is disabled; each logged screen view is flushed
        // right away.
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle: Bundle = invoicingSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("id_guia_remision", solsaRexId)
            invoicingSolsaRexAnalytics.logScreenView(bundle, "guides_detalle_guia_remision", screenClass)
            invoicingSolsaRexAnalytics.flush()
        }
    }

    fun fbaEndDetailSolsaRex(solsaRexId: String?) {
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Back on the detail screen: like the screen's end, no event is logged; only the analytics
     * flag is read.
     */
    fun fbaBackNavigateSolsaRex() {
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaPrintSolsaRexBtnClick(
        origin: String?,
        printByService: Boolean,
        solsaRexId: String?,
        solsaRexCode: String?
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle: Bundle = invoicingSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            // Written with the plain Bundle method, unlike the string fields, which go through
            // putStringAnalytics.
            bundle.putBoolean("imprimir_por_servicio", printByService)
            bundle.putStringAnalytics("id_guia_remision", solsaRexId)
            bundle.putStringAnalytics("codigo_guia_remision", solsaRexCode)
            invoicingSolsaRexAnalytics.logEvent(bundle, "guides_imprimir_guia_btn_click")
            invoicingSolsaRexAnalytics.flush()
        }
    }

    /**
     * Same bundle shape as the print click, but without the print-by-service flag, and logged
     * under the share event name.
     */
    fun fbaShareSolsaRexBtnClick(
        origin: String?,
        solsaRexId: String?,
        solsaRexCode: String?
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle: Bundle = invoicingSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_guia_remision", solsaRexId)
            bundle.putStringAnalytics("codigo_guia_remision", solsaRexCode)
            invoicingSolsaRexAnalytics.logEvent(bundle, "guides_compartir_guia_btn_click")
            invoicingSolsaRexAnalytics.flush()
        }
    }

    /**
     * Same fields as the share click, logged under the download event name and flushed right
     * after.
     */
    fun fbaDownloadSolsaRexBtnClick(
        origin: String?,
        solsaRexId: String?,
        solsaRexCode: String?
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle: Bundle = invoicingSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_guia_remision", solsaRexId)
            bundle.putStringAnalytics("codigo_guia_remision", solsaRexCode)
            invoicingSolsaRexAnalytics.logEvent(bundle, "guides_descargar_guia_btn_click")
            invoicingSolsaRexAnalytics.flush()
        }
    }
}
