/*
 * Fetches an inventory product on the IO dispatcher and branches on the result. A non-null product
 * is saved, a null one raises the finish-error flag, and a failure goes to the shared failure
 * handler.
 */
package app.product.register

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductViewModel

suspend fun StepOneRegisterProductViewModel.loadInventoryProductCoroutine(productId: String) {
    when (val result = withContext(Dispatchers.IO) { detailInventoryProductCoroutine(productId) }) {
        is Result.Success ->  {
            val inventoryProduct = result.response as InventoryProduct?

            if (inventoryProduct != null) {
                saveInventoryProduct(inventoryProduct)
            } else {
                _isFinishError.value = true
            }
        }

        is Result.Failure -> handleFailureResultV1(result)
        else -> { /* no-op */ }
    }

    // This sits after the when, so loading stops whatever the result was.
    stopLoading()
}
