package app.contract

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.StockRequest

/**
 * Repository contract; InventoryProductRepositoryImpl implements it.
 */
interface InventoryProductRepository {
    suspend fun getDataProduct(page: Int?, size: Int?, name: String?): Result<*>
    suspend fun getStocks(listIdProduct: ArrayList<String>): Result<*>
    suspend fun updateStock(stockRequest: StockRequest): Result<*>
}
