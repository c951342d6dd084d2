/*
 * Makes the same use-case request as fetchInventoryProductPage, but with searchText fixed to null.
 * Only page and stock flag filter the results, 35 per page.
 */
package jalrovo.search.jobs

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

suspend fun CoroutineScope.fetchInventoryProductsAll(
    viewModel: GarvoNexSearchProductViewModel,
    page: Int?,
    withStock: Boolean?
): Result {

    return viewModel.getNotebookDataInventoryProductUseCase.filterProducts(
        page = page,
        searchText = null,
        withStock = withStock,
        limit = 35,
        hasUnlimitedStock = null
    )
}
