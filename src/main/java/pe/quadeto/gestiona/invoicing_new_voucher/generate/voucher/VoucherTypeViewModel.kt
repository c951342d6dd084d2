/*
 * Keeps the state of the voucher-type step of invoicing. The selected cart, the voucher form and a
 * restored flag live in the SavedStateHandle. Loading flags, the searched client, search errors,
 * the finished flag and the loaded cart are one-shot events. saveUserSelmeTo must run before
 * anything reads the cart, because getUserSelmeTo, getSelmeToType and getSelmeToId throw when it
 * is absent. Client search, voucher generation and cart loading each raise a loading flag on the
 * calling thread, then hand this view model to a loader in viewModelScope, so that work is
 * cancelled when the view model is cleared.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope


import kotlinx.coroutines.launch

import app.preferences.PreferenceEditor
import app.callbacks3.ClientByDocumentNumberLoad
import app.callbacks3.generateVoucherOrder
import app.callbacks3.loadVoucherCart

import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.UpdateVoucherOrderCartTransactionV1UseCase
import voucherorder.UpdateVoucherOrderCartUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isInvoiceEnabled
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.FormVoucher
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import invoicingclient.GetInvoicingClientByDocumentNumberUseCase

/**
 * The four use cases are public properties, unlike preferenceUseCase and savedStateHandle, so any
 * holder of the view model can reach them.
 */
class VoucherTypeViewModel (
    val getVoucherOrderCartByIdUseCase: GetVoucherOrderCartUseCase,
    val getInvoicingClientByDocumentNumberUseCase: GetInvoicingClientByDocumentNumberUseCase,
    val updateVoucherOrderCartTransactionV1UseCase: UpdateVoucherOrderCartTransactionV1UseCase,
    val updateVoucherOrderCartTransactionV2UseCase: UpdateVoucherOrderCartUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
): BaseViewModel() {

    /**
     * Backed by SavedStateHandle, so the cart survives process recreation. The key must stay the
     * same as in saveUserSelmeTo.
     */
    private val _userSelmeTo: MutableLiveData<UserSelmeTo> = savedStateHandle.getLiveData("BUNDLE_USER_INVOICING_CART")

    /**
     * Null until saveFormVoucher runs, and null again after removeFormVoucher.
     */
    private val _formVoucher = savedStateHandle.getLiveData<FormVoucher>("BUNDLE_FORM_VOUCHER")

    /**
     * Defaults to false when the handle holds nothing under this key, so a fresh screen reads as
     * not restored.
     */
    private val _isRestored = savedStateHandle.getLiveData("BUNDLE_IS_RESTORED", false)

    /**
     * The mutable events are public, so any holder of the view model can post to them. The private
     * read-only views are handed out by the getter functions below.
     */
    val _isDocumentLoading = SingleLiveEvent<Boolean>()
    private val isDocumentLoading: LiveData<Boolean> = _isDocumentLoading

    val _isVoucherLoading = SingleLiveEvent<Boolean>()
    private val isVoucherLoading: LiveData<Boolean> = _isVoucherLoading

    // Starts with the value false
    val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    private val isFinished: LiveData<Boolean> = _isFinished

    val _client = SingleLiveEvent<Client>()
    private val client: LiveData<Client> = _client

    val _clientSearchError = SingleLiveEvent<String>()
    private val clientSearchError: LiveData<String> = _clientSearchError

    val _dbVoucherOrderCart = SingleLiveEvent<VoucherOrderCart>()
    private val dbVoucherOrderCart: LiveData<VoucherOrderCart> = _dbVoucherOrderCart

    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?){
        // A null argument throws instead of being stored. Setting the handle key also updates
        // _userSelmeTo, because getLiveData returns live data bound to that key.
        val userDirectSellingCart = userSelmeTo ?: run {
            throw RuntimeException("Crash, userSelmeTo is null")
        }
        savedStateHandle.set("BUNDLE_USER_INVOICING_CART", userDirectSellingCart)
    }

    /**
     * Throws if no cart was saved yet; getSelmeToType and getSelmeToId rely on the
     * same saved cart.
     */
    fun getUserSelmeTo() = _userSelmeTo.value ?: run {
        throw RuntimeException("Crash, userSelmeTo is null")
    }

    fun saveIsRestored(isRestored: Boolean){
        savedStateHandle.set("BUNDLE_IS_RESTORED", isRestored)
    }

    /**
     * Falls back to false if the key was explicitly set to null.
     */
    fun getIsRestored() = _isRestored.value ?: false

    fun saveFormVoucher(formVoucher: FormVoucher){
        savedStateHandle.set("BUNDLE_FORM_VOUCHER", formVoucher)
    }

    fun getFormVoucher() = _formVoucher.value

    fun removeFormVoucher(){
        // Storing null under the key makes getFormVoucher return null, since _formVoucher follows
        // the handle.
        savedStateHandle.set<FormVoucher>("BUNDLE_FORM_VOUCHER", null)
    }

    fun isDocumentLoading(): LiveData<Boolean>{
        return isDocumentLoading
    }

    fun isFinished() = isFinished

    fun isVoucherLoading() = isVoucherLoading

    /**
     * Returns false both when no event has been posted yet and when the last one was false.
     */
    fun getIsVoucherLoading() = isVoucherLoading.value ?: false

    fun getClient() = client

    fun getClientSearchError() = clientSearchError

    fun getDbVoucherOrderCart() = dbVoucherOrderCart

    /**
     * Asks the stored user whether invoicing is on for the company and store currently saved in
     * preferences.
     */
    fun getIsInvoiceEnabled() = preferenceUseCase.preferenceManager.user.isInvoiceEnabled(
        preferenceUseCase.preferenceManager.companyId, preferenceUseCase.preferenceManager.storeId
    )

    fun getUserId() = preferenceUseCase.preferenceManager.userId

    fun getSelmeToType(): String{
        return _userSelmeTo.value?.selmeToType ?: run {
            throw RuntimeException("Crash, cartType is null in invoicing")
        }
    }

    fun getSelmeToId(): String{
        return _userSelmeTo.value?.selmeToId ?: run {
            throw RuntimeException("Crash, cartId is null in invoicing")
        }
    }

    fun getClientByDocumentNumber(documentNumber: String?, documentType: String) {
        // Set before the launch, so observers see the loader at once, ahead of the request. A null
        // number is sent as an empty string.
        _isDocumentLoading.value = true
        viewModelScope.launch {
            ClientByDocumentNumberLoad(this@VoucherTypeViewModel, documentNumber.orEmpty(), documentType)()
        }
    }

    /**
     * A null dateConverted selects the V1 update and anything else the V2 one with the date.
     * _isFinished is set only after the chosen update returns. getSelmeToId() runs inside
     * the coroutine, so a missing cart throws there.
     */
    fun updateClientAndStep(client: Client, voucherType: String, date: String? = null) {
        // Raised here on the caller's thread. A null date reaches generateVoucherOrder as an empty
        // string, so the loader always gets a non-null date.
        _isVoucherLoading.value = true
        viewModelScope.launch {
            generateVoucherOrder(this@VoucherTypeViewModel, client, voucherType, date.orEmpty())
        }
    }

    /**
     * Confirms the voucher with the client typed on the form, the voucher type picked and the date
     * shown. The id and document type are those of the searched client when its number matches.
     */
    fun getDBVoucherOrderCart(
        documentNumber: String,
        email: String,
        clientName: String,
        phone: String,
        address: String,
        voucherType: String,
        date: String
    ) {
        // Reads the last client set by the search. For example, a searched client 20123456789 with
        // form number 20123456789 keeps its id and document type. If the form now holds 10456789,
        // both become empty strings and only the typed fields describe the client.
        val searched = client.value?.takeIf { it.documentNumber == documentNumber }
        updateClientAndStep(
            Client.createClient(
                id = searched?.id.orEmpty(),
                documentType = searched?.documentType.orEmpty(),
                documentNumber = documentNumber,
                name = clientName,
                email = email,
                phone = phone,
                address = address
            ),
            voucherType,
            date
        )
    }

    fun getDBSelmeTo() {
        // Shares _isVoucherLoading with updateClientAndStep, so an observer of isVoucherLoading
        // cannot tell which of the two is running.
        _isVoucherLoading.value = true
        viewModelScope.launch {
            loadVoucherCart(this@VoucherTypeViewModel)
        }
    }

}
