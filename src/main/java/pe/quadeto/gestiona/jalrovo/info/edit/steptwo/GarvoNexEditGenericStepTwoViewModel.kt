package pe.quadeto.gestiona.jalrovo.info.edit.steptwo

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import clientusecase.GetNotebookClientByDocumentUseCase
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import purchaseusecase.EditPurchaseUseCase

class GarvoNexEditGenericStepTwoViewModel(
        private val getNotebookClientByDocumentUseCase: GetNotebookClientByDocumentUseCase,
        private val editPurchaseUseCase: EditPurchaseUseCase
) : BaseViewModel() {
    private val _isDocumentLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isDocumentLoading: LiveData<Boolean> get() = _isDocumentLoading

    private val _client: SingleLiveEvent<Client?> = SingleLiveEvent()
    val client: LiveData<Client?> get() = _client

    private val _garvoNexSuccess: SingleLiveEvent<String> = SingleLiveEvent()
    val garvoNexSuccess: LiveData<String> get() = _garvoNexSuccess

    /**
     * The loading flag goes true before the lookup and false after the client is posted. The
     * client can be null, and observers get that null.
     */
    fun getClient(documentType: String?, documentNumber: String?) {
        _isDocumentLoading.value = true
        viewModelScope.launch {
            _client.value = getNotebookClientByDocumentUseCase(documentType, documentNumber)
            _isDocumentLoading.value = false
        }
    }

    /**
     * Posts whatever string the edit use case returns. startLoading is called here, and nothing in
     * this method reverses it.
     */
    fun editGarvoNex(dataPurchaseEdit: DataPurchaseEdit?) {
        startLoading()
        viewModelScope.launch {
            _garvoNexSuccess.value = editPurchaseUseCase(dataPurchaseEdit)
        }
    }
}
