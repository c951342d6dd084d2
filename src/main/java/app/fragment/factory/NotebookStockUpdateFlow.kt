/*
 * Builds a stock request and runs the update on the IO dispatcher. A returned product is then
 * written to the view model's tables and its product state; otherwise an error is reported.
 */
package app.fragment.factory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.StockRequest
import pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel

suspend fun notebookStockUpdateFlow(providerAccountId: String, itemCode: String, quantity: Double, vm: NotebookUpdateStockViewModel){
    val stockRequest = StockRequest(providerAccountId, itemCode, quantity)
    // Only the repository call runs on Dispatchers.IO, and the result is handled back on the
    // caller's dispatcher.
    val response = withContext(Dispatchers.IO) { notebookStockUpdate(vm, stockRequest) }
    when(response){
        is Result.Success->{
            // A Success that carries null is reported as an error, not stored.
            val inventoryProduct = response.response as InventoryProduct?
            if(inventoryProduct != null) {
                vm.updateInventoryProductInAllTables(inventoryProduct)
                vm._inventoryProduct.value = inventoryProduct
            }
            else{
                vm.showErrorMessageV1("¡Ocurrió un error!")
            }
            vm.stopLoading()
        }
        is Result.Failure->{
            vm.handleFailureResultV1(response)
            vm.stopLoading()
        }
        else->{
            // Each branch calls stopLoading, so loading ends whatever the result.
            vm.stopLoading()
        }
    }
}
