/*
 * Requests one page of a product's history through the view model's repository cast to
 * InventoryProductRepositoryImpl2; any other repository type throws ClassCastException.
 */
package productHistory

import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel
import app.repository.InventoryProductRepositoryImpl2

suspend fun HistoryPageRequest(vm: ProductHistoryViewModel, code: String, pid: Int?, pg: Int) =
    (vm.getNotebookDataProductHistoryUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).getDataProductHistory(code, pid, pg)
