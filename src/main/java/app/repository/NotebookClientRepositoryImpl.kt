/*
 * Looks up clients through the remote client source, scoped by the notebook code that the session
 * store holds at each call. Clients can be found by DNI, by document type and number, or as a page
 * of clients matched by name and surname. The caller's nullable arguments are passed through as
 * given. Non-null response data is mapped into a Client or DataClient, and a success without data
 * becomes a FailureDataNullError with a fixed message. Failures from the source are returned as
 * they came.
 */
package app.repository

import app.repository.NotebookClientRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.ClientResponse
import pe.quadeto.gestiona.data.network.response.product.DataClientResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookClientCacheDataSource
import session.SessionStore
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataClient

class NotebookClientRepositoryImpl(
    private val remoteSource: RemoteNotebookClientCacheDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : NotebookClientRepository {

    override suspend fun getClientByDni(dni: String?): Result<Client> {
        // The code is read on every call, so a change in the session store applies to the next
        // lookup without rebuilding the repository.
        val code = preferenceManager.getNotebookCode()
        val response = remoteSource.getClientByDni(code, dni)
        return when (response) {
            is Result.Success -> {
                val data = response.response?.data
                // Unlike the subscription lists, a Success whose body or data is null becomes a
                // Failure here, so callers only get a Client when the server sent one.
                if (data != null) Result.Success(ClientResponse.toClient(data))
                else Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> response
        }
    }

    override suspend fun getClientByDocument(
        documentType: String?,
        documentNumber: String?
    ): Result<Client> {
        val code = preferenceManager.getNotebookCode()
        val response = remoteSource.getClientByDocument(code, documentType, documentNumber)
        return when (response) {
            is Result.Success -> {
                val data = response.response?.data
                if (data != null) Result.Success(ClientResponse.toClient(data))
                else Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> response
        }
    }

    override suspend fun getDataClientByName(
        documentType: Int?,
        name: String?,
        surname: String?,
        page: Int?
    ): Result<DataClient> {
        val code = preferenceManager.getNotebookCode()
        // The page is forwarded as given, including null, and this method sets no paging default
        // of its own.
        val response = remoteSource.getDataClientByName(code, documentType, name, surname, page)
        return when (response) {
            is Result.Success -> {
                val data = response.response?.data
                if (data != null) Result.Success(DataClientResponse.toDataClient(data))
                else Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> response
        }
    }

}
