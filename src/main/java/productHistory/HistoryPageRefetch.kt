package productHistory

import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel
import app.repository.InventoryProductRepositoryImpl2

/**
 * Throws ClassCastException for any other repository type.
 */
suspend fun HistoryPageRefetch(vm: ProductHistoryViewModel, code: String, pid: Int?, pg: Int) =
    (vm.getNotebookDataProductHistoryUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).getDataProductHistory(code, pid, pg)
