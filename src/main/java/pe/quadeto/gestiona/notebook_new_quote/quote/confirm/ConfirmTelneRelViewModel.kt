/*
 * Backs the quote confirmation screen, where a created quote can be loaded, printed, shared,
 * downloaded as a PDF or turned into a ticket image. Each action method calls startLoading and
 * then launches a coroutine in viewModelScope that hands this ViewModel instance to a helper from
 * app.telnerel.confirm. Results are exposed as one-shot SingleLiveEvent streams, each with a
 * read-only LiveData view. Store and printer settings are read live from the preference manager.
 * The fba methods only report button taps to analytics, and only when analytics is enabled on the
 * device.
 */
package pe.quadeto.gestiona.notebook_new_quote.quote.confirm

import android.content.ContentResolver
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import analytics.SolraZoAnalytics
import app.preferences.PreferenceEditor

import kotlinx.coroutines.launch

import telnerel.DownloadNotebookPdfQuoteUseCase
import telnerel.GetTelneRelDetailUseCase
import telnerel.GetTicketToTelneRelUseCase
import telnerel.PrintTelneRelUseCase

import app.telnerel.confirm.TelneRelDetailLoader
import app.telnerel.confirm.loadQuotePrint as LoadQuotePrintCoroutine
import app.telnerel.confirm.PdfQuoteArchiveDownloader
import app.telnerel.confirm.PdfQuoteUrlLoader
import app.telnerel.confirm.TicketBitmapLoader
import app.telnerel.confirm.validateContact as ValidateContactCoroutine

import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * The four use cases are public vals, so the helpers that receive this instance can reach them;
 * analytics and preferences stay private to this class.
 */
class ConfirmTelneRelViewModel(val getTelneRelDetailUseCase: GetTelneRelDetailUseCase,
                                    val printTelneRelUseCase: PrintTelneRelUseCase,
                                    val downloadNotebookPdfQuoteUseCase: DownloadNotebookPdfQuoteUseCase,
                                    val getTicketToTelneRelUseCase: GetTicketToTelneRelUseCase,
                                    private val solraZoAnalytics: SolraZoAnalytics,
                                    private val preferenceUseCase: PreferenceEditor) : BaseViewModel() {

    /**
     * Each result has a mutable SingleLiveEvent and a LiveData view of the same object. The
     * mutable side is public, so code holding this ViewModel can post to it.
     */
    val _printQuote = SingleLiveEvent<GenericPrint>()
    val printQuote: LiveData<GenericPrint> = _printQuote

    val _ticketByArray = SingleLiveEvent<Bitmap?>()
    val ticketByArray: LiveData<Bitmap?> = _ticketByArray

    val _urlPdfQuote = SingleLiveEvent<String?>()
    val urlPdfQuote: LiveData<String?> = _urlPdfQuote

    val _pdfQuoteDownloaded = SingleLiveEvent<Boolean>()
    val pdfQuoteDownloaded: LiveData<Boolean> = _pdfQuoteDownloaded

    val _telneRel = SingleLiveEvent<TelneRel?>()
    val telneRel: LiveData<TelneRel?> = _telneRel

    /**
     * The payload type is Any, so observers of the two contact-validation events can use them only
     * as success or failure signals.
     */
    val _isContactValidatedSuccess = SingleLiveEvent<Any>()
    val isContactValidatedSuccess: LiveData<Any> = _isContactValidatedSuccess

    val _isContactValidatedError = SingleLiveEvent<Any>()
    val isContactValidatedError: LiveData<Any> = _isContactValidatedError

    /**
     * These getters go to the preference manager on every access and cache nothing, so a changed
     * preference shows up on the next read.
     */
    val applicationId
        get() = preferenceUseCase.preferenceManager.applicationId

    val companyId
        get() = preferenceUseCase.preferenceManager.companyId

    val storeId
        get() = preferenceUseCase.preferenceManager.storeId

    val user
        get() = preferenceUseCase.preferenceManager.user

    val printerTypeId
        get() = preferenceUseCase.preferenceManager.printerTypeId

    fun getIsPrinterUseNewVersion(): Boolean =
        preferenceUseCase.preferenceManager.getIsPrinterUseNewVersion()

    val gartaTor
        get() = preferenceUseCase.preferenceManager.gartaTor

    val folderName
        get() = preferenceUseCase.preferenceManager.folderName

    /**
     * A null quoteId is turned into "" by orEmpty, so the loader always gets a non-null String.
     * The same applies to getTicketToQuote and printQuote.
     */
    fun getQuoteDetailService(quoteId: String?) {
        startLoading()

        viewModelScope.launch {
            TelneRelDetailLoader(this@ConfirmTelneRelViewModel, quoteId.orEmpty()).load()
        }
    }

    fun fbaDownloadQuoteBntClick(origin: String, quotationId: String?, quotationCode: String?) {
        // When analytics is disabled, nothing is built or sent. When it is enabled, finishEvent
        // runs right after sendResizedEvent, for each of the three fba methods.
        if (DeviceUtil.isAnalyticsEnabled()) {
            solraZoAnalytics.sendResizedEvent(
                    solraZoAnalytics.createNotebookBundle().apply {
                        putStringAnalytics("origen", origin)
                        putStringAnalytics("id_cotizacion", quotationId)
                        putStringAnalytics("codigo_cotizacion", quotationCode)
                    },
                    "quote_descargar_cotizacion_btn_click")
            solraZoAnalytics.finishEvent()
        }
    }

    fun fbaPrintQuoteBtnClick(origin: String, printByService: Boolean, quotationId: String?,
                              quotationCode: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            solraZoAnalytics.sendResizedEvent(
                    solraZoAnalytics.createNotebookBundle().apply {
                        putStringAnalytics(
                                "origen",
                                origin
                        )
                        // This flag is a Boolean, so it goes through Bundle.putBoolean rather than
                        // the putStringAnalytics extension used for the String values.
                        putBoolean(
                                "imprimir_por_servicio",
                                printByService
                        )
                        putStringAnalytics(
                                "id_cotizacion",
                                quotationId
                        )
                        putStringAnalytics(
                                "codigo_cotizacion",
                                quotationCode
                        )
                    },
                    "quote_imprimir_cotizacion_btn_click"
            )
            solraZoAnalytics.finishEvent()
        }
    }

    fun fbaShareQuoteBtnClick(origin:String, quotationId:String?, quotationCode:String?){
        if (DeviceUtil.isAnalyticsEnabled()) {
            solraZoAnalytics.sendResizedEvent(
                solraZoAnalytics.createNotebookBundle().apply {
                    putStringAnalytics(
                        "origen",
                        origin
                    )
                    putStringAnalytics(
                        "id_cotizacion",
                        quotationId
                    )
                    putStringAnalytics(
                        "codigo_cotizacion",
                        quotationCode
                    )
                },
                "quote_compartir_cotizacion_btn_click")
            solraZoAnalytics.finishEvent()
        }
    }

    fun getTicketToQuote(quoteId: String?) {
        startLoading()

        viewModelScope.launch {
            TicketBitmapLoader(this@ConfirmTelneRelViewModel, quoteId.orEmpty()).load()
        }
    }

    fun printQuote(quoteId: String?) {
        startLoading()

        viewModelScope.launch {
            // loadQuotePrint is an imported function, renamed here, so it is called directly
            // inside the coroutine rather than built as a loader object.
            LoadQuotePrintCoroutine(this@ConfirmTelneRelViewModel, quoteId.orEmpty())
        }
    }

    fun validateContact(contentResolver: ContentResolver, code: String, txtPhone: String,
            txtClientName: String) {
        startLoading()

        viewModelScope.launch {
            // The ContentResolver passed in is handed to the helper together with the code, phone
            // and client name text, in that order.
            ValidateContactCoroutine(this@ConfirmTelneRelViewModel, contentResolver, code, txtPhone, txtClientName)
        }
    }

    /**
     * V1 takes only the quote id and goes through PdfQuoteUrlLoader, the URL loader.
     */
    fun downloadPdfQuoteV1(quoteId: String) {
        startLoading()

        viewModelScope.launch {
            PdfQuoteUrlLoader(this@ConfirmTelneRelViewModel, quoteId).load()
        }
    }

    /**
     * The parameter order differs from the call: txtCode is passed before quoteId to
     * PdfQuoteArchiveDownloader.
     */
    fun downloadPdfQuoteV2(quoteId: String, txtCode: String) {
        startLoading()

        viewModelScope.launch {
            PdfQuoteArchiveDownloader(this@ConfirmTelneRelViewModel, txtCode, quoteId).download()
        }
    }

    /**
     * Compares the given cart type with OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_QUOTE.value using
     * structural equality. For example, the string equal to that value gives true, and any other
     * string, including "", gives false.
     */
    fun isDefaultFlow(notebookCartType: String): Boolean {
        return notebookCartType == OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_QUOTE.value
    }
}
