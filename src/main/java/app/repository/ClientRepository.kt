/*
 * Turns client lookups from the remote invoicing source into domain results, keyed by the invoice
 * code from the session store. Every method follows the same path: a remote Failure is returned
 * unchanged, and a Success has its payload's data mapped through ClientResponse.toClient or
 * DataClientResponse.toDataClient. A Success with no body or no data becomes a Failure carrying
 * FailureDataNullError. No state is held between calls.
 */
package app.repository

import app.contract.ClientDataSource
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.ClientResponse
import pe.quadeto.gestiona.data.network.response.product.DataClientResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingClientCacheDataSource
import session.SessionStore
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataClient

class ClientRepository(
    private val remoteSource: RemoteInvoicingClientCacheDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : ClientDataSource {

    override suspend fun fetchClientByDni(dni: String): Result<Client> {

        // The invoice code is read from the session store at call time, so a change of session
        // takes effect on the next lookup without rebuilding the repository.
        return when (val response = remoteSource.getClientByDni(preferenceManager.invoiceCode, dni)) {
            is Result.Failure -> response
            is Result.Success -> {
                val remoteClientResponse = response.response?.data
                // A missing body and missing data both fall through the null-safe chain to the
                // same FailureDataNullError, so callers can't tell the two apart.
                remoteClientResponse?.let { ClientResponse.toClient(it)}?.let { Result.Success(it) }?: Result.Failure(
                    FailureDataNullError("¡Ocurrió un error!")
                )
            }
        }
    }

    override suspend fun fetchClientByDocument(
        typeDocument: String,
        numberDocument: String
    ): Result<Client> {

        // Same flow as the DNI lookup, but the source is queried by document type and number
        // together.
        return when (val response = remoteSource.getClientByDocument(
            preferenceManager.invoiceCode,
            typeDocument,
            numberDocument
        )) {
            is Result.Failure -> response
            is Result.Success -> {
                val remoteClientResponse = response.response?.data
                remoteClientResponse?.let { ClientResponse.toClient( it) }?.let { Result.Success(it) }?: Result.Failure(
                    FailureDataNullError("¡Ocurrió un error!")
                )
            }
        }

    }

    override suspend fun fetchClientByDocumentNumber(
        type: String,
        number: String
    ): Result<Client> {

        // Differs from fetchClientByDocument only in which remote call it makes; the mapping and
        // null handling are the same.
        return when (val response = remoteSource.getClientByDocumentNumber(
            preferenceManager.invoiceCode,
            type,
            number
        )) {
            is Result.Failure -> response
            is Result.Success -> {
                val remoteClientResponse = response.response?.data
                remoteClientResponse?.let { ClientResponse.toClient( it) }?.let { Result.Success(it) }?: Result.Failure(
                    FailureDataNullError("¡Ocurrió un error!")
                )
            }
        }
    }

    override suspend fun fetchDataClientByName(
        typeDocument: Int?,
        name: String,
        lastName: String,
        page: Int?
    ): Result<DataClient> {
        // typeDocument and page are nullable and passed through as given, and the result is a
        // DataClient built by DataClientResponse rather than a single Client.
        return when (val response = remoteSource.getDataClientByName(
            preferenceManager.invoiceCode,
            typeDocument,
            name,
            lastName,
            page
        )) {
            is Result.Failure -> response
            is Result.Success -> {
                val remoteDataClientResponse = response.response?.data
                remoteDataClientResponse?.let { DataClientResponse.toDataClient(it) }?.let { Result.Success(it) }?: Result.Failure(
                    FailureDataNullError("¡Ocurrió un error!")
                )
            }
        }
    }
}
