package app.repository

import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataClient
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; NotebookClientRepositoryImpl implements it.
 */
interface NotebookClientRepository {
    suspend fun getClientByDni(dni: String?): Result<Client>
    suspend fun getClientByDocument(documentType: String?, documentNumber: String?): Result<Client>

    /** The same lookup under the name the purchase-edit piece (`dt/FetchClientByDocument`) calls. */
    suspend fun getNotebookClientByDocument(documentType: String?, documentNumber: String?): Result<Client> =
        getClientByDocument(documentType, documentNumber)
    suspend fun getDataClientByName(documentType: Int?, name: String?, surname: String?, page: Int?): Result<DataClient>
}
