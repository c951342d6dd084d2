package app.repository

import app.contract.InvoicingUbigeoRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataUbigeoResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteUbigeoDataSource
import session.SessionStore

/**
 * Implementation of the [InvoicingUbigeoRepository] interface that fetches data an maps them into domain models
 *
 * @property remoteSource interface where CRUD operations of the remote source are declared
 * @property mockDataSource interface where operations over mock data are implemented
 * @property preferenceManager SessionStore used to read data of the current session
 */
class UbigeoRepositoryImpl2(
    private val remoteSource: RemoteUbigeoDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
): InvoicingUbigeoRepository {

    /**
     * Fetches a ubigeo page filtered by valueSearch. page and size may be null and are forwarded
     * unchanged, and the invoice code comes from the current session.
     */
    override suspend fun getDataUbigeo(
        page: Int?,
        size: Int?,
        valueSearch: String
    ): Result<*> {

        val invoiceCode = preferenceManager.getInvoiceCode()

        val response = remoteSource.getDataUbigeo(
            invoiceCode = invoiceCode,
            nextPage = page,
            perPage = size,
            word = valueSearch
        )

        // A Success with null data becomes a Failure with FailureDataNullError. Remote failures
        // are passed through unchanged.
        return when (response) {
            is Result.Success -> {
                val apiResponse = response.response?.data
                if (apiResponse != null) {
                    Result.Success(DataUbigeoResponse.toDataUbigeo(apiResponse))
                } else {
                    Result.Failure(FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
                }
            }
            is Result.Failure -> response
        }
    }
}
