package app.fragment.factory

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel
import app.repository.TelneRelOrderCartRepository

/**
 * Fails with ClassCastException unless the use case holds a TelneRelOrderCartRepository; only
 * its local source is written.
 */
suspend fun telneRelCartUpdate(vm: NotebookUpdateStockViewModel, inventoryProduct: InventoryProduct){
    (vm.updateNotebookInventoryProductInQuoteOrderCartsUseCase.telneRelOrderCartRepository as TelneRelOrderCartRepository).localSource.updateInventoryProduct(inventoryProduct)
}
