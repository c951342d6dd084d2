/*
 * Backs the addressee step of a remission guide cart. It keeps the cart id and the addressee form
 * fields in SavedStateHandle so they survive process recreation, and it loads the cart's addressee
 * through the cart use case. It looks up clients by DNI or by document type and number through
 * fetcher objects that receive this view model. Saving the addressee awaits the update use case
 * and only then posts isContinue or isBack. Analytics calls do nothing unless DeviceUtil reports
 * analytics enabled.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import brinovan.GetSolsaRexCartByIdUseCase
import remissionguidecart.UpdateAddresseeSolsaRexCartByIdUseCase

import analytics.InvoicingNewSolsaRexAnalytics

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

import app.addressee.ClientByDniFetcher
import app.addressee.ClientByDocumentFetcher
import invoicingclient.GetInvoicingClientByDniUseCase
import invoicingclient.GetInvoicingClientByDocumentUseCase

class AddresseeDetailsStepOneViewModel(
    val getInvoicingClientByDniUseCase: GetInvoicingClientByDniUseCase,
    val getInvoicingClientByDocumentUseCase: GetInvoicingClientByDocumentUseCase,
    val getSolsaRexCartByIdUseCase: GetSolsaRexCartByIdUseCase,
    val updateAddresseeSolsaRexCartByIdUseCase: UpdateAddresseeSolsaRexCartByIdUseCase,
    private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics,
    private val savedStateHandle: SavedStateHandle
): BaseViewModel(){

    /**
     * Null until saveSolsaRexCartId writes an id under this same key.
     */
    private val _solsaRexCartId: MutableLiveData<String?> =
        savedStateHandle.getLiveData<String?>("BUNDLE_REMISSION_GUIDE_ID", null)
    /**
     * Reads the LiveData's current value, and SavedStateHandle updates that same LiveData on set,
     * so the id is readable right after saveSolsaRexCartId.
     */
    val solsaRexCartId: String?
        get() = _solsaRexCartId.value

    private val _clientNameSaved: MutableLiveData<String> =
        savedStateHandle.getLiveData("BUNDLE_ADDRESS_NAME", "")
    val clientNameSaved: String
        get() = _clientNameSaved.value ?: ""

    /**
     * Each field below is paired with its save method only by the exact key string, not by the
     * key's wording: number document with BUNDLE_ADDRESS_ID_TYPE_DOCUMENT, address with
     * BUNDLE_ADDRESS_NUMBER_DOCUMENT, phone with BUNDLE_ADDRESS_ADDRESS, document type id with
     * BUNDLE_ADDRESS_PHONE.
     */
    private val _numberDocumentSaved: MutableLiveData<String> =
        savedStateHandle.getLiveData("BUNDLE_ADDRESS_ID_TYPE_DOCUMENT", "")
    val numberDocumentSaved: String
        get() = _numberDocumentSaved.value ?: ""

    private val _addressSaved: MutableLiveData<String> =
        savedStateHandle.getLiveData("BUNDLE_ADDRESS_NUMBER_DOCUMENT", "")
    val addressSaved: String
        get() = _addressSaved.value ?: ""

    private val _phoneSaved: MutableLiveData<String> =
        savedStateHandle.getLiveData("BUNDLE_ADDRESS_ADDRESS", "")
    val phoneSaved: String
        get() = _phoneSaved.value ?: ""

    /**
     * -1 is returned both before any document type id is saved and when the stored value is null.
     */
    private val _idDocumentTypeSaved: MutableLiveData<Int> =
        savedStateHandle.getLiveData("BUNDLE_ADDRESS_PHONE", -1)
    val idDocumentTypeSaved: Int
        get() = _idDocumentTypeSaved.value ?: -1

    /**
     * Can receive null, because getAddresseeBySolsaRexCartId posts through a safe call when the
     * cart is missing.
     */
    val _addressee = SingleLiveEvent<Addressee>()
    val addressee: LiveData<Addressee> = _addressee


    /**
     * Starts false and turns true only after the addressee update returns; setIsContinue lets the
     * screen put it back.
     */
    val _isContinue = SingleLiveEvent<Boolean>().apply { value = false }
    val isContinue: LiveData<Boolean> = _isContinue

    val _isBack = SingleLiveEvent<Boolean>().apply { value = false }
    val isBack: LiveData<Boolean> = _isBack

    val _isDocumentLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isDocumentLoading: LiveData<Boolean> = _isDocumentLoading

    /**
     * Runs in viewModelScope, so clearing the view model cancels the lookup before anything is
     * posted.
     */
    fun getAddresseeBySolsaRexCartId(solsaRexCartId: String) {
        viewModelScope.launch {
            val solsaRexCart = getSolsaRexCartByIdUseCase(solsaRexCartId)
            _addressee.postValue(solsaRexCart?.addressee)
        }
    }

    val _client = SingleLiveEvent<Client>()
    val client: LiveData<Client> = _client

    /**
     * Posts the loading flag, then hands this view model and the number to ClientByDniFetcher; a
     * null number is sent as "".
     */
    fun getClientByDni(documentNumber: String?) {
        _isDocumentLoading.postValue(true)
        viewModelScope.launch {
            ClientByDniFetcher(this@AddresseeDetailsStepOneViewModel, documentNumber.orEmpty())()
        }
    }

    /**
     * Like getClientByDni but also passes the document type, and both nulls become "".
     */
    fun getClient(documentType: String?, documentNumber: String?) {
        _isDocumentLoading.postValue(true)
        viewModelScope.launch {
            ClientByDocumentFetcher(this@AddresseeDetailsStepOneViewModel, documentType.orEmpty(), documentNumber.orEmpty())()
        }
    }


    /**
     * Passing null clears the stored id, so solsaRexCartId reads null again.
     */
    fun saveSolsaRexCartId(solsaRexCarId: String?) {
        savedStateHandle.set("BUNDLE_REMISSION_GUIDE_ID", solsaRexCarId)
    }

    fun saveClientName(clientName: String) {
        savedStateHandle.set("BUNDLE_ADDRESS_NAME", clientName)
    }

    fun saveNumberDocument(numberDocument: String) {
        savedStateHandle.set("BUNDLE_ADDRESS_ID_TYPE_DOCUMENT", numberDocument)
    }

    fun saveAddress(address: String) {
        savedStateHandle.set("BUNDLE_ADDRESS_NUMBER_DOCUMENT", address)
    }

    fun savePhone(phone: String) {
        savedStateHandle.set("BUNDLE_ADDRESS_ADDRESS", phone)
    }

    fun saveIdDocumentType(idDocumentType: Int) {
        savedStateHandle.set("BUNDLE_ADDRESS_PHONE", idDocumentType)
    }

    /**
     * The update is awaited before isContinue is posted, so the screen moves on only once the cart
     * holds the addressee. If the use case throws, isContinue is never posted.
     */
    fun saveAddresseeBySolsaRexCartId(solsaRexCartId: String, adressee: Addressee) {
        viewModelScope.launch {
            updateAddresseeSolsaRexCartByIdUseCase(solsaRexCartId, adressee)
            _isContinue.postValue(true)
        }
    }

    /**
     * Sends the same update as saveAddresseeBySolsaRexCartId. The only difference is that it
     * posts isBack instead of isContinue.
     */
    /** The cart's addressee update under the name the save piece calls. */
    internal suspend fun updateAddresseeByCartId(solsaRexCartId: String, addressee: Addressee) =
        updateAddresseeSolsaRexCartByIdUseCase(solsaRexCartId, addressee)

    fun saveAddresseeBySolsaRexCartIdForBack(
        solsaRexCartId: String,
        adressee: Addressee
    ) {
        viewModelScope.launch {
            updateAddresseeSolsaRexCartByIdUseCase(solsaRexCartId, adressee)
            _isBack.postValue(true)
        }
    }

    /**
     * Each nullable value goes through putStringAnalytics under its own key. The bundle is then
     * logged as guides_guardar_destinatario_btn_click and closed with finishEvent.
     */
    fun fbaSaveAddresseeDataBtnClick(
        documentType: String?,
        documentNumber: String?,
        clientName: String?,
        numberPhone: String?,
        address: String?
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("tipo_de_documento", documentType)
            bundle.putStringAnalytics("numero_de_documento", documentNumber)
            bundle.putStringAnalytics("nombre_del_cliente", clientName)
            bundle.putStringAnalytics("celular", numberPhone)
            bundle.putStringAnalytics("direccion", address)
            invoicingNewSolsaRexAnalytics.logEvent(bundle, "guides_guardar_destinatario_btn_click")
            invoicingNewSolsaRexAnalytics.finishEvent()
        }
    }


    /**
     * The addressee form's clear button, logged under the screen's click event with the tapped
     * button's label.
     */
    fun fbaSaveAddresDataClearBtnClick(buttonName: String) {
        // Uses the same event name as fbaSaveAddresseeDataBtnClick, so only the boton key tells
        // the two apart.
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("boton", buttonName)
            invoicingNewSolsaRexAnalytics.logEvent(bundle, "guides_guardar_destinatario_btn_click")
            invoicingNewSolsaRexAnalytics.finishEvent()
        }
    }

    fun fbaStartSaveAddresseeData(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingNewSolsaRexAnalytics.logScreenView(
                invoicingNewSolsaRexAnalytics.createBundle(),
                "guides_guardar_destinatario",
                screenClass
            )
            invoicingNewSolsaRexAnalytics.finishEvent()
        }
    }
    fun fbaEndSaveAddresseeData() {
        // No closing event is logged; only the analytics flag is read.
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Uses setValue, so the change is visible at once. Like any LiveData setValue, it must run on
     * the main thread.
     */
    fun setIsContinue(isContinue: Boolean) {
        _isContinue.value = isContinue
    }
}
