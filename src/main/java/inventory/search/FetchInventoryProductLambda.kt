/*
 * Runs one inventory product query through the view model's use case, passing the page and the
 * query, and whether the selected view type is the photo view.
 */
package inventory.search

import pe.quadeto.gestiona.common.ItemViewTypeEnum
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductViewModel

class FetchInventoryProductLambda(
    private val viewModel: SearchInventoryProductViewModel, private val viewType: Int, private val page: Int?, private val query: String?
){
    suspend operator fun invoke() = viewModel.getNotebookDataInventoryProductUseCase.invoke(page, query, null, 35, viewType == ItemViewTypeEnum.VIEW_BY_PHOTO.id)
}
