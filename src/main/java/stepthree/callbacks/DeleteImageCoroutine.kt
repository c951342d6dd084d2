/*
 * Deletes a remote product image by casting the view model's delete-image use case repository to
 * InventoryProductRepositoryImpl2 and calling its delete method with the stored URL.
 */
package stepthree.callbacks

import app.repository.InventoryProductRepositoryImpl2
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel

class DeleteImageCoroutine(
    private val viewModel: StepThreeRegisterProductViewModel,
    private val imageUrl: String
) {
    suspend fun deleteImage() =
        (viewModel.deleteImageNotebookInventoryProductUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).deleteImageInventoryProduct(imageUrl)
}
