/*
 * Loads the cart for the given key, counts the selected products with a usable quantity, then sets
 * either the continue flag or the empty-cart flag and ends loading. A null cart throws
 * FailureDataNullError instead, so stopLoading is skipped on that path.
 */
package selectproducts

import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel

internal suspend fun JalbeViaSelectProductsViewModel.cartStateCoroutine(
    storagePermissions: String
) {
    val entity = withContextIO {
        fetchCartCoroutine(storagePermissions)
    } ?: throw FailureDataNullError("¡Ocurrió un error!")
    val mList = entity.listProductCart
    // Counts selected products whose quantity lies between 0.01 and the registered quantity
    val itemCount = mList?.count {
        val quantity = it.quantity
        val registerQuantity = it.registerQuantity
        // For example, quantity 0.005, or quantity 3.0 against registerQuantity 2.0, is not
        // counted, and neither is a null on either field.
        quantity != null && registerQuantity != null &&
            it.isSelected && quantity >= 0.01 && quantity <= registerQuantity
    }.orZero()
    if (itemCount > 0) {
        _isContinue.value = true
    }
    else {
        _isEmptyCart.value = true
    }
    stopLoading()
}
