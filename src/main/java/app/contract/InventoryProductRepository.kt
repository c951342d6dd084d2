/*
 * Suspending inventory calls: paged product search by name, stock lookup for a list of product
 * ids, and stock update.
 */
package app.contract

import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryInformation
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.StockRequest

/**
 * Repository contract; InventoryProductRepositoryImpl implements it.
 */
interface InventoryProductRepository {
    suspend fun getDataProduct(page: Int?, size: Int?, name: String?): Result<DataInventoryProduct>
    suspend fun getStocks(listIdProduct: List<String>?): Result<List<InventoryInformation>>
    /**
     * The payload is star-projected and has no declared type.
     */
    suspend fun updateStock(stockRequest: StockRequest): Result<*>
}
