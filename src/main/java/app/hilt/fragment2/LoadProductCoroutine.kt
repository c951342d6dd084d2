/*
 * Loads a product by id on the IO dispatcher, then, back in the caller's context, stores a success
 * in _inventoryProduct or passes a failure to handleFailureResultV1.
 */
package app.hilt.fragment2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel

class LoadProductCoroutine(
    private val viewModel: DetailInventoryProductViewModel,
    private val productId: String,
) {

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            DetailProductCoroutine(viewModel, productId).invoke()
        }
        when (result) {
            is Result.Success -> viewModel._inventoryProduct.value = result.response
            is Result.Failure -> viewModel.handleFailureResultV1(result)
        }
        // Runs after both branches, so loading stops whatever the lookup returned.
        viewModel.stopLoading()
    }
}
