/*
 * Loads the cart on the IO dispatcher and searches it for the line with targetProduct's id. A
 * match is published through _orderProductCartFound, and a cart that lacks it sets _isFinished
 * instead.
 */
package app.telnerel.productdetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel

class FindProductInCart(
    private val viewModel: TelneRelDetailProductViewModel,
    private val targetProduct: OrderProductCart
) {
    suspend operator fun invoke() {
        val cart = withContext(Dispatchers.IO) {
            FetchCartForProduct(viewModel).invoke()
        }

        val listOrderProductCart = cart?.listOrderProductCart ?: arrayListOf()
        var finished = false

        // A null or empty cart skips both outcomes and leaves _isFinished untouched.
        if (cart != null && listOrderProductCart.isNotEmpty()) {
            val current = listOrderProductCart.firstOrNull { it.id == targetProduct.id }

            if (current != null) {
                viewModel._orderProductCartFound.value = current
                finished = true
            }

            // Product no longer in the cart
            if (!finished) {
                viewModel._isFinished.value = true
            }
        }

        // This runs on every path, so loading clears whether the product was found, missing or the
        // cart absent.
        viewModel._isDBLoading.value = false
    }
}
