/*
 * Sets a product's quantity in the stored voucher cart: it loads the cart for the view model's
 * selmeTo id and user on the IO dispatcher, finds the line whose id equals productId, recalculates
 * it with the new quantity and writes the cart back. Any such change clears the cart's payment
 * type and local payments. A missing cart, empty list or unknown product leaves storage untouched,
 * yet the database loading flag is cleared in each of these cases too.
 */
package app.voucher.cart

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel
import kotlinx.coroutines.withContext

suspend fun applyProductQuantitySuspend(
    quantity: Double,
    viewModel: NewVoucherCartViewModel,
    productId: String
) {
    val cart = withContext(Dispatchers.IO) {
        viewModel.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
            viewModel.getSelmeToId(),
            viewModel.getUserId()
        )
    }
    var listProductsOrderCart = cart?.listOrderProductCart
    listProductsOrderCart = listProductsOrderCart ?: arrayListOf()

    //busco si el producto existe en el carrito
    if (cart != null) {
        if (listProductsOrderCart.isNotEmpty()) {
            val currentOrderProductCart = listProductsOrderCart.find { orderProductCart ->
                orderProductCart.id == productId
            }
            if (currentOrderProductCart != null) {
                //calculo quantityof products
                currentOrderProductCart.updateOrderProductFromCartV2(currentOrderProductCart.inventoryProduct, quantity)
                //actualizo la fecha de actualizacion del carrito
                cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                //actualizo el listOrderProductCart
                cart.listOrderProductCart = listProductsOrderCart
                //actualizo el metodo de pago del carrito
                cart.invoicingStep?.paymentType = null
                cart.initLocalPayment = null
                cart.listLocalPayment = null
                //actualizo el carrito
                cart.updateSelmeTo()
                withContext(Dispatchers.IO) {
                    viewModel.updateCartAfterUpdateCoroutine(cart, currentOrderProductCart)
                }
            }
        }
    }
    // Runs on the caller's context after any IO work, so observers see loading end only once the
    // update has finished.
    viewModel._isDBLoading.value = false
}
