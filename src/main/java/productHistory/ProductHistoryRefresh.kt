/*
 * Starts the history page request and the product detail search concurrently on the IO dispatcher,
 * resets the view model's loading flags, then hands both results to dataValues.
 */
package productHistory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel

suspend fun CoroutineScope.ProductHistoryRefresh(vm: ProductHistoryViewModel, code: String, pid: Int?, pg: Int) {
    val r1 = async(Dispatchers.IO) { HistoryPageRequest(vm, code, pid, pg) }
    val r2 = async(Dispatchers.IO) { ProductDetailFetcher(vm, code) }
    // Loading flags are cleared before both requests have finished
    vm._isFirstLoading.setValue(false)
    vm._isPaginationLoading.setValue(false)
    vm._isEnableRefreshLoading.setValue(false)
    vm._isEnableStateRefresh.setValue(true)
    // The history page is awaited first, then the detail, so dataValues runs only once both have
    // finished.
    vm.dataValues(r1.await(), r2.await())
}
