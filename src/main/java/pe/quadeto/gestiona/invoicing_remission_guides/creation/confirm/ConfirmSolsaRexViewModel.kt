/*
 * Backs the remission-guide confirmation screen. Each action calls startLoading() and then
 * launches a coroutine in viewModelScope. That coroutine runs a use case and writes the result
 * into a SingleLiveEvent, which the screen reads through the paired LiveData property. PDF
 * downloads go to PdfUrlLoader or DownloadPdfToFolder, which receive this ViewModel itself. The
 * remaining methods read settings from PreferenceManager, check the stored print attempts, look up
 * a phone number among the device contacts, and save a ticket bitmap to Downloads. Analytics
 * events are sent only while DeviceUtil reports analytics enabled.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract

import androidx.lifecycle.LiveData
import java.io.File
import java.io.FileOutputStream
import androidx.lifecycle.viewModelScope

import analytics.InvoicingNewSolsaRexAnalytics
import app.solsarex.confirm.DownloadPdfToFolder
import app.solsarex.confirm.PdfUrlLoader

import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

import preferences.PreferenceManager

import solsarex.DownloadPdfSolsaRexUseCase
import solsarex.GetSolsaRexDetailUseCase
import solsarex.GetTicketToSolsaRexUseCase
import solsarex.PrintSolsaRexUseCase

class ConfirmSolsaRexViewModel(
    val getSolsaRexDetailUseCase: GetSolsaRexDetailUseCase,
    val printSolsaRexUseCase: PrintSolsaRexUseCase,
    val downloadPdfSolsaRexUseCase: DownloadPdfSolsaRexUseCase,
    val getTicketToSolsaRexUseCase: GetTicketToSolsaRexUseCase,
    private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics,
    private val preferenceUseCase: PreferenceManager,
) : BaseViewModel() {

    /**
     * Each underscore field is the writable event, and the property after it exposes the same
     * object typed as LiveData, so observers get read-only access.
     */
    val _printSolsaRex: SingleLiveEvent<GenericPrint> = SingleLiveEvent()
    val printSolsaRex: LiveData<GenericPrint> = _printSolsaRex

    val _urlPdfSolsaRex: SingleLiveEvent<String> = SingleLiveEvent()
    val urlPdfSolsaRex: LiveData<String> = _urlPdfSolsaRex

    val _pdfSolsaRexDownloaded: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val pdfSolsaRexDownloaded: LiveData<Boolean> = _pdfSolsaRexDownloaded

    val _ticketByArray: SingleLiveEvent<Bitmap> = SingleLiveEvent()
    val ticketByArray: LiveData<Bitmap> = _ticketByArray

    val _solsaRex: SingleLiveEvent<SolsaRex> = SingleLiveEvent()
    val solsaRex: LiveData<SolsaRex> = _solsaRex

    val _isContactValidatedSuccess = SingleLiveEvent<Any>()
    val isContactValidatedSuccess: LiveData<Any> = _isContactValidatedSuccess
    val _isContactValidatedError = SingleLiveEvent<Any>()
    val isContactValidatedError: LiveData<Any> = _isContactValidatedError

    /**
     * Loading is signalled first; then, inside viewModelScope, a PdfUrlLoader is built from this
     * ViewModel and the id, and the instance is not kept.
     */
    fun downloadPdfSolsaRexV1(solsaRexId: String) {
        startLoading()
        viewModelScope.launch {
            PdfUrlLoader(this@ConfirmSolsaRexViewModel, solsaRexId)
        }
    }

    /** The confirmation screen's download of the guide's PDF, by id (V1). */
    fun downloadPdfSolsaRex(solsaRexId: String) = downloadPdfSolsaRexV1(solsaRexId)

    /**
     * Note the argument order: DownloadPdfToFolder takes txtCode before the guide id, the reverse
     * of this method's parameters.
     */
    fun downloadPdfSolsaRexV2(solsaRexId: String, txtCode: String) {
        startLoading()
        viewModelScope.launch {
            DownloadPdfToFolder(this@ConfirmSolsaRexViewModel, txtCode, solsaRexId)
        }
    }

    /**
     * The id may be null and is passed to the use case unchanged.
     */
    fun getSolsaRexDetail(solsaRexId: String?) {
        startLoading()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value here, which LiveData
            // requires on the main thread, is allowed.
            _solsaRex.value = getSolsaRexDetailUseCase(solsaRexId)
        }
    }

    /**
     * The use case's Bitmap is the ticket image; getContentSolsaRex routes to this method as well.
     */
    fun getTicketToSolsaRex(solsaRexId: String?) {
        startLoading()
        viewModelScope.launch {
            _ticketByArray.value = getTicketToSolsaRexUseCase(solsaRexId)
        }
    }

    /**
     * Same pattern as the detail call: the print use case's GenericPrint result is emitted through
     * _printSolsaRex.
     */
    fun printSolsaRex(solsaRexId: String?) {
        startLoading()
        viewModelScope.launch {
            _printSolsaRex.value = printSolsaRexUseCase(solsaRexId)
        }
    }

    /**
     * The content a new-version printer prints is the guide's ticket.
     */
    fun getContentSolsaRex(solsaRexId: String?) = getTicketToSolsaRex(solsaRexId)

    /**
     * Writes the guide's ticket image as a PNG under Downloads/<folderName> (the pre-MediaStore
     * path), named after the addressee's name and phone.
     */
    fun saveImageToDownloadsLegacy(bitmap: Bitmap, addressPhone: String, clientName: String) {
        // A null folder name from preferences is turned into an empty child name by orEmpty()
        // instead of failing.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getFolderName().orEmpty())
        // mkdirs() creates any missing parent directories, so the FileOutputStream below can open.
        // Its false result when the folder already exists is ignored.
        folder.mkdirs()
        // The space-joined name is trimmed before ".png" is appended. For example, an empty client
        // name with phone 987654321 gives "987654321.png" rather than " 987654321.png".
        FileOutputStream(File(folder, "$clientName $addressPhone".trim() + ".png")).use {
            // use closes the stream even if compress throws. The quality value 100 has no effect
            // for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    // region Demo printing

    /** Any account that is not the demo one prints without the attempt check. */
    val isPaid: Boolean get() = !preferenceUseCase.preferences.getIsUserDemo()

    /**
     * Kept private, unlike the other events; hasIssuedPrinting is the only writer.
     */
    private val _isPrintingLimitReached = SingleLiveEvent<Boolean>()
    val isPrintingLimitReached: LiveData<Boolean> = _isPrintingLimitReached

    /**
     * The demo account's print check: true once 5 attempts are stored, the limit the detail
     * screens apply.
     */
    fun hasIssuedPrinting() {
        // For example, 4 stored attempts emit false, while 5 or 6 emit true.
        _isPrintingLimitReached.value = preferenceUseCase.preferences.getNumberAttempts() >= 5
    }

    // endregion

    // region Contacts

    fun validateContact(contentResolver: ContentResolver, code: String, txtPhone: String, txtClientName: String) {
        // The lookup key is the two strings joined with no separator, so code "12" and phone "345"
        // search "12345". Uri.encode escapes characters such as "+" in the path segment.
        startLoading()
        viewModelScope.launch {
            // Checks whether the phone number is already stored among the device contacts
            val lookupUri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode("$code$txtPhone")
            )
            // A null cursor counts as not saved. use closes the cursor, and any matching row means
            // the number is stored.
            val isSaved = contentResolver.query(lookupUri, null, null, null, null)?.use { it.count > 0 } ?: false
            // The two outcomes go to separate events that carry only Unit, so the screen tells
            // them apart by which event fires.
            if (isSaved) {
                _isContactValidatedSuccess.value = Unit
            } else {
                _isContactValidatedError.value = Unit
            }
        }
    }
    // endregion

    // region Preferences
    fun getApplicationId() = preferenceUseCase.preferences.getApplicationId()

    fun getUser(): User = preferenceUseCase.preferences.getUser()
    fun getCompanyId(): String? = preferenceUseCase.preferences.getCompanyId()

    fun getStoreId(): String? = preferenceUseCase.preferences.getStoreId()

    /**
     * This value also names the subfolder that saveImageToDownloadsLegacy writes under Downloads.
     */
    fun getFolderName(): String? = preferenceUseCase.preferences.getFolderName()

    fun getGartaTor(): GartaTor? = preferenceUseCase.preferences.getGartaTor()

    fun getIsPrinterUseNewVersion(): Boolean = preferenceUseCase.preferences.getIsPrinterUseNewVersion()

    fun getPrinterTypeId(): Int = preferenceUseCase.preferences.getPrinterTypeId()
    // endregion Preferences


    // region Analytics
    fun fbaStartConfirmationSolsaRex(screenClass: String) {
        // Nothing is built or logged when analytics is disabled; the fba methods below use the
        // same guard.
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingNewSolsaRexAnalytics.logScreenView(
                invoicingNewSolsaRexAnalytics.createBundle(),
                "guides_confirmacion_de_guia_remision",
                screenClass,
            )
            // User properties are set again after every logged screen view or event in this class.
            invoicingNewSolsaRexAnalytics.setUserProperties()
        }
    }

    fun fbaEndConfirmationSolsaRex() {
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * printByService is added with putBoolean, while the nullable id and code go through the
     * putStringAnalytics extension.
     */
    fun fbaPrintSolsaRexBtnClick(origin: String, printByService: Boolean, solsaRexId: String?, solsaRexCode: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putBoolean("imprimir_por_servicio", printByService)
            bundle.putStringAnalytics("id_guia_remision", solsaRexId)
            bundle.putStringAnalytics("codigo_guia_remision", solsaRexCode)
            invoicingNewSolsaRexAnalytics.logEvent(bundle, "guides_imprimir_guia_btn_click")
            invoicingNewSolsaRexAnalytics.setUserProperties()
        }
    }

    /**
     * Same parameters as the print event minus the service flag; only the event name differs.
     */
    fun fbaDownloadSolsaRexBtnClick(origin: String, solsaRexId: String?, solsaRexCode: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_guia_remision", solsaRexId)
            bundle.putStringAnalytics("codigo_guia_remision", solsaRexCode)
            invoicingNewSolsaRexAnalytics.logEvent(bundle, "guides_descargar_guia_btn_click")
            invoicingNewSolsaRexAnalytics.setUserProperties()
        }
    }

    /**
     * Same bundle as the download event, logged under the share event name.
     */
    fun fbaShareSolsaRexBtnClick(origin: String, solsaRexId: String?, solsaRexCode: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_guia_remision", solsaRexId)
            bundle.putStringAnalytics("codigo_guia_remision", solsaRexCode)
            invoicingNewSolsaRexAnalytics.logEvent(bundle, "guides_compartir_guia_btn_click")
            invoicingNewSolsaRexAnalytics.setUserProperties()
        }
    }
    // endregion
}
