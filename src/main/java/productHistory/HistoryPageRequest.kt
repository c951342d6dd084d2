package productHistory

import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel
import repository.InventoryProductRepositoryImpl

/**
 * Same cast as the fetcher: other repository types throw ClassCastException.
 */
suspend fun HistoryPageRequest(vm: ProductHistoryViewModel, code: String, pid: Int?, pg: Int) =
    (vm.getNotebookDataProductHistoryUseCase.repository as InventoryProductRepositoryImpl).getDataProductHistory(pid, pg, code)
