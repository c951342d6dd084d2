/*
 * Deletes one inventory product on the IO dispatcher through the view model's repository, then
 * publishes the outcome back into the view model's state.
 */
package productHistory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.InventoryProductRepositoryImpl2
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel

class DeleteInventoryProductRunner(
    private val viewModel: ProductHistoryViewModel,
    private val productId: String
) {
    suspend operator fun invoke() {
        // The repository is cast to InventoryProductRepositoryImpl2, so any other implementation
        // throws ClassCastException before deletion.
        when (
            val resultDeleted = withContext(Dispatchers.IO) {
                (viewModel.deleteNotebookInventoryProductUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).deleteInventoryProduct(
                    productId
                )
            }
        ) {
            is Result.Success -> {
                viewModel._isDeletedInventoryProduct.value = resultDeleted.response
            }
            is Result.Failure -> {
                viewModel.handleFailureResultV1(resultDeleted)
            }
            else -> {
            }
        }
        // Runs after every returned result, including ones that are neither Success nor Failure,
        // so first-load state clears in each case.
        viewModel._isFirstLoading.value = false
    }
}
