/*
 * Serves the delivery confirmation screen with five actions: fetching delivery detail, printing,
 * two PDF download paths and checking the client phone against device contacts. Each action calls
 * startLoading and then launches an imported suspend helper in viewModelScope, so the work is
 * cancelled when the view model is cleared. Results travel through SingleLiveEvent fields, each
 * exposed as a read-only LiveData that the fragment observes. User, store, folder, application,
 * printer and company values are read from the preference repository each time their getter is
 * called.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.confirm

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import invoicing.delivery.confirm.loadDeliveryDetailCoroutine
import invoicing.delivery.confirm.pdfUrlResultHandler
import invoicing.delivery.confirm.printDeliveryCoroutine
import invoicing.delivery.confirm.savePdfArchiveCoroutine
import invoicing.delivery.confirm.validateContactCoroutine
import usecase.DownloadInvoicingPdfDeliveryUseCase
import usecase.GetInvoicingDeliveryDetailByIdUseCase
import usecase.PrintInvoicingDeliveryUseCase

@HiltViewModel
class InvoicingDeliveryConfirmViewModel @Inject constructor(
    val getInvoicingDeliveryDetailByIdUseCase: GetInvoicingDeliveryDetailByIdUseCase,
    val printInvoicingDeliveryUseCase: PrintInvoicingDeliveryUseCase,
    val downloadInvoicingPdfDeliveryUseCase: DownloadInvoicingPdfDeliveryUseCase,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Under the usual SingleLiveEvent contract, each value reaches observers once, so recreating
     * the view does not replay a print result or a download event.
     */
    val _printDelivery = SingleLiveEvent<GenericPrint>()
    val _urlPdfDelivery = SingleLiveEvent<String>()
    val _pdfDeliveryDownloaded = SingleLiveEvent<Boolean>()
    val _delivery = SingleLiveEvent<InvoicingDelivery>()
    /**
     * Typed Any because only the emission matters; the fragment ignores the value.
     */
    val _isContactValidatedSuccess = SingleLiveEvent<Any>()
    val _isContactValidatedError = SingleLiveEvent<Any>()

    val printDelivery: LiveData<GenericPrint> = _printDelivery
    val urlPdfDelivery: LiveData<String> = _urlPdfDelivery
    val pdfDeliveryDownloaded: LiveData<Boolean> = _pdfDeliveryDownloaded
    fun getUser(): User = preferenceUseCase.repository.getUser()
    fun getStoreId(): String = preferenceUseCase.repository.getStoreId()
    fun getApplicationId(): String = preferenceUseCase.repository.getApplicationId()
    fun getFolderName(): String = preferenceUseCase.repository.getFolderName()
    fun getGartaTor(): GartaTor = preferenceUseCase.repository.getGartaTor()
    fun getPrinterTypeId(): Int = preferenceUseCase.repository.getPrinterTypeId()
    fun getCompanyId(): String = preferenceUseCase.repository.getCompanyId()
    val delivery: LiveData<InvoicingDelivery> = _delivery
    val isContactValidatedSuccess: LiveData<Any> = _isContactValidatedSuccess
    val isContactValidatedError: LiveData<Any> = _isContactValidatedError

    /**
     * A null deliveryId becomes "" through orEmpty, so the helper always receives a non-null id.
     */
    fun getDeliveryDetailService(deliveryId: String?) {
        startLoading()
        viewModelScope.launch {
            loadDeliveryDetailCoroutine(deliveryId.orEmpty())
        }
    }

    /**
     * As with the detail call, a null id is sent as "".
     */
    fun printDelivery(deliveryId: String?) {
        startLoading()
        viewModelScope.launch {
            printDeliveryCoroutine(deliveryId.orEmpty())
        }
    }

    /**
     * Unlike the detail and print calls, this takes a non-null id and passes it through unchanged.
     */
    fun downloadPdfDeliveryV1(deliveryId: String) {
        startLoading()
        viewModelScope.launch {
            pdfUrlResultHandler(deliveryId)
        }
    }

    /**
     * The helper takes its arguments in the opposite order: voucher code first, then delivery id.
     */
    fun downloadPdfDeliveryV2(deliveryId: String, txtCode: String) {
        startLoading()
        viewModelScope.launch {
            savePdfArchiveCoroutine(txtCode, deliveryId)
        }
    }

    /**
     * Checks that txtPhone (with the country code) is a device contact reachable by WhatsApp,
     * adding a missing one first. This needs the contacts permissions that the fragment requests
     * first.
     */
    fun validateContact(
        contentResolver: ContentResolver,
        code: String,
        txtPhone: String,
        txtClientName: String
    ) {
        // The content resolver is supplied by the caller, so the view model keeps no Context of
        // its own.
        startLoading()
        viewModelScope.launch {
            validateContactCoroutine(contentResolver, code, txtPhone, txtClientName)
        }
    }
}
