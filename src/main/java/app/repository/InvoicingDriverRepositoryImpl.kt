/*
 * Fetches drivers for the session's invoice code from a remote cache source and maps the response
 * data into Driver models. Each method reads the invoice code from SessionStore at call time and
 * forwards the query filters unchanged. A successful envelope is converted through
 * DriverResponse's mappers, and a Failure is handed back unchanged.
 */
package app.repository

import app.contract.InvoicingDriverRepository
import pe.quadeto.gestiona.common.model.Driver
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DriverResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDriverCacheDataSource
import session.SessionStore

class InvoicingDriverRepositoryImpl(
    private val remoteSource: RemoteInvoicingDriverCacheDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : InvoicingDriverRepository {
    /**
     * A successful call that carries no data yields Success(null) rather than a Failure, so
     * callers must handle an absent driver as a normal outcome.
     */
    override suspend fun getDriver(
        query: String?,
        isActive: String?
    ): Result<Driver?> {
        return when (
            val resultService = remoteSource.getDriver(
                preferenceManager.invoiceCode,
                query,
                isActive
            )
        ) {
            is Result.Success -> {
                val dataService = resultService.response?.data

                if (dataService != null) {
                    Result.Success(DriverResponse.toDriver(dataService))
                } else {
                    Result.Success(null)
                }
            }

            is Result.Failure -> resultService
        }
    }

    /**
     * Unlike getDriver, isActive is a Boolean here, and isDeleted is forwarded as given, including
     * null.
     */
    override suspend fun getListDriver(
        query: String?,
        isActive: Boolean?,
        isDeleted: Boolean?
    ): Result<List<Driver>?> {
        return when (
            val resultService = remoteSource.getListDriver(
                preferenceManager.invoiceCode,
                query,
                isActive,
                isDeleted
            )
        ) {
            is Result.Success -> {
                val dataService = resultService.response?.data

                // Missing data is mapped as an empty list, so a success without data still goes
                // through the mapper instead of producing a null result.
                val listDriverResponse = dataService ?: emptyList()

                Result.Success(DriverResponse.toListDriverResponse(listDriverResponse))
            }

            is Result.Failure -> resultService
        }
    }
}
