package productHistory

import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel
import repository.InventoryProductRepositoryImpl

/**
 * Throws ClassCastException for any other repository type; arguments are passed as pid, pg, code.
 */
suspend fun HistoryPageRefetch(vm: ProductHistoryViewModel, code: String, pid: Int?, pg: Int) =
    (vm.getNotebookDataProductHistoryUseCase.repository as InventoryProductRepositoryImpl).getDataProductHistory(pid, pg, code)
