/*
 * Reads and changes inventory products and their stock through a remote source. Every call is
 * scoped by the invoiceCode held in SessionStore, read when the call runs, so it follows whatever
 * code is stored at that moment. Each successful response has its data mapped into a domain model.
 * Null data becomes a FailureDataNullError, and a Failure from the source is returned as is.
 * Product search, stock lookup and stock update run separately and share no state besides the
 * session store.
 */
package app.repository

import app.contract.InventoryProductRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryInformation
import pe.quadeto.gestiona.data.network.response.product.DataInventoryProductResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryInformationResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryProductResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingInventoryProductDataSource
import pe.quadeto.gestiona.domain.request.GetStocksRequest
import pe.quadeto.gestiona.domain.request.StockRequest
import session.SessionStore

class InventoryProductRepositoryImpl(
    private val remoteSource: RemoteInvoicingInventoryProductDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : InventoryProductRepository {
    /**
     * Forwards paging and the search word unchanged: page becomes nextPage, size becomes perPage
     * and name becomes word. Nulls are passed through to the data source rather than replaced with
     * defaults.
     */
    override suspend fun getDataProduct(
        page: Int?,
        size: Int?,
        name: String?
    ): Result<DataInventoryProduct> {
        return when (val response = remoteSource.getDataProduct(
            invoiceCode = preferenceManager.invoiceCode,
            nextPage = page,
            perPage = size,
            word = name
        )) {
            is Result.Success -> {
                // The mapping to DataInventoryProduct runs only when both the envelope and its
                // data are present.
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    return Result.Success(response = DataInventoryProductResponse.toDataInventoryProduct(dataResponse))
                } else {
                    return Result.Failure(exception = FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> response
        }
    }

    /**
     * Looks up stock for a set of product ids and returns one InventoryInformation list from the
     * server's data.
     */
    override suspend fun getStocks(listIdProduct: List<String>?): Result<List<InventoryInformation>> {
        // The id list, which may be null, is wrapped as is in the request body.
        val stockRequest = GetStocksRequest(list = listIdProduct)
        return when (val response = remoteSource.getStocks(
            invoiceCode = preferenceManager.invoiceCode,
            request = stockRequest
        )) {
            is Result.Success -> {
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    return Result.Success(response = InventoryInformationResponse.toListInventoryInformation(dataResponse))
                } else {
                    return Result.Failure(exception = FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> response
        }
    }

    /**
     * Sends the stock change and, on success, returns the updated product mapped by
     * InventoryProductResponse.toInventoryProduct. The declared type is Result<*>.
     */
    override suspend fun updateStock(stockRequest: StockRequest): Result<*> {
        return when (val response = remoteSource.updateStock(
            invoiceCode = preferenceManager.invoiceCode,
            request = stockRequest
        )) {
            is Result.Success -> {
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    return Result.Success(response = InventoryProductResponse.toInventoryProduct(dataResponse))
                } else {
                    return Result.Failure(exception = FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> response
        }

    }
}
