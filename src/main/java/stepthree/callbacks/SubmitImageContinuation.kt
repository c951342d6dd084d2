/*
 * Uploads an image for an already saved product on the IO dispatcher and turns the Result into the
 * final flag for the flow. isEdit chooses between the edit-success flag and the
 * registration-success flag. A FailureBadRequest sets that same flag, so the saved product stands
 * even when the image is rejected. Other failures and a null response show an error.
 */
package stepthree.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.FailureBadRequest
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel

/**
 * Uploads the product image; a bad-request failure still counts as a finished registration or edit.
 */
suspend fun submitImage(viewModel: StepThreeRegisterProductViewModel, isEdit: Boolean, inventoryId: String, it: String, ) {
    val result = withContext(Dispatchers.IO) { uploadInventoryImage(viewModel, inventoryId, it) }
    when (result) {
        is Result.Success -> {
                // A Success with a null response still counts as an error and shows a generic
                // message.
                if (result.response != null) {
                    // On this path loading is not stopped within this function.
                    if (isEdit) {
                        viewModel._isEditStoreSuccess.value = true
                    } else {
                        viewModel._isRegistrationSuccess.value = true
                    }
                } else {
                    viewModel.stopLoading()
                    viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
            }
        is Result.Failure -> {
                // Loading stops before either branch, so it also ends when a bad request is mapped
                // to success.
                viewModel.stopLoading()
                when (result.exception) {
                    is FailureBadRequest -> {
                            if (isEdit) {
                                viewModel._isEditStoreSuccess.value = true
                            } else {
                                viewModel._isRegistrationSuccess.value = true
                            }
                        }
                    else -> viewModel.handleFailureResultV1(result)
                }
            }
    }
}
