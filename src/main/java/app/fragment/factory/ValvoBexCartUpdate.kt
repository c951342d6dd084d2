/*
 * Writes one inventory product into the local source of the register-order-cart repository. The
 * cast throws ClassCastException for any other repository type.
 */
package app.fragment.factory

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel
import app.repository.ValvoBexOrderCartRepositoryImpl

suspend fun valvoBexCartUpdate(vm: NotebookUpdateStockViewModel, inventoryProduct: InventoryProduct){
    (vm.updateNotebookInventoryProductInRegisterOrderCartsUseCase.valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource.updateInventoryProduct(inventoryProduct)
}
