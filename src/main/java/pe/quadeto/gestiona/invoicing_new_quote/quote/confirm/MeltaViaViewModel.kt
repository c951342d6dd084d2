/*
 * Backs the quote confirmation screen. It loads a quote's detail, prints it, fetches its ticket
 * image, downloads its PDF, checks a phone number against the device contacts, reads stored
 * settings and logs analytics events. Each asynchronous action calls startLoading and then
 * launches a coroutine in viewModelScope, so work is cancelled when the view model is cleared. The
 * helper coroutine objects receive this view model instance, and the backing events they can fill
 * are public. Only the two contact events are private.
 */
package pe.quadeto.gestiona.invoicing_new_quote.quote.confirm

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import usecase.DownloadInvoicingPdfQuoteUseCase
import usecase.GetInvoicingQuoteDetailByIdUseCase
import usecase.GetTicketToInvoicingQuoteUseCase
import usecase.PrintInvoicingQuoteUseCase

import analytics.TalmeVexAnalytics
import app.preferences.PreferenceEditor

import kotlinx.coroutines.launch
import meltavia.DownloadInvoicingPdfCoroutine
import meltavia.LoadInvoicingQuoteCoroutine
import meltavia.LoadPdfQuoteCoroutine
import meltavia.LoadTicketBitmapCoroutine
import meltavia.PrintQuoteResultCoroutine

import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * The four use cases are public properties, so code holding this instance, such as the helper
 * coroutines, can reach them.
 */
class MeltaViaViewModel(
    val getInvoicingQuoteDetailByIdUseCase: GetInvoicingQuoteDetailByIdUseCase,
    val printInvoicingQuoteUseCase: PrintInvoicingQuoteUseCase,
    val downloadInvoicingPdfQuoteUseCase: DownloadInvoicingPdfQuoteUseCase,
    val getTicketToInvoicingQuoteUseCase: GetTicketToInvoicingQuoteUseCase,
    private val talmeVexAnalytics: TalmeVexAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {
    val printQuote: LiveData<GenericPrint> get() = _printQuote
    /**
     * This is the writable backing event for printQuote. It is public, so it can be set from
     * outside the class, unlike the contact events.
     */
    val _printQuote = SingleLiveEvent<GenericPrint>()

    val ticketByArray: LiveData<Bitmap> get() = _ticketByArray
    val _ticketByArray = SingleLiveEvent<Bitmap>()

    val urlPdfQuote: LiveData<String> get() = _urlPdfQuote
    val _urlPdfQuote = SingleLiveEvent<String>()

    val pdfQuoteDownloaded: LiveData<Boolean> get() = _pdfQuoteDownloaded
    val _pdfQuoteDownloaded = SingleLiveEvent<Boolean>()

    val invoicingQuote: LiveData<InvoicingQuote> get() = _invoicingQuote
    val _invoicingQuote = SingleLiveEvent<InvoicingQuote>()

    /**
     * This event carries no data: validateContact only ever posts Unit, so observers react to the
     * firing alone.
     */
    val isContactValidatedSuccess: LiveData<Any> get() = _isContactValidatedSuccess
    private val _isContactValidatedSuccess = SingleLiveEvent<Any>()

    val isContactValidatedError: LiveData<Any> get() = _isContactValidatedError
    private val _isContactValidatedError = SingleLiveEvent<Any>()

    fun validateContact(
        contentResolver: ContentResolver, code: String, txtPhone: String, txtClientName: String
    ) {
        // Loading starts before the coroutine launches, and it is stopped inside the coroutine
        // once one of the two contact events has been posted.
        startLoading()
        viewModelScope.launch {
            // Looks the phone number up among the device contacts
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(txtPhone))
            // Only the _ID column is requested, because only the row count matters. use closes the
            // cursor, and a null cursor counts as no match.
            val exists = contentResolver.query(
                uri, arrayOf(ContactsContract.PhoneLookup._ID), null, null, null
            )?.use { it.count > 0 } ?: false
            // Exactly one of the success or error events fires per call, so the screen must
            // observe both.
            if (exists) {
                _isContactValidatedSuccess.value = Unit
            } else {
                _isContactValidatedError.value = Unit
            }
            stopLoading()
        }
    }

    fun getQuoteDetailService(quoteId: String?) {
        startLoading()
        viewModelScope.launch {
            // A null quoteId is passed on as an empty string rather than skipping the call. The
            // helper is run through its invoke operator.
            LoadInvoicingQuoteCoroutine(this@MeltaViaViewModel, quoteId.orEmpty())()
        }
    }

    fun printQuote(quoteId: String?) {
        startLoading()
        viewModelScope.launch {
            PrintQuoteResultCoroutine(this@MeltaViaViewModel, quoteId.orEmpty())()
        }
    }

    fun getTicketToQuote(quoteId: String?) {
        startLoading()
        viewModelScope.launch {
            LoadTicketBitmapCoroutine(this@MeltaViaViewModel, quoteId.orEmpty())()
        }
    }

    /**
     * Unlike the other loaders, this method takes a non-null id, so no orEmpty fallback is needed.
     */
    fun downloadPdfQuoteV1(quoteId: String) {
        startLoading()
        viewModelScope.launch {
            LoadPdfQuoteCoroutine(this@MeltaViaViewModel, quoteId)()
        }
    }

    fun downloadPdfQuoteV2(quoteId: String, txtCode: String) {
        startLoading()
        viewModelScope.launch {
            // The helper takes the code first and the id second, which is the reverse of this
            // method's parameter order.
            DownloadInvoicingPdfCoroutine(this@MeltaViaViewModel, txtCode, quoteId)()
        }
    }

    // region Preference
    fun isDefaultFlow(selmeToType: String): Boolean {
        // This returns true only on an exact match with the enum's value. For example, any other
        // cart type string, or a differently cased copy, yields false.
        return selmeToType == OrderCartTypeEnum.TYPE_INVOICING_CREATE_QUOTE.value
    }

    /**
     * Each preference getter reads through preferenceUseCase.preferenceRepository on every call,
     * and none of them caches the result here.
     */
    fun getCompanyId() = preferenceUseCase.preferenceRepository.getCompanyId()

    fun getApplicationId() = preferenceUseCase.preferenceRepository.getApplicationId()

    fun getFolderName() = preferenceUseCase.preferenceRepository.getFolderName()

    fun getStoreId() = preferenceUseCase.preferenceRepository.getStoreId()

    fun getGartaTor(): GartaTor = preferenceUseCase.preferenceRepository.getGartaTor()

    fun getIsPrinterUseNewVersion() = preferenceUseCase.preferenceRepository.getIsPrinterUseNewVersion()

    fun getPrinterTypeId() = preferenceUseCase.preferenceRepository.getPrinterTypeId()

    fun getUser(): User = preferenceUseCase.preferenceRepository.getUser()
    // endregion

    // region Analytics Confirm Quote
    fun fbaDownloadQuoteBtnClick(origin: String, quotationId: String?, quotationCode: String?) {
        // All analytics methods do nothing when DeviceUtil reports analytics as disabled.
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = talmeVexAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_cotizacion", quotationId)
            bundle.putStringAnalytics("codigo_cotizacion", quotationCode)
            // resetParams runs after each logEvent, so parameters from one event are not carried
            // into the next.
            talmeVexAnalytics.logEvent(bundle, "quote_descargar_cotizacion_btn_click")
            talmeVexAnalytics.resetParams()
        }
    }

    fun fbaEndConfirmationQuote() {
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaPrintQuoteBtnClick(
        origin: String, printByService: Boolean, quotationId: String?, quotationCode: String?
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = talmeVexAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            // The flag is stored with the plain Bundle putBoolean. The string values go through
            // putStringAnalytics instead.
            bundle.putBoolean("imprimir_por_servicio", printByService)
            bundle.putStringAnalytics("id_cotizacion", quotationId)
            bundle.putStringAnalytics("codigo_cotizacion", quotationCode)
            talmeVexAnalytics.logEvent(bundle, "quote_imprimir_cotizacion_btn_click")
            talmeVexAnalytics.resetParams()
        }
    }

    fun fbaShareQuoteBtnClick(origin: String, quotationId: String?, quotationCode: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = talmeVexAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_cotizacion", quotationId)
            bundle.putStringAnalytics("codigo_cotizacion", quotationCode)
            talmeVexAnalytics.logEvent(bundle, "quote_compartir_cotizacion_btn_click")
            talmeVexAnalytics.resetParams()
        }
    }

    fun fbaStartConfirmationQuote(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            // The screen view is logged with a freshly created bundle that has no parameters
            // added, using screenClass as the reported class.
            talmeVexAnalytics.logScreenView(
                talmeVexAnalytics.createBundle(), "quote_confirmacion_de_cotizacion", screenClass)
            talmeVexAnalytics.resetParams()
        }
    }
    // endregion
}
