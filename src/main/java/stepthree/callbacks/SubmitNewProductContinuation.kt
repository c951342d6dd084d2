/*
 * Builds a create request from the registration data, posts it on the IO dispatcher through
 * addInventoryProduct, and maps the Result onto view-model state like the edit flow. A saved
 * product with a non-blank logo path goes to uploadLogo along with editInventory.isEdit; without
 * one, registration success is published. Unlike editing, both FailureBadRequest and
 * FailureMakePayment show their message as validation text.
 */
package stepthree.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.ProductRegistrationData
import pe.quadeto.gestiona.common.platform.FailureBadRequest
import pe.quadeto.gestiona.common.platform.FailureMakePayment
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel

/**
 * Registers a new product and, when a logo is given, uploads it afterwards.
 */
suspend fun submitNewProduct(viewModel: StepThreeRegisterProductViewModel, editInventory: ProductRegistrationData, logoPath: String?, ) {
    val request = with(viewModel) { editInventory.buildRequest() }
    val result = withContext(Dispatchers.IO) { addInventoryProduct(viewModel, request) }
    when (result) {
        is Result.Success -> {
                // The cast accepts null, and a null product sets the finish-error flag.
                val inventory = result.response as InventoryProduct?
                if (inventory != null) {
                    if (!logoPath.isNullOrBlank()) {
                        // isEdit is passed through as given rather than fixed to false.
                        viewModel.uploadLogo(inventory.id, logoPath, editInventory.isEdit)
                    } else {
                        viewModel._isRegistrationSuccess.value = true
                    }
                } else {
                    viewModel._isFinishError.value = true
                }
            }
        is Result.Failure -> {
                // Loading stops before the message or handler runs; the success paths do not stop
                // it here.
                viewModel.stopLoading()
                when (result.exception) {
                    is FailureBadRequest -> viewModel._messageValidation.value = result.exception.message
                    is FailureMakePayment -> viewModel._messageValidation.value = result.exception.message
                    else -> viewModel.handleFailureResultV1(result)
                }
            }
    }
}
