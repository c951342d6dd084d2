package app.hilt.fragment2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel

/**
 * Loads the inventory product on the IO dispatcher and publishes it, or hands a failure to the view model.
 */
internal suspend fun DetailInventoryProductViewModel.RefreshProductCoroutine(productId: String) {
    // The load runs on the IO dispatcher; the result is handled back on the caller's context,
    // where the value is set.
    when (val result = withContext(Dispatchers.IO) { LoadInventoryProductCoroutine(productId) }) {
        is Result.Success -> _inventoryProduct.value = result.response
        is Result.Failure -> handleFailureResultV1(result)
    }
}
