package stepthree.callbacks

import app.repository.InventoryProductRepositoryImpl2
import pe.quadeto.gestiona.common.model.ProductRegistrationData
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV1
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel

/**
 * Sends the edited inventory product to the repository.
 */
suspend fun editInventoryProduct(viewModel: StepThreeRegisterProductViewModel, editInventory: ProductRegistrationData, it: InventoryProductRequestV1, ) = (viewModel.editNotebookInventoryProductUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).editInventoryProduct(
    editInventory.id.orEmpty(),
    it
)
