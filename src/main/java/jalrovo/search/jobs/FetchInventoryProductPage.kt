/*
 * Asks the view model's use case for one page of inventory products filtered by search text and
 * stock flag. Pages hold 35 items, there is no unlimited-stock filter, and the Result is returned
 * as is.
 */
package jalrovo.search.jobs

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

suspend fun CoroutineScope.fetchInventoryProductPage(
    viewModel: GarvoNexSearchProductViewModel,
    page: Int?,
    searchText: String?,
    withStock: Boolean?
): Result {

    return viewModel.getNotebookDataInventoryProductUseCase.filterProducts(
        page = page,
        searchText = searchText,
        withStock = withStock,
        limit = 35,
        hasUnlimitedStock = null
    )
}
