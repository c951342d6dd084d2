/*
 * Sets the alert-stock value to false for one product id, writing straight to the local source of
 * the register-order-cart repository.
 */
package app.fragment.factory

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel
import app.repository.ValvoBexOrderCartRepositoryImpl

/**
 * Throws ClassCastException unless that repository is a ValvoBexOrderCartRepositoryImpl.
 */
suspend fun alertStockRegisterCartUpdate(vm: NotebookUpdateStockViewModel, inventoryProduct: InventoryProduct){
    (vm.updateAlertStockByInventoryProductIdInRegisterOrderCartsUseCase.valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource.updateAlertStockByInventoryProductId(inventoryProduct.id, false)
}
