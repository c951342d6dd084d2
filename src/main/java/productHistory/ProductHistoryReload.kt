/*
 * Runs the history refetch and the product detail request concurrently on the IO dispatcher,
 * passes both results to dataValues, and only afterwards resets the loading and refresh flags.
 */
package productHistory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel

suspend fun CoroutineScope.ProductHistoryReload(vm: ProductHistoryViewModel, code: String, pid: Int?, pg: Int) {
    val r1 = async(Dispatchers.IO) { HistoryPageRefetch(vm, code, pid, pg) }
    val r2 = async(Dispatchers.IO) { ProductDetailRequest(vm, code) }
    vm.dataValues(r1.await(), r2.await())
    // These flags change only after the data is delivered, so an exception from either await
    // leaves them unchanged.
    vm._isFirstLoading.setValue(false)
    vm._isPaginationLoading.setValue(false)
    vm._isEnableRefreshLoading.setValue(false)
    vm._isEnableStateRefresh.setValue(true)
}
