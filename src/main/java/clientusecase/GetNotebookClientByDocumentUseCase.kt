package clientusecase

import app.repository.NotebookClientRepository
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.platform.Result

/**
 * Looks a notebook client up by document type and number.
 */
class GetNotebookClientByDocumentUseCase(val repository: NotebookClientRepository) {

    /** The same repository under the name the purchase edit jobs read it by. */
    val notebookClientCacheRepository: NotebookClientRepository get() = repository

    /** The client found, or null when the lookup fails or finds none. */
    suspend operator fun invoke(documentType: String?, documentNumber: String?): Client? =
        when (val result = repository.getClientByDocument(documentType, documentNumber)) {
            is Result.Success -> result.response
            else -> null
        }
}
