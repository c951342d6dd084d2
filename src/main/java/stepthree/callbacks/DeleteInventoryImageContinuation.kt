/*
 * Runs DeleteImageCoroutine's deleteImage for the product on the IO dispatcher and maps the Result
 * onto view-model state. On success, saved images are cleared and the response is published. On
 * failure, the shared handler runs.
 */
package stepthree.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductViewModel

/**
 * Deletes the inventory product image on the IO dispatcher and publishes the outcome.
 */
suspend fun deleteInventoryImage(viewModel: StepThreeRegisterProductViewModel, productId: String, ) {
    val result = withContext(Dispatchers.IO) { DeleteImageCoroutine(viewModel, productId).deleteImage() }
    when (result) {
        is Result.Success -> {
                viewModel.removeImagesSaved()
                viewModel._isDeletedImageInventoryProduct.value = result.response
            }
        is Result.Failure -> viewModel.handleFailureResultV1(result)
    }
    // Loading stops on both branches, only after the outcome has been published.
    viewModel.stopLoading()
}
