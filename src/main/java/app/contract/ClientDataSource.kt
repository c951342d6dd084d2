/*
 * Suspending client lookups by DNI, by document type and number, or by name with paging, each
 * wrapped in a Result.
 */
package app.contract

import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataClient
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; ClientRepository implements it.
 */
interface ClientDataSource {
    suspend fun fetchClientByDni(dni: String): Result<Client>
    suspend fun fetchClientByDocument(typeDocument: String, numberDocument: String): Result<Client>
    suspend fun fetchClientByDocumentNumber(type: String, number: String): Result<Client>
    /**
     * Here typeDocument and page are nullable Ints, unlike the String document types above.
     */
    suspend fun fetchDataClientByName(typeDocument: Int?, name: String, lastName: String, page: Int?): Result<DataClient>
}
