/*
 * Deletes a product's image on the IO dispatcher. Back on the caller's context, it stores a
 * success response in the view model or passes a failure to the model's failure handler.
 */
package detailsummary.callbacks

import app.repository.InventoryProductRepositoryImpl2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductViewModel

suspend fun deleteImageResult(
    model: DetailSummaryProductViewModel,
    productId: String
) {
    val result = withContext(Dispatchers.IO) {
        (model.deleteImageNotebookInventoryProductUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).deleteImageInventoryProduct(productId)
    }
    when (result) {
        is Result.Success -> {
            model._isDeletedImageInventoryProduct.value = result.response
        }
        is Result.Failure -> model.handleFailureResultV1(result)
    }
    // Runs after both branches, so loading ends whether the deletion succeeded or failed.
    model.stopLoading()
}
