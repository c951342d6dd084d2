/*
 * Loads one history page on the IO dispatcher, then either publishes it or reports an error on the
 * view model, and finally resets the loading and refresh flags.
 */
package productHistory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataProductHistory
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel

suspend fun HistoryPageLoader(vm: ProductHistoryViewModel, code: String, pid: Int?, pg: Int) {
    val res = withContext(Dispatchers.IO) {
        HistoryPageFetcher(vm, code, pid, pg)
    }
    when (res) {
        is Result.Success -> {
            // A success that carries null is reported as an error rather than posted.
            val data = res.response as DataProductHistory?
            if (data != null) vm._dataProductHistoryPagination.setValue(data)
            else vm.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
        is Result.Failure -> vm.handleFailureResultV1(res)
    }
    // These flags are reset after both success and failure, so the loading indicators stop either
    // way.
    vm._isFirstLoading.setValue(false)
    vm._isPaginationLoading.setValue(false)
    vm._isEnableRefreshLoading.setValue(false)
    vm._isEnableStateRefresh.setValue(true)
}
