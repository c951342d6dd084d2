/*
 * Requests a page with null keyword and third argument; the body matches fetchInventoryProducts,
 * so both return the same result for equal inputs.
 */
package inventory.search

import pe.quadeto.gestiona.common.ItemViewTypeEnum
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel

internal suspend fun fetchInventoryProductsPage(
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
