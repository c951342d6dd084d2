package stepthree.callbacks

import app.repository.InventoryProductRepositoryImpl2
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel

/**
 * Uploads an image for the given inventory product through the repository.
 */
suspend fun uploadInventoryImage(viewModel: StepThreeRegisterProductViewModel, inventoryProductId: String, it: String, ) = (viewModel.uploadImageNotebookInventoryUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).uploadImage(
    inventoryProductId,
    it
)
