/*
 * Loads a cart on IO and publishes it only if found. It clears both loading states afterwards,
 * whether or not a cart was found.
 */
package app.purchasedetail

import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel

internal suspend fun GarvoNexDetailProductViewModel.loadCart(productId: String) {
    val productCart = getCartByIdWithDispatch(productId)
    productCart?.let {
        _orderProductPurchaseCart.value = it
    }
    _isDBLoading.value = false
    stopLoading()
}
