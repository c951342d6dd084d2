/*
 * Repository that turns the remote balance and sales endpoints into domain models. Each method
 * reads the notebook code from the session store, passes it to the matching remote call along with
 * the caller's date range and any filters, and then maps the response DTO through that DTO's
 * static converter. Two kinds of success handling are used. The download, consolidated, balance
 * and client methods turn a missing data payload into a FailureDataNullError. The distribution,
 * rotation, payment-method and sales-document methods replace missing data with an empty default,
 * so they still succeed. A remote Failure is always returned unchanged.
 */
package app.repository

import app.contract.SolnoZoRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.ConsolidatedResponse
import pe.quadeto.gestiona.data.network.response.product.DataClientForProductResponse
import pe.quadeto.gestiona.data.network.response.product.DataProductBalanceResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.response.product.IncomeDataBalanceResponse
import pe.quadeto.gestiona.data.network.response.product.OutflowsDataBalanceResponse
import pe.quadeto.gestiona.data.network.response.product.OutflowsDistributionInformationResponse
import pe.quadeto.gestiona.data.network.response.product.ProductHigherRotationResponse
import pe.quadeto.gestiona.data.network.response.product.SalesByWayPayInformationResponse
import pe.quadeto.gestiona.data.network.response.product.SalesDistributionInformationResponse
import pe.quadeto.gestiona.data.network.response.product.SalesDocumentResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSolnoZoDataSource
import session.SessionStore
import pe.quadeto.gestiona.common.model.Consolidated
import pe.quadeto.gestiona.common.model.DataClientForProduct
import pe.quadeto.gestiona.common.model.DataProductBalance
import pe.quadeto.gestiona.common.model.DataSolnoZo
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.ProductHigherRotation
import pe.quadeto.gestiona.common.model.OutflowsDistributionInformation
import pe.quadeto.gestiona.common.model.SalesByWayPayInformation
import pe.quadeto.gestiona.common.model.SalesDistributionInformation
import pe.quadeto.gestiona.common.model.SalesDocument

/**
 * All remote requests are scoped by the notebook code that preferenceManager supplies.
 * remoteSource performs the network calls, and the repository keeps no state of its own between
 * calls.
 */
class SolnoZoRepositoryImpl(
    private val remoteSource: RemoteSolnoZoDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore,
) : SolnoZoRepository {

    override suspend fun getGenericDownload(
        startDate: String?,
        endDate: String?
    ): Result<GenericDownload> {
        // The notebook code is fetched again on every call instead of being stored in the
        // repository, so each request uses whatever the session store holds at that moment.
        val notebookCode = preferenceManager.getNotebookCode()
        return when (val result = remoteSource.downloadExcelBalance(
            notebookCode = notebookCode,
            from = startDate,
            to = endDate
        )) {
            is Result.Success -> {
                // This is null both when the whole response body is absent and when only its data
                // field is absent, and the two cases are handled the same way.
                val data = result.response?.data
                if (data != null) {
                    Result.Success(GenericDownloadResponse.toGenericDownload(data))
                } else {
                    // A missing payload becomes a failure with a fixed user-facing message. The
                    // caller cannot tell an absent body from an absent data field.
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
    }

    /**
     * This follows the same fail-on-null pattern as getGenericDownload, but calls the consolidated
     * endpoint and uses the consolidated mapper.
     */
    override suspend fun getConsolidated(startDate: String?, endDate: String?): Result<Consolidated> {
        val notebookCode = preferenceManager.getNotebookCode()
        return when (val result = remoteSource.getConsolidated(
            notebookCode = notebookCode,
            from = startDate,
            to = endDate
        )) {
            is Result.Success -> {
                val data = result.response?.data
                if (data != null) {
                    Result.Success(ConsolidatedResponse.toConsolidated(data))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
    }

    /**
     * Page, page size and the date range are forwarded as given, nulls included.
     */
    override suspend fun getIncomeBalance(
        page: Int?,
        startDate: String?,
        endDate: String?,
        pageSize: Int?,
    ): Result<DataSolnoZo> {
        val notebookCode = preferenceManager.getNotebookCode()
        return when (val result = remoteSource.getDataIncomeBalance(
            notebookCode = notebookCode,
            nextPage = page,
            from = startDate,
            to = endDate,
            perPage = pageSize
        )) {
            is Result.Success -> {
                // A remote success with no data is reported as a failure rather than as an empty
                // page. Callers that page through results must treat it that way.
                val data = result.response?.data
                if (data != null) {
                    Result.Success(IncomeDataBalanceResponse.toDataSolnoZo(data))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
    }

    /**
     * This mirrors getIncomeBalance parameter for parameter and also yields DataSolnoZo. Only the
     * endpoint and the response mapper differ.
     */
    override suspend fun getOutflowsBalance(
        page: Int?,
        startDate: String?,
        endDate: String?,
        pageSize: Int?,
    ): Result<DataSolnoZo> {
        val notebookCode = preferenceManager.getNotebookCode()
        return when (val result = remoteSource.getDataOutflowsBalance(
            notebookCode = notebookCode,
            nextPage = page,
            from = startDate,
            to = endDate,
            perPage = pageSize
        )) {
            is Result.Success -> {
                val data = result.response?.data
                if (data != null) {
                    Result.Success(OutflowsDataBalanceResponse.toDataSolnoZo(data))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
    }

    override suspend fun getDataProductBalance(
        page: Int?,
        startDate: String?,
        endDate: String?,
        pageSize: Int?,
        search: String?,
        higherProfit: Boolean?,
        lowerProfit: Boolean?,
        higherRotation: Boolean?,
        lowerRotation: Boolean?
    ): Result<DataProductBalance> {
        // The profit and rotation flags are forwarded as nullable values. Any combination,
        // including several set to true at once, is passed on without being checked here.
        val notebookCode = preferenceManager.getNotebookCode()
        return when (val result = remoteSource.getDataProductBalance(
            notebookCode = notebookCode,
            nextPage = page,
            from = startDate,
            to = endDate,
            perPage = pageSize,
            search = search ?: "",
            higherProfit = higherProfit,
            lowerProfit = lowerProfit,
            higherRotation = higherRotation,
            lowerRotation = lowerRotation
        )) {
            is Result.Success -> {
                val data = result.response?.data
                if (data != null) {
                    Result.Success(DataProductBalanceResponse.toDataProductBalance(data))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
    }

    /**
     * Only the notebook code and the product id are sent. No date range or paging applies to this
     * lookup.
     */
    override suspend fun getClientsForProducts(productId: String?): Result<DataClientForProduct> {
        val notebookCode = preferenceManager.getNotebookCode()
        return when (val result = remoteSource.getDetailClientsForProducts(
            notebookCode = notebookCode,
            productId = productId!!
        )){
            is Result.Success -> {
                val data = result.response?.data
                if (data != null) {
                    Result.Success(DataClientForProductResponse.toDataClientForProduct(data))
                } else {
                    // An empty payload fails in the same way as in the balance methods, with the
                    // same fixed message.
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> result
        }
    }

    override suspend fun getOutflowsDistribution(
        startDate: String?,
        endDate: String?
    ): Result<OutflowsDistributionInformation> {

        val notebookCode = preferenceManager.getNotebookCode()
        return when (val result = remoteSource.getOutflowsDistributionInformation(
            notebookCode = notebookCode,
            from = startDate,
            to = endDate
        )) {
            is Result.Success -> {
                // Unlike the balance methods, missing data is replaced with an empty response (a
                // null first field and an empty list), so the caller still receives a Success. An
                // empty distribution and a missing one look the same downstream.
                val response = result.response?.data ?: OutflowsDistributionInformationResponse(null, emptyList())
                Result.Success(OutflowsDistributionInformationResponse.toOutflowsDistributionInformation(response))
            }

            is Result.Failure -> result
        }
    }

    override suspend fun getProductHigherRotation(
        startDate: String?,
        endDate: String?
    ): Result<List<ProductHigherRotation>> {

        val notebookCode = preferenceManager.getNotebookCode()
        return when (val result = remoteSource.getListProductHighestRotation(
            notebookCode = notebookCode,
            from = startDate,
            to = endDate
        )) {
            is Result.Success -> {
                // A null list becomes an empty list, so a success with no data maps to an empty
                // domain list rather than a failure.
                val responseList: List<ProductHigherRotationResponse> = result.response?.data ?: emptyList()
                val response = ProductHigherRotationResponse.toListProductHighestRotation(responseList)
                // This explicit return leaves the function from inside the when branch. The
                // Failure branch below is unaffected because it is the when's value, which the
                // outer return yields.
                return Result.Success(response)
            }

            is Result.Failure -> result
        }
    }

    override suspend fun getSalesByWayPay(
        startDate: String?,
        endDate: String?
    ): Result<SalesByWayPayInformation> {

        val notebookCode = preferenceManager.getNotebookCode()
        return when (val result = remoteSource.getListSalesByWayPayInformation(
            notebookCode = notebookCode,
            from = startDate,
            to = endDate
        )) {
            is Result.Success -> {
                // Missing data defaults to an empty payment-method response in the same way as the
                // outflows distribution, so the result is still a Success.
                val response = result.response?.data ?: SalesByWayPayInformationResponse(null, emptyList())
                return Result.Success(SalesByWayPayInformationResponse.toSalesByWayPayInformation(response))
            }

            is Result.Failure -> result
        }
    }

    override suspend fun getSalesDocuments(
        startDate: String?,
        endDate: String?
    ): Result<List<SalesDocument>> {

        // The sales-document list has no paging parameters, so the whole range is requested in one
        // call.
        val notebookCode = preferenceManager.getNotebookCode()
        return when (
            val result = remoteSource.getListSalesDocument(
                notebookCode = notebookCode,
                from = startDate,
                to = endDate
            )) {
            is Result.Success -> {
                // A null list maps to an empty SalesDocument list, never to a
                // FailureDataNullError.
                val responseList: List<SalesDocumentResponse> = result.response?.data ?: emptyList()
                return Result.Success(SalesDocumentResponse.toListSalesDocument(responseList))
            }

            is Result.Failure -> result
        }
    }

    override suspend fun getSalesDistribution(
        startDate: String?,
        endDate: String?
    ): Result<SalesDistributionInformation> {

        // This is the last endpoint using the empty-default pattern. Callers cannot tell "no
        // sales" from "no data returned".
        val notebookCode = preferenceManager.getNotebookCode()
        return when (
            val result = remoteSource.getSalesDistributionInformation(
                notebookCode = notebookCode,
                from = startDate,
                to = endDate
            )
        ) {
            is Result.Success -> {
                // The empty response is built with a null first field and an empty list, matching
                // the outflows and payment-method defaults, before it goes through the same
                // converter as real data.
                val response = result.response?.data ?:  SalesDistributionInformationResponse(null, emptyList())
                return Result.Success(SalesDistributionInformationResponse.toSalesDistributionInformation(response))
            }

            is Result.Failure -> result
        }
    }
}
