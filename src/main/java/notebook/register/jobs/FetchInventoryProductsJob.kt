package notebook.register.jobs

import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersViewModel

/**
 * Requests one page of inventory products for the view model's current search word.
 * The [Result] is handed back unchanged to [loadProductPage].
 */
suspend fun fetchInventoryProducts(
    viewModel: NotebookListProductToRegistersViewModel,
    pageNumber: Int,
    withStock: Boolean?,
    pageSize: Int
): Result<DataInventoryProduct?> {
    // wordSearched is read when this runs, so each page uses whatever search word the view model
    // holds at that moment.
    return viewModel.getNotebookDataInventoryProductUseCase.filterProducts(
        pageNumber,
        viewModel.wordSearchedValue,
        withStock,
        pageSize,
        null
    )
}
