/*
 * Backs the confirmation screen. Each action first turns on loading, then launches a coroutine in
 * viewModelScope that hands this view model to a helper from notebook.delivery.confirm; where an
 * id may be null, it becomes an empty string. Results travel through SingleLiveEvent fields that
 * are visible outside the class, each paired with a read-only LiveData view of the same object
 * that the fragment observes. Preference values such as folder name, application id, printer
 * settings, user and store are read from the preference manager on every access, never cached
 * here.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation.confirm

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import usecases.DownloadNotebookPdfDeliveryUseCase
import usecases.GetNotebookDeliveryDetailByIdUseCase
import usecases.PrintNotebookDeliveryUseCase
import javax.inject.Inject
import notebook.delivery.confirm.FetchDeliveryResult
import notebook.delivery.confirm.PdfArchiveDownloader
import notebook.delivery.confirm.PdfUrlLoader
import notebook.delivery.confirm.PrintDeliveryResult
import notebook.delivery.confirm.ValidateContactResult

@HiltViewModel
class JalbeViaConfirmViewModel @Inject constructor(
    val getJalbeViaDetailByIdUseCase: GetNotebookDeliveryDetailByIdUseCase,
    val printJalbeViaUseCase: PrintNotebookDeliveryUseCase,
    val downloadNotebookPdfDeliveryUseCase: DownloadNotebookPdfDeliveryUseCase,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * A null id is passed on as an empty string; the request is not skipped.
     */
    fun getDeliveryDetailService(deliveryId: String?) {
        startLoading()
        viewModelScope.launch {
            FetchDeliveryResult(this@JalbeViaConfirmViewModel, deliveryId.orEmpty())()
        }
    }

    /**
     * startLoading runs synchronously before the coroutine starts, so loading is on before any
     * result can arrive.
     */
    fun printDelivery(deliveryId: String?) {
        startLoading()
        viewModelScope.launch {
            PrintDeliveryResult(this@JalbeViaConfirmViewModel, deliveryId.orEmpty())()
        }
    }

    /**
     * Both PDF paths take the delivery id, and V2 also takes the code that names the file.
     */
    fun downloadPdfDeliveryV2(deliveryId: String, txtCode: String) {
        startLoading()
        viewModelScope.launch {
            PdfArchiveDownloader(this@JalbeViaConfirmViewModel, txtCode, deliveryId)
        }
    }

    fun downloadPdfDeliveryV1(deliveryId: String) {
        startLoading()
        viewModelScope.launch {
            PdfUrlLoader(this@JalbeViaConfirmViewModel, deliveryId)
        }
    }

    /**
     * Checks the client's phone among the device contacts (added when missing) and on WhatsApp,
     * with the country code [code] (ValidateContactResult); loading stops before either event.
     */
    fun validateContact(contentResolver: ContentResolver, code: String, txtPhone: String, txtClientName: String) {
        startLoading()
        viewModelScope.launch {
            ValidateContactResult(this@JalbeViaConfirmViewModel, contentResolver, code, txtPhone, txtClientName)()
        }
    }

    /**
     * Each mutable event is exposed through a LiveData property that refers to the same object, so
     * posting to the underscored field reaches the fragment's observer.
     */
    val _printDelivery: SingleLiveEvent<GenericPrint> = SingleLiveEvent()

    val printDelivery: LiveData<GenericPrint> = _printDelivery

    val _urlPdfDelivery: SingleLiveEvent<String> = SingleLiveEvent()

    val urlPdfDelivery: LiveData<String> = _urlPdfDelivery

    val _pdfDeliveryDownloaded: SingleLiveEvent<Boolean> = SingleLiveEvent()


    val pdfDeliveryDownloaded: LiveData<Boolean> = _pdfDeliveryDownloaded

    val _delivery: SingleLiveEvent<JalbeVia> = SingleLiveEvent()


    val delivery: LiveData<JalbeVia> = _delivery

    /**
     * These getters read the preference manager on each access, so a changed preference shows up
     * on the next read.
     */
    val companyId: String
        get() = preferenceUseCase.preferenceManager.companyId

    val applicationId: String
        get() = preferenceUseCase.preferenceManager.applicationId


    val gartaTor: GartaTor
        get() = preferenceUseCase.preferenceManager.gartaTor

    val printerTypeId: Int
        get() = preferenceUseCase.preferenceManager.printerTypeId

    val user: User
        get() = preferenceUseCase.preferenceManager.user

    val folderName: String
        get() = preferenceUseCase.preferenceManager.folderName

    /**
     * Function forms of folderName and applicationId that return the same values as those
     * properties.
     */
    internal fun getFolderName() = folderName

    internal fun getApplicationId() = applicationId

    val storeId: String
        get() = preferenceUseCase.preferenceManager.storeId


    /**
     * Success and error are separate events, and the fragment attaches its own ShareActionObserver
     * to each.
     */
    internal val _isContactValidatedSuccess: SingleLiveEvent<Any> = SingleLiveEvent()

    val isContactValidatedSuccess: LiveData<Any> = _isContactValidatedSuccess

    internal val _isContactValidatedError: SingleLiveEvent<Any> = SingleLiveEvent()

    val isContactValidatedError: LiveData<Any> = _isContactValidatedError
}
