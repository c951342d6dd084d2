/*
 * Looks up a client by document type and number for the first edit step. getClient sets the
 * loading event to true, waits for the use case inside viewModelScope, posts its result to client,
 * and only then clears the loading flag.
 */
package pe.quadeto.gestiona.jalrovo.info.edit.stepone

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import clientusecase.GetNotebookClientByDocumentUseCase
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class GarvoNexEditGenericStepOneViewModel(
        internal val getNotebookClientByDocumentUseCase: GetNotebookClientByDocumentUseCase
) : BaseViewModel() {
    private val _isDocumentLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isDocumentLoading: LiveData<Boolean> get() = _isDocumentLoading

    private val _client: SingleLiveEvent<Client> = SingleLiveEvent()
    val client: LiveData<Client> get() = _client

    fun getClient(documentType: String?, documentNumber: String?) {
        _isDocumentLoading.value = true
        viewModelScope.launch{
            // The client is posted before the flag is cleared, so observers receive the result
            // before loading ends.
            _client.value = getNotebookClientByDocumentUseCase(documentType, documentNumber)
            _isDocumentLoading.value = false
        }
    }
}
