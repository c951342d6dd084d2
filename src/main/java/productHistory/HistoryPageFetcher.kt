package productHistory

import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel
import repository.InventoryProductRepositoryImpl

/**
 * Throws ClassCastException unless the repository is InventoryProductRepositoryImpl; arguments
 * reorder to pid, pg, code.
 */
suspend fun HistoryPageFetcher(vm: ProductHistoryViewModel, code: String, pid: Int?, pg: Int) =
    (vm.getNotebookDataProductHistoryUseCase.repository as InventoryProductRepositoryImpl).getDataProductHistory(pid, pg, code)
