/*
 * Runs the deletion on the IO dispatcher and then updates the view model in the caller's context.
 * On success the message goes to _isDeletedInventoryProduct, and on failure the result goes to
 * handleFailureResultV1.
 */
package app.hilt.fragment2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel

// Ejecuta una subrutina de eliminación del producto
class DeleteProductResultCoroutine(
    private val viewModel: DetailInventoryProductViewModel,
    private val productId: String,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            DeleteProductCoroutine(viewModel, productId).invoke()
        }
        when (result) {
            is Result.Success -> viewModel._isDeletedInventoryProduct.value = result.response
            is Result.Failure -> viewModel.handleFailureResultV1(result)
        }
        // Reached after either branch, so loading stops on success and failure alike.
        viewModel.stopLoading()
    }
}
