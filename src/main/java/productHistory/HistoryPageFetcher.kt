/*
 * Fetches one page of a product's history by casting the view model's repository to
 * InventoryProductRepositoryImpl2, so any other repository type throws ClassCastException.
 */
package productHistory

import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel
import app.repository.InventoryProductRepositoryImpl2

suspend fun HistoryPageFetcher(vm: ProductHistoryViewModel, code: String, pid: Int?, pg: Int) =
    (vm.getNotebookDataProductHistoryUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).getDataProductHistory(code, pid, pg)
