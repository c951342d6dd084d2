/*
 * Drives the second edit step: it looks up a client by document and saves the edited purchase.
 * Both methods launch outside coroutine functions in viewModelScope and pass them this view model.
 * Those functions publish their results through the mutable backing events, which are public for
 * that reason. Results arrive as events: client for the lookup and garvoNexSuccess for the save.
 */
package pe.quadeto.gestiona.jalrovo.info.edit.steptwo

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.purchase.edit.LoadClientCoroutine
import app.purchase.edit.SavePurchaseCoroutine
import clientusecase.GetNotebookClientByDocumentUseCase
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import purchaseusecase.EditPurchaseUseCase

class GarvoNexEditGenericStepTwoViewModel(
        val getNotebookClientByDocumentUseCase: GetNotebookClientByDocumentUseCase,
        val editPurchaseUseCase: EditPurchaseUseCase
) : BaseViewModel() {
    val _isDocumentLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isDocumentLoading: LiveData<Boolean> get() = _isDocumentLoading

    /**
     * Nullable here, so a lookup may post null instead of a client.
     */
    val _client: SingleLiveEvent<Client?> = SingleLiveEvent()
    val client: LiveData<Client?> get() = _client

    /**
     * Carries the string that the save flow sends once an edit succeeds.
     */
    val _garvoNexSuccess: SingleLiveEvent<String> = SingleLiveEvent()
    val garvoNexSuccess: LiveData<String> get() = _garvoNexSuccess

    /**
     * The loading flag goes true before the lookup; LoadClientCoroutine clears it and posts the
     * client.
     */
    fun getClient(documentType: String?, documentNumber: String?) {
        _isDocumentLoading.value = true
        viewModelScope.launch {
            LoadClientCoroutine(this@GarvoNexEditGenericStepTwoViewModel, documentType, documentNumber)
        }
    }

    /**
     * startLoading is called here; SavePurchaseCoroutine posts the edited id and stops loading.
     */
    fun editGarvoNex(dataPurchaseEdit: DataPurchaseEdit?) {
        startLoading()
        viewModelScope.launch {
            // The data comes first here and the view model second, the reverse of the
            // LoadClientCoroutine call.
            SavePurchaseCoroutine(dataPurchaseEdit, this@GarvoNexEditGenericStepTwoViewModel)
        }
    }
}
