/*
 * Deletes one inventory product by id and returns the repository's Result holding an optional
 * message string.
 */
package app.hilt.fragment2

import app.repository.InventoryProductRepositoryImpl2
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel

class DeleteProductCoroutine(
    private val viewModel: DetailInventoryProductViewModel,
    private val productId: String,
) {
    suspend operator fun invoke(): Result<String?> {
        // The repository must be an InventoryProductRepositoryImpl2 at runtime, or this cast
        // throws ClassCastException.
        return (viewModel.deleteNotebookInventoryProductUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).deleteInventoryProduct(productId)
    }
}
