/*
 * Sends one item's stock update through the notebook inventory repository and returns its result
 * unchanged.
 */
package app.fragment.factory

import pe.quadeto.gestiona.domain.request.StockRequest
import pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel
import app.repository.InventoryProductRepositoryImpl2

/**
 * Any repository that is not InventoryProductRepositoryImpl2 makes the cast throw
 * ClassCastException.
 */
suspend fun notebookStockUpdate(vm: NotebookUpdateStockViewModel, stockRequest: StockRequest) = (vm.updateNotebookStockUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).updateStock(stockRequest)
