/*
 * Returns the view model's use case result for a page and keyword, passing true last only when the
 * list type equals VIEW_BY_PHOTO's id.
 */
package inventory.search

import pe.quadeto.gestiona.common.ItemViewTypeEnum
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel

internal suspend fun fetchInventoryProductsByPhoto(
    viewModel: SearchInventoryProductViewModel,
    viewTypeListTypeId: Int,
    page: Int?,
    keyword: String?,
) = viewModel
    .getNotebookDataInventoryProductUseCase(
        page,
        keyword,
        null,
        35,
        viewTypeListTypeId == ItemViewTypeEnum.VIEW_BY_PHOTO.id
    )
