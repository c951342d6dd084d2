/*
 * Fetches a page without a keyword on the IO dispatcher and applies the result to
 * _dataInventoryProduct, not the pagination LiveData. Unlike loadFirstPage, it resets the loading
 * flags and re-enables search and refresh before handling the result and never waits.
 */
package inventory.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel

internal suspend fun refreshInventoryProducts(
    viewModel: SearchInventoryProductViewModel,
    viewTypeListTypeId: Int,
    page: Int?
) {
    val result = withContext(Dispatchers.IO) {
        fetchInventoryProducts(
            viewModel,
            viewTypeListTypeId,
            page
        )
    }

    // These flags are posted before the result is examined, so the UI leaves its loading state
    // even if the error handlers below throw.
    viewModel._isFirstLoading.postValue(false)
    viewModel._isPaginationLoading.postValue(false)
    viewModel._isEnableRefreshLoading.postValue(false)

    viewModel._isEnableStateSearch.postValue(true)

    viewModel._isEnableStateRefresh.postValue(true)

    when (result) {
        is Result.Success -> {
            // A null response on a successful result is reported as an error rather than clearing
            // the list.
            val productPagination = result.response as DataInventoryProduct?
            if (productPagination != null) {
                viewModel._dataInventoryProduct.value = productPagination
            } else {
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }

        is Result.Failure -> {
            viewModel.handleFailureResultV1(result)
        }
    }
}
