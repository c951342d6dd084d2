/*
 * Issues the same query as fetchInventoryProductsAll: null search text, page size 35, no
 * unlimited-stock filter. The Result is returned unchanged.
 */
package jalrovo.search.jobs

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

suspend fun CoroutineScope.fetchInventoryProductsByFlag(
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
