/*
 * Backs a voucher confirmation screen: each action calls startLoading() on the caller's thread,
 * then launches a coroutine in viewModelScope that runs a top-level helper for the voucher, such
 * as loading details, printing, fetching a ticket image or getting a PDF. Results reach the screen
 * through SingleLiveEvent fields, each paired with a read-only LiveData view. The same class reads
 * stored settings, logs button-click analytics events, and checks a phone number against the
 * device contacts. Callers should observe only the LiveData views; writes go through the
 * underscore fields.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.analytics3.VoucherCreationAnalytics
import app.preferences.PreferenceEditor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import voucher.factory.VoucherImportFactory
import voucher.factory.VoucherListFactory
import voucher.factory.VoucherPrintFactory
import voucher.factory.VoucherValidationFactory

import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

import selmeto.SelmeToDeleter
import app.calrato.createVoucherAction
import app.calrato.downloadPdfVoucherFile
import app.calrato.loadPdfUrl
import app.calrato.loadTicketImage
import app.calrato.loadVoucherDetail
import app.calrato.printVoucherResult

/**
 * Only the two private dependencies are used in this body, by the analytics and preference
 * methods. The other five are public, so top-level helpers in another package, such as those
 * launched below, can reach them through the class.
 */
class ConfirmVoucherViewModel(
    val getVoucherDetailUseCase: VoucherPrintFactory,
    val downloadPdfVoucherUseCase: VoucherListFactory,
    val printVoucherUseCase: VoucherValidationFactory,
    val getTicketToVoucherUseCase: VoucherImportFactory,
    val deleteAllUsersInvoicingDeliveryCartsUseCase: SelmeToDeleter,
    private val invoicingNewVoucherAnalytics: VoucherCreationAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * The apply block sets false during construction, so isFinished already holds a value before
     * any flow posts to it.
     */
    val _isFinished = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    val isFinished: LiveData<Boolean> = _isFinished


    val _printVoucher = SingleLiveEvent<GenericPrint>()
    val printVoucher: LiveData<GenericPrint> = _printVoucher

    val _ticketByArray = SingleLiveEvent<Bitmap>()
    val ticketByArray: LiveData<Bitmap> = _ticketByArray

    val _urlPdfVoucher = SingleLiveEvent<String>()
    val urlPdfVoucher: LiveData<String> = _urlPdfVoucher

    val _pdfVoucherDownloaded = SingleLiveEvent<Boolean>()
    val pdfVoucherDownloaded: LiveData<Boolean> = _pdfVoucherDownloaded

    val _voucher = SingleLiveEvent<Voucher>()
    val voucher: LiveData<Voucher> = _voucher

    /**
     * These two events are internal, so only code in the same module can post to them; both carry
     * the client name typed as Any.
     */
    internal val _isContactValidatedSuccess = SingleLiveEvent<Any>()
    val isContactValidatedSuccess: LiveData<Any> = _isContactValidatedSuccess

    internal val _isContactValidatedError = SingleLiveEvent<Any>()
    val isContactValidatedError: LiveData<Any> = _isContactValidatedError

    val _isCreateDelivery = SingleLiveEvent<Boolean>()
    val isCreateDelivery: LiveData<Boolean> = _isCreateDelivery




    /**
     * startLoading() runs before the coroutine is launched, so the loading state is already set
     * when this method returns.
     */
    fun deleteInvoicingDeliveryCartsAndContinue(voucherId: String){
        startLoading()
        viewModelScope.launch {
            invoicingNewVoucherAnalytics.fbaSelectItemVoucherCreate("", voucherId)
            // The analytics event is logged before the deletion, so it is recorded even when
            // deletion fails.
            // Deletes the user's delivery carts, then reads the voucher to decide whether a
            // delivery can be created for it.
            createVoucherAction(voucherId)
        }
    }





    fun downloadPdfVoucherV1(voucherId: String) {
        startLoading()
        viewModelScope.launch {
            loadPdfUrl(voucherId)
        }
    }

    /**
     * Unlike V1, this passes the code as well as the id, and it passes txtCode first and voucherId
     * second, the reverse of this method's own parameter order.
     */
    fun downloadPdfVoucherV2(voucherId: String, txtCode: String) {
        startLoading()
        viewModelScope.launch {
            downloadPdfVoucherFile(txtCode, voucherId)
        }
    }


    /**
     * When analytics is disabled the event is dropped whole: no bundle is built and
     * setUserProperties is not called. The key names are fixed strings, so they must stay the same
     * for the logged events to keep matching.
     */
    fun fbaDownloadVoucherBtnClick(origin: String, voucherType: String, voucherId: String, voucherCode: String){
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewVoucherAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("tipo_de_comprobante", voucherType)
            bundle.putStringAnalytics("id_comprobante", voucherId)
            bundle.putStringAnalytics("codigo_comprobante", voucherCode)
            invoicingNewVoucherAnalytics.logEvent(bundle, "voucher_descargar_comprobante_btn_click")
            // User properties are set after each logged event.
            invoicingNewVoucherAnalytics.setUserProperties()
        }
    }



    fun fbaPrintVoucherBtnClick(origin: String, printByService: Boolean, voucherType: String, voucherId: String, voucherCode: String){
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewVoucherAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics("origen", origin)
            // The flag goes in through putBoolean rather than putStringAnalytics, so it is stored
            // as a boolean and not as text.
            bundle.putBoolean("imprimir_por_servicio", printByService)
            bundle.putStringAnalytics("tipo_de_comprobante", voucherType)
            bundle.putStringAnalytics("id_comprobante", voucherId)
            bundle.putStringAnalytics("codigo_comprobante", voucherCode)
            invoicingNewVoucherAnalytics.logEvent(bundle, "voucher_imprimir_comprobante_btn_click")
            invoicingNewVoucherAnalytics.setUserProperties()
        }
    }


    /**
     * Same shape as the download event above, with only the event name changed.
     */
    fun fbaShareVoucherBtnClick(origin: String, voucherType: String, voucherId: String, voucherCode: String){
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewVoucherAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("tipo_de_comprobante", voucherType)
            bundle.putStringAnalytics("id_comprobante", voucherId)
            bundle.putStringAnalytics("codigo_comprobante", voucherCode)
            invoicingNewVoucherAnalytics.logEvent(bundle, "voucher_compartir_comprobante_btn_click")
            invoicingNewVoucherAnalytics.setUserProperties()
        }
    }

    /**
     * Each getter reads from the stored preferences on every call and keeps nothing cached in the
     * view model.
     */
    fun getUserId(): String {
        return preferenceUseCase.preferences.getUserId()
    }

    fun getApplicationId(): String {
        return preferenceUseCase.preferences.getApplicationId()
    }

    fun getCompanyId(): String {
        return preferenceUseCase.preferences.getCompanyId()
    }

    fun getFolderName(): String {
        return preferenceUseCase.preferences.getFolderName()
    }

    fun getUser(): User? {
        return preferenceUseCase.preferences.getUser()
    }


    fun getPrinterTypeId(): Int {
        return preferenceUseCase.preferences.getPrinterTypeId()
    }

    fun getGartaTor(): GartaTor? {
        return preferenceUseCase.preferences.getGartaTor()
    }

    fun getIsPrinterUseNewVersion(): Boolean {
        return preferenceUseCase.preferences.getIsPrinterUseNewVersion()
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferences.getStoreId()
    }


    /**
     * Follows the same pattern as the other actions: the loading state is set first, then the
     * helper runs in viewModelScope, which is cancelled when the view model is cleared.
     */
    fun getVoucherDetailService(voucherId: String) {
        startLoading()
        viewModelScope.launch {
            loadVoucherDetail(voucherId)
        }
    }

    /*
    * Print Voucher
    * */
    fun printVoucher(voucherId: String) {
        startLoading()
        viewModelScope.launch {
            printVoucherResult(voucherId)
        }
    }


    fun getTicketToVoucher(voucherId: String) {
        startLoading()
        viewModelScope.launch {
            loadTicketImage(voucherId)
        }
    }


    /*
    * Contact Validate Functions
    * */
    fun validateContact(contentResolver: ContentResolver, code: String, txtPhone: String, txtClientName: String) {
        // Only the lookup runs on the IO dispatcher; the loading call before it and the postValue
        // calls after it run in viewModelScope's own context.
        startLoading()
        viewModelScope.launch {
            // Looks the full phone number up in the device contacts
            val found = withContext(Dispatchers.IO) {
                // The country code and phone are joined before encoding. For example, "+51" and
                // "987654321" become "+51987654321", and Uri.encode turns the plus into "%2B" so
                // it survives as part of the path segment.
                val lookupUri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(code + txtPhone)
                )
                // A null cursor gives false through the elvis operator. use closes the cursor even
                // if moveToFirst throws, and moveToFirst is true only when at least one contact
                // matches.
                contentResolver.query(
                    lookupUri,
                    arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
                    null,
                    null,
                    null
                )?.use { it.moveToFirst() } ?: false
            }
            // Loading stops before either result event is posted, so observers see the spinner
            // gone by the time success or error arrives.
            stopLoading()
            if (found) {
                // Both outcomes carry the same client name; the screen tells them apart only by
                // which event fires.
                _isContactValidatedSuccess.postValue(txtClientName)
            } else {
                _isContactValidatedError.postValue(txtClientName)
            }
        }
    }



    /**
     * The comparison is case-sensitive. A type that differs from the enum's value only in letter
     * case returns false, so the non-default flow is taken.
     */
    fun isDefaultFlow(selmeToType: String): Boolean {
        return selmeToType.equals(OrderCartTypeEnum.TYPE_INVOICING_CREATE_VOUCHER.value)
    }


}
