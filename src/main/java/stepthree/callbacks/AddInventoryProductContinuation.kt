package stepthree.callbacks

import app.repository.InventoryProductRepositoryImpl2
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV1
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel

/**
 * Sends the new inventory product to the repository.
 */
suspend fun addInventoryProduct(viewModel: StepThreeRegisterProductViewModel, it: InventoryProductRequestV1, ) = (viewModel.addNotebookInventoryProductUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).addInventoryProduct(
    it
)
