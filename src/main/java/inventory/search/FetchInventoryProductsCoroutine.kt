/*
 * Returns the use case result for a page with no keyword, passing true last only when the list
 * type equals VIEW_BY_PHOTO's id.
 */
package inventory.search

import pe.quadeto.gestiona.common.ItemViewTypeEnum
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel

internal suspend fun fetchInventoryProducts(
    viewModel: SearchInventoryProductViewModel,
    viewTypeListTypeId: Int,
    page: Int?
) = viewModel
    .getNotebookDataInventoryProductUseCase(
        page,
        null,
        null,
        35,
        viewTypeListTypeId == ItemViewTypeEnum.VIEW_BY_PHOTO.id
    )
