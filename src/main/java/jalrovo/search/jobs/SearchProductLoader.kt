/*
 * Loads inventory products for the search screen. A preliminary task and then the fetch run on the
 * IO dispatcher. After that, the loading flags are cleared and the search and refresh controls are
 * re-enabled. A successful non-null response is stored in the view model's product LiveData. A
 * null response shows a generic error, and a failure goes to the view model's failure handler.
 */
package jalrovo.search.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

internal class SearchProductLoader (
    private val viewModel: GarvoNexSearchProductViewModel,
    private val pageSize: Int?,
    private val searchText: String?,
    private val onlyInStock: Boolean?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // Preliminary step on the IO dispatcher; its result is not used.
        withContext(Dispatchers.IO) {
            PreSearchTask(2).invoke()
        }

        val result = withContext(Dispatchers.IO) {
            InventoryProductFetch(viewModel, pageSize, searchText, onlyInStock).invoke()
        }

        // All five flags are reset on every outcome, before the result is inspected, so a failed
        // or empty load still ends the loading state.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableStateSearch.postValue(true)
        viewModel._isEnableStateRefresh.postValue(true)

        // A result that is neither Success nor Failure leaves the product data unchanged and shows
        // no message.
        if (result is Result.Success<*>) {
            val dataInventoryProduct = result
                .response as DataInventoryProduct?
            if (dataInventoryProduct != null) {
                // Unlike the flags above, this sets value directly, which LiveData allows only on
                // the main thread.
                viewModel._dataInventoryProduct.value = (dataInventoryProduct)
            } else {
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        } else if (result is Result.Failure) {
            viewModel.handleFailureResultV4(result)
        }
    }
}
