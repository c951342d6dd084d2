/*
 * Backs the register confirmation screen: it starts loading, printing, ticket, PDF, contact and
 * delivery work, and exposes the outcomes as observable events. Each action method calls
 * startLoading() and then launches one helper coroutine from app.notebook.confirm in
 * viewModelScope. It hands that helper this view model plus the method's own arguments, so the
 * work runs after the method returns and is cancelled when the view model is cleared. Apart from
 * _isFinished, the mutable events are public, so a helper given this instance can post to them
 * while the screen observes the read-only LiveData views. Preference getters and analytics logging
 * run directly, without launching a coroutine.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.confirm

import android.content.ContentResolver
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import analytics.NotebookNewRegisterAnalytics
import app.notebook.confirm.createDeliveryCoroutine as CreateDeliveryCoroutine
import app.notebook.confirm.loadPrintRegister as LoadPrintRegisterCoroutine
import app.notebook.confirm.loadRegister as LoadRegisterCoroutine
import app.notebook.confirm.loadTicketBitmap as LoadTicketBitmapCoroutine
import app.notebook.confirm.downloadPdf as PdfDownloadCoroutine
import app.notebook.confirm.validateContact as ValidateContactCoroutine
import app.notebook.confirm.validatePdfUrlCoroutine as ValidatePdfUrlCoroutine

import register.DownloadPdfRegisterUseCase
import register.GetRegisterDetailUseCase
import register.GetTicketToRegisterUseCase
import register.PrintRegisterUseCase

import preference.PreferenceUseCase

import deliverycart.DeleteAllUsersJalbeViaCartsUseCase

import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * The use cases are public constructor properties, so code holding this instance can reach them;
 * the analytics and preference dependencies are private and used only through the methods below.
 */
class ConfirmRegisterViewModel(val getRegisterDetailUseCase: GetRegisterDetailUseCase,
                               val printRegisterUseCase: PrintRegisterUseCase,
                               val downloadPdfRegisterUseCase: DownloadPdfRegisterUseCase,
                               val deleteAllUsersJalbeViaCartsUseCase: DeleteAllUsersJalbeViaCartsUseCase,
                               val getTicketToRegisterUseCase: GetTicketToRegisterUseCase,
                               private val notebookNewRegisterAnalytics: NotebookNewRegisterAnalytics,
                               private val preferenceUseCase: PreferenceUseCase) : BaseViewModel() {

    /**
     * Private, and seeded with false at construction, so an observer that attaches before anything
     * else is posted reads false.
     */
    private val _isFinished = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    val isFinished: LiveData<Boolean>
        get() = _isFinished

    /**
     * Each getter returns the same object as its backing event, exposed only as LiveData so the
     * screen cannot post to it through that reference.
     */
    val _printRegister = SingleLiveEvent<GenericPrint>()
    val printRegister: LiveData<GenericPrint>
        get() = _printRegister

    val _ticketByArray = SingleLiveEvent<Bitmap>()
    val ticketByArray: LiveData<Bitmap>
        get() = _ticketByArray

    val _urlPdfRegister = SingleLiveEvent<String>()
    val urlPdfRegister: LiveData<String>
        get() = _urlPdfRegister

    val _pdfRegisterDownloaded = SingleLiveEvent<Boolean>()
    val pdfRegisterDownloaded: LiveData<Boolean>
        get() = _pdfRegisterDownloaded

    val _register = SingleLiveEvent<Register>()
    val register: LiveData<Register>
        get() = _register

    /**
     * Success and error are separate events rather than one result value, so the screen needs an
     * observer on each to learn the outcome of validateContact.
     */
    val _isContactValidatedSuccess = SingleLiveEvent<Any>()
    val isContactValidatedSuccess: LiveData<Any>
        get() = _isContactValidatedSuccess

    val _isContactValidatedError = SingleLiveEvent<Any>()
    val isContactValidatedError: LiveData<Any>
        get() = _isContactValidatedError

    val _isCreateDelivery = SingleLiveEvent<Boolean>()
    val isCreateDelivery: LiveData<Boolean>
        get() = _isCreateDelivery

    /**
     * Passes only this view model to the delivery helper; no screen input reaches it through this
     * call.
     */
    fun deleteJalbeViaCartsAndContinue() {
        startLoading()
        viewModelScope.launch {
            CreateDeliveryCoroutine(
                this@ConfirmRegisterViewModel
            )
        }
    }

    /**
     * First PDF path: only the register id goes to the URL-validation helper.
     */
    fun downloadPdfRegisterV1(registerId: String) {
        startLoading()
        viewModelScope.launch {
            ValidatePdfUrlCoroutine(
                this@ConfirmRegisterViewModel,
                registerId
            )
        }
    }

    /**
     * The helper takes txtCode before registerId, the reverse of this method's parameter order;
     * both are strings, so swapping them at the call site would still compile.
     */
    fun downloadPdfRegisterV2(registerId: String, txtCode: String) {
        startLoading()
        viewModelScope.launch {
            PdfDownloadCoroutine(
                this@ConfirmRegisterViewModel,
                txtCode,
                registerId
            )
        }
    }

    /**
     * Logs only when DeviceUtil.isAnalyticsEnabled() is true, otherwise no bundle is built; the
     * bundle is filled, logged under the event name, and resetEvent() runs only after logEvent has
     * taken it.
     */
    fun fbaDownloadRegisterBtnClick(origin: String, registerId: String?, registerCode: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookNewRegisterAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_registro", registerId)
            bundle.putStringAnalytics("codigo_cregistro", registerCode)
            notebookNewRegisterAnalytics.logEvent(bundle, "register_descargar_registro_btn_click")
            notebookNewRegisterAnalytics.resetEvent()
        }
    }

    /**
     * Same sequence as the download event, plus printByService stored with Bundle.putBoolean
     * directly rather than through the string helper.
     */
    fun fbaPrintRegisterBtnClick(origin: String, printByService: Boolean, registerId: String?, registerCode: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookNewRegisterAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putBoolean("imprimir_por_servicio", printByService)
            bundle.putStringAnalytics("id_registro", registerId)
            bundle.putStringAnalytics("codigo_cregistro", registerCode)
            notebookNewRegisterAnalytics.logEvent(bundle, "register_imprimir_registro_btn_click")
            notebookNewRegisterAnalytics.resetEvent()
        }
    }

    /**
     * Same keys as the download event; only the event name differs.
     */
    fun fbaShareRegisterBtnClick(origin: String, registerId: String?, registerCode: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = notebookNewRegisterAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_registro", registerId)
            bundle.putStringAnalytics("codigo_cregistro", registerCode)
            notebookNewRegisterAnalytics.logEvent(bundle, "register_compartir_registro_btn_click")
            notebookNewRegisterAnalytics.resetEvent()
        }
    }

    /**
     * These getters read through to the preference repository on every call; the view model caches
     * nothing.
     */
    fun getApplicationId(): String = preferenceUseCase.preferenceRepository.getApplicationId()

    fun getCompanyId(): String = preferenceUseCase.preferenceRepository.getCompanyId()

    fun getFolderName(): String = preferenceUseCase.preferenceRepository.getFolderName()

    fun getIsPrinterUseNewVersion(): Boolean = preferenceUseCase.preferenceRepository.getIsPrinterUseNewVersion()

    fun getGartaTor() : GartaTor = preferenceUseCase.preferenceRepository.getGartaTor()

    fun getPrinterTypeId() : Int = preferenceUseCase.preferenceRepository.getPrinterTypeId()

    fun getStoreId(): String = preferenceUseCase.preferenceRepository.getStoreId()

    fun getUser(): User = preferenceUseCase.preferenceRepository.getUser()

    fun getUserId(): String = preferenceUseCase.preferenceRepository.getUserId()

    /**
     * A null registerId becomes an empty string before the helper sees it; getTicketToRegister and
     * printRegister do the same conversion.
     */
    fun getRegisterDetailService(registerId: String?) {
        startLoading()
        viewModelScope.launch {
            LoadRegisterCoroutine(this@ConfirmRegisterViewModel,
                registerId.orEmpty())
        }
    }

    fun getTicketToRegister(registerId: String?) {
        startLoading()
        viewModelScope.launch {
            LoadTicketBitmapCoroutine(this@ConfirmRegisterViewModel,
                registerId.orEmpty())
        }
    }

    fun printRegister(registerId: String?) {
        startLoading()
        viewModelScope.launch {
            LoadPrintRegisterCoroutine(this@ConfirmRegisterViewModel,
                registerId.orEmpty())
        }
    }

    /**
     * The ContentResolver is only forwarded to the helper and is not kept in a field of this
     * class.
     */
    fun validateContact(
        contentResolver: ContentResolver,
        code: String,
        txtPhone: String,
        txtClientName: String
    ) {
        startLoading()
        viewModelScope.launch {
            ValidateContactCoroutine(
                this@ConfirmRegisterViewModel,
                contentResolver,
                code,
                txtPhone,
                txtClientName
            )
        }
    }

    /** Text to copy; the screen puts it on the clipboard, as the view model holds no Context. */
    val _copyToClipboard = SingleLiveEvent<String>()
    val copyToClipboard: LiveData<String> = _copyToClipboard

    /**
     * All three copy methods post to the same event, so the observer gets only the text and cannot
     * tell which field it came from; copying a phone and then a code delivers two strings in that
     * order.
     */
    fun copyNameToClipboard(clientName: String) {
        _copyToClipboard.value = clientName
    }

    fun copyCodeToClipboard(registerCode: String) {
        _copyToClipboard.value = registerCode
    }

    fun copyPhoneToClipboard(clientPhone: String) {
        _copyToClipboard.value = clientPhone
    }

    /**
     * True only when the cart type string equals the TYPE_NOTEBOOK_CREATE_REGISTER value exactly;
     * any other string, including one differing only in case, gives false.
     */
    fun isDefaultFlow(notebookCartType: String): Boolean {
        return notebookCartType == OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_REGISTER.value
    }
}
