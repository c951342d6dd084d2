/*
 * After a half-second pause, it fills the form from pending registration data when that exists.
 * Otherwise it starts a blank form if the product id is null or blank, and fetches that product's
 * details if not.
 */
package app.product.register

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductViewModel

suspend fun StepOneRegisterProductViewModel.loadProductDataCoroutine() {
    delay(500)

    val registrationData = pendingProductRegistrationData
    if (registrationData != null) {
        _productRegistrationData.value = registrationData
        stopLoading()
    } else {
        val productId = inventoryProductId
        if (productId == null || productId.isBlank()) {
            initFormProductRegistrationData()
            stopLoading()
        } else {
            detailInventoryProduct(productId)
        }
    }
}
