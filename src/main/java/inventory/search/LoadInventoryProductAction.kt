/*
 * Loads inventory products on the IO dispatcher, then applies the result to the view model back on
 * the caller's context and resets its loading and enabled flags.
 */
package inventory.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel

class LoadInventoryProductAction(
    private val viewModel: SearchInventoryProductViewModel, private val viewType: Int, private val page: Int?
) {
    /**
     * A success with a null response is shown as a generic error, a failure goes to the view
     * model's failure handler, and any other result is ignored.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val value = withContext(Dispatchers.IO) {
            LoadDocumentCoroutine(viewModel, viewType, page).invoke()
        }) {
            is Result.Success -> value.response?.let { dataResult ->
                viewModel._dataInventoryProduct.value = dataResult
            } ?: viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))

            is Result.Failure -> viewModel.handleFailureResultV1(value)
            else -> {}
        }
        // These posts run for every result the when handles, so the loading indicators clear even
        // after an error.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableStateSearch.postValue(true)
        viewModel._isEnableStateRefresh.postValue(true)
        viewModel._isKeyboardOpened.postValue(true)
    }
}
