package app.notebook5

import app.contract.Mapper
import app.repository.InventoryProductRepositoryImpl2
import pe.quadeto.gestiona.domain.request.StockRequest

/**
 * Registers a stock movement of a notebook product; the repository must be
 * InventoryProductRepositoryImpl2, or the cast throws.
 */
class NotebookProductReport(
    val notebookInventoryProductRepository: Mapper
) {
    suspend operator fun invoke(stockRequest: StockRequest) =
        (notebookInventoryProductRepository as InventoryProductRepositoryImpl2).updateStock(stockRequest)
}
