/*
 * Holds the state for a form step and runs its three data requests. The cart id, a form document
 * and a restored flag are kept in the SavedStateHandle under fixed keys, so each getter returns
 * what the matching save stored there, including after the handle is restored. Saving a cart,
 * fetching a cart by id and fetching a client by document each work the same way: they raise a
 * loading flag, launch on viewModelScope, and lower the flag once the call returns. Saving also
 * sets the finished flag.
 */
package pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope


import kotlinx.coroutines.launch

import notebook.purchasecart.GarvoNexOrderCartAddUseCase
import notebook.purchasecart.GarvoNexOrderCartByIdQuery

import clientusecase.GetNotebookClientByDocumentUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.FormDocument
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class GarvoNexDataStepOneViewModel(
    val getGarvoNexOrderCartByIdUseCase: GarvoNexOrderCartByIdQuery,
    val addGarvoNexOrderCartTransactionUseCase: GarvoNexOrderCartAddUseCase,
    val getNotebookClientByDocumentUseCase: GetNotebookClientByDocumentUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts as null, so getGarvoNexOrderCartId throws until an id is stored under this key.
     */
    private val _garvoNexOrderCartId = savedStateHandle.getLiveData<String?>("BUNDLE_PURCHASE_ORDER_CART_ID", null)

    fun getGarvoNexOrderCartId(): String =
        _garvoNexOrderCartId.value ?: throw RuntimeException("Notebook Purchase Order Cart Id")

    /**
     * Passing null clears the stored id, so the next getGarvoNexOrderCartId call throws.
     */
    fun saveGarvoNexOrderCartId(frequentPurchaseId: String?) {
        savedStateHandle["BUNDLE_PURCHASE_ORDER_CART_ID"] = frequentPurchaseId
    }

    /**
     * No initial value is given, so getFormDocument returns null until saveFormDocument runs; the
     * value must be a type that SavedStateHandle can put in a Bundle.
     */
    private val _formDocument = savedStateHandle.getLiveData<FormDocument?>("BUNDLE_FORM_DOCUMENT")

    fun getFormDocument(): FormDocument? = _formDocument.value

    fun saveFormDocument(formDocument: FormDocument) {
        savedStateHandle["BUNDLE_FORM_DOCUMENT"] = formDocument
    }

    fun removeFormDocument() {
        savedStateHandle.set<FormDocument?>("BUNDLE_FORM_DOCUMENT", null)
    }

    private val _isRestored = savedStateHandle.getLiveData<Boolean>("BUNDLE_IS_RESTORED", false)

    fun getIsRestored(): Boolean = _isRestored.value ?: false

    fun saveIsRestored(isRestored: Boolean) {
        savedStateHandle["BUNDLE_IS_RESTORED"] = isRestored
    }

    internal val _garvoNexOrderCart = SingleLiveEvent<GarvoNexOrderCart>()
    val garvoNexOrderCart: LiveData<GarvoNexOrderCart?> = _garvoNexOrderCart

    /**
     * The loading flag goes true before the launch and goes false only after addTransaction
     * returns, followed by the finished flag; an exception from addTransaction leaves both flags
     * unchanged.
     */
    fun saveGarvoNexOrderCart(garvoNexOrderCart: GarvoNexOrderCart) {
        _isDBLoading.value = true
        viewModelScope.launch {
            addGarvoNexOrderCartTransactionUseCase.addTransaction(garvoNexOrderCart)
            _isDBLoading.value = false
            _isFinished.value = true
        }
    }

    internal val _isDBLoading = SingleLiveEvent<Boolean>().apply { value = false }
    fun isDBLoading(): LiveData<Boolean> = _isDBLoading

    private val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
    fun isFinished(): LiveData<Boolean> = _isFinished

    internal val _isDocumentLoading = SingleLiveEvent<Boolean>().apply { value = false }
    fun isDocumentLoading(): LiveData<Boolean> = _isDocumentLoading

    internal val _client = SingleLiveEvent<Client?>()
    val client: LiveData<Client?> = _client

    /**
     * Both arguments go to the use case as given, nulls included, and its result is posted even
     * when it is null.
     */
    fun getClient(documentType: String?, documentNumber: String?) {
        _isDocumentLoading.value = true
        viewModelScope.launch {
            _client.value = getNotebookClientByDocumentUseCase(
                documentType,
                documentNumber
            )
            _isDocumentLoading.value = false
        }
    }

    fun getGarvoNexOrderCart(garvoNexOrderCartId: String) {
        _isDBLoading.value = true
        viewModelScope.launch {
            _garvoNexOrderCart.value = getGarvoNexOrderCartByIdUseCase.getById(garvoNexOrderCartId)
            _isDBLoading.value = false
        }
    }
}
