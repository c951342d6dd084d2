/*
 * Suspending SolnoZo reports over an optional start and end date: download, consolidated totals,
 * paged income and outflow balances, product balance, clients per product, outflow, payment-way
 * and sales distributions, higher-rotation products and sales documents.
 */
package app.contract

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
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; SolnoZoRepositoryImpl implements it.
 */
interface SolnoZoRepository {
    suspend fun getGenericDownload(startDate: String?, endDate: String?): Result<GenericDownload>
    suspend fun getConsolidated(startDate: String?, endDate: String?): Result<Consolidated>
    /**
     * Income and outflows share one signature, and both return DataSolnoZo.
     */
    suspend fun getIncomeBalance(page: Int?, startDate: String?, endDate: String?, pageSize: Int?): Result<DataSolnoZo>
    suspend fun getOutflowsBalance(page: Int?, startDate: String?, endDate: String?, pageSize: Int?): Result<DataSolnoZo>
    /**
     * Four nullable Boolean flags for higher or lower profit and rotation travel with the paging
     * and search arguments.
     */
    suspend fun getDataProductBalance(page: Int?, startDate: String?, endDate: String?, pageSize: Int?, search: String?, higherProfit: Boolean?, lowerProfit: Boolean?, higherRotation: Boolean?, lowerRotation: Boolean?): Result<DataProductBalance>
    /**
     * This is the only call here keyed by productId instead of dates.
     */
    suspend fun getClientsForProducts(productId: String?): Result<DataClientForProduct>
    suspend fun getOutflowsDistribution(startDate: String?, endDate: String?): Result<OutflowsDistributionInformation>
    /**
     * This method and getSalesDocuments return lists rather than information models.
     */
    suspend fun getProductHigherRotation(startDate: String?, endDate: String?): Result<List<ProductHigherRotation>>
    suspend fun getSalesByWayPay(startDate: String?, endDate: String?): Result<SalesByWayPayInformation>
    suspend fun getSalesDocuments(startDate: String?, endDate: String?): Result<List<SalesDocument>>
    suspend fun getSalesDistribution(startDate: String?, endDate: String?): Result<SalesDistributionInformation>
}
