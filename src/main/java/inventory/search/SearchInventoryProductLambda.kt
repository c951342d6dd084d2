/*
 * Waits half a second on the IO dispatcher, then fetches inventory products for a page and query,
 * resets the view model's loading flags and applies the result.
 */
package inventory.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel

class SearchInventoryProductLambda(
    private val viewModel: SearchInventoryProductViewModel, private val viewType: Int, private val page: Int?, private val query: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The 500 ms pause runs before each fetch, so every search started through this class is
        // delayed by it.
        withContext(Dispatchers.IO) { DelayLambda().invoke() }

        val result = withContext(Dispatchers.IO) {
            FetchInventoryProductLambda(viewModel, viewType, page, query).invoke()
        }
        // The flags are reset before the result is handled, and the keyboard flag is not posted
        // here.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableStateSearch.postValue(true)
        viewModel._isEnableStateRefresh.postValue(true)
        when (result) {
            is Result.Success -> result.response?.let { dataResult ->
                viewModel._dataInventoryProduct.value = dataResult
            } ?: viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))

            is Result.Failure -> viewModel.handleFailureResultV1(result)
            else -> {}
        }
    }
}
