/*
 * Fetches a page with its keyword on the IO dispatcher, publishes a non-null successful response
 * to the pagination LiveData, and routes null or failed results to the view model's error
 * handlers. Only after that, and after a one-second wait on success, does it clear every loading
 * flag and re-enable search and refresh.
 */
package inventory.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel

internal suspend fun loadFirstPage(
    viewModel: SearchInventoryProductViewModel,
    viewTypeListTypeId: Int,
    page: Int?,
    keyword: String?,
) {

    val result = withContext(Dispatchers.IO) {

        fetchInventoryProductsByPhoto(
            viewModel,
            viewTypeListTypeId,
            page,
            keyword,
        )

    }

    when (result) {
        is Result.Success -> {
            // A successful result whose response is null takes the error branch below instead of
            // being published.
            val paginationResponse = result.response as DataInventoryProduct?
            if (paginationResponse != null) {
                viewModel._dataInventoryProductPagination.value = paginationResponse

                // The one-second wait runs after the data is set but before the flags below, so
                // loading and refresh indicators stay on for that second.
                withContext(Dispatchers.IO) {
                    return@withContext delayedSuspendLambda()
                }

            } else {
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }

        is Result.Failure -> {
            viewModel.handleFailureResultV1(result)
        }
    }
    // Reached on success, null response and failure alike; postValue is used so these updates can
    // be queued from any thread.
    viewModel._isFirstLoading.postValue(false)
    viewModel._isPaginationLoading.postValue(false)
    viewModel._isEnableRefreshLoading.postValue(false)
    viewModel._isEnableStateSearch.postValue(true)
    viewModel._isEnableStateRefresh.postValue(true)
}
