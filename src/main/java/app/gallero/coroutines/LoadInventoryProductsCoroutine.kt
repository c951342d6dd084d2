/*
 * Fetches one page of notebook inventory products and returns the use case's result unchanged.
 */
package app.gallero.coroutines

import pe.quadeto.gestiona.common.ItemViewTypeEnum
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel

class LoadInventoryProductsCoroutine(
    private val viewModel: GalleRoViewModel,
    private val pageIndex: Int,
    private val pageSize: Int,
) {
    /**
     * Stock filter and filter type are read from the view model on each call; the last argument is
     * true only in photo view.
     */
    suspend operator fun invoke() =
        viewModel.getNotebookDataInventoryProductUseCase.filterProducts(
            pageIndex, null,
            viewModel.withoutStock.value,
            pageSize,
            viewModel.filterTypeId.value == ItemViewTypeEnum.VIEW_BY_PHOTO.id
        )
}
