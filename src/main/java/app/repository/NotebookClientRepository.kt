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
    suspend fun getDataClientByName(documentType: Int?, name: String?, surname: String?, page: Int?): Result<DataClient>
}
