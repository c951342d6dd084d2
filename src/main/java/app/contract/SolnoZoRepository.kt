package app.contract

import pe.quadeto.gestiona.common.model.Consolidated
import pe.quadeto.gestiona.common.model.DataClientForProduct
import pe.quadeto.gestiona.common.model.DataProductBalance
import pe.quadeto.gestiona.common.model.DataSolnoZo
import pe.quadeto.gestiona.common.model.GenericDownload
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
    suspend fun getIncomeBalance(month: Int?, startDate: String?, endDate: String?, year: Int?): Result<DataSolnoZo>
    suspend fun getOutflowsBalance(month: Int?, startDate: String?, endDate: String?, year: Int?): Result<DataSolnoZo>
    suspend fun getProductBalance(month: Int?, startDate: String?, endDate: String?, year: Int?, productCode: String?, withTax: Boolean?, withDiscount: Boolean?, withCost: Boolean?, withReturns: Boolean?): Result<DataProductBalance>
    suspend fun getClientsForProducts(productId: String?): Result<DataClientForProduct>
    suspend fun getOutflowsDistribution(startDate: String?, endDate: String?): Result<OutflowsDistributionInformation>
    suspend fun getProductHigherRotation(startDate: String?, endDate: String?): Result<List<ProductHighestRotation>>
    suspend fun getSalesByWayPay(startDate: String?, endDate: String?): Result<SalesByWayPayInformation>
    suspend fun getSalesDocuments(startDate: String?, endDate: String?): Result<List<SalesDocument>>
    suspend fun getSalesDistribution(startDate: String?, endDate: String?): Result<SalesDistributionInformation>
}
