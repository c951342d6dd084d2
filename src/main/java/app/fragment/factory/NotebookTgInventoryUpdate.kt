/*
 * Saves one inventory product into the local source of the repository held by the TG update use
 * case. The cast throws for any other repository type.
 */
package app.fragment.factory

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel
import app.repository.NotebookInventoryProductRepositoryImpl

suspend fun notebookTgInventoryUpdate(vm: NotebookUpdateStockViewModel, inventoryProduct: InventoryProduct){
    (vm.updateNotebookInventoryProductIntoTGUseCase.notebookInventoryProductByGroupRepository as NotebookInventoryProductRepositoryImpl).localSource.updateInventoryProduct(inventoryProduct)
}
