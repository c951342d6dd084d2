/*
 * Removes one product from the stored cart: it reloads the cart on the IO dispatcher, drops the
 * entry whose id matches, clears the payment data that depended on the old contents, and saves the
 * cart with the removed id through the after-delete use case.
 */
package app.voucher.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel

internal suspend fun NewVoucherCartViewModel.deleteOrderProductCoroutine(product: OrderProductCart) {
    val cartFromDb: VoucherOrderCart? = withContext(Dispatchers.IO) { reloadVoucherOrderCartCoroutine() }
    val list = cartFromDb?.listOrderProductCart?.toMutableList() ?: ArrayList()
    cartFromDb?.let { cart ->
        if (list.isEmpty()) {
            return@let
        }
        // Only the first entry with a matching id is removed; if none matches, the cart is not
        // saved.
        val index = list.indexOfFirst { it.id == product.id }
        if (index < 0) {
            return@let
        }
        val productIdToRemove = list[index].id
        list.removeAt(index)
        // When the last product is removed, the invoicing step and client are also cleared, so an
        // empty cart keeps no checkout state.
        if (list.isEmpty()) {
            cart.invoicingStep = null
            cart.client = null
        }
        cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        cart.listOrderProductCart = list
        // This runs after the empty check, so if the list became empty the step is already null
        // and this safe call does nothing.
        cart.invoicingStep?.paymentType = null
        cart.initLocalPayment = null
        cart.listLocalPayment = null
        cart.updateSelmeTo()
        withContext(Dispatchers.IO) { updateCartAfterDeleteCoroutine(cart, productIdToRemove) }
    }
    // Reached on every return path, including a missing cart or an unmatched id, so the loading
    // flag is reset either way.
    _isDBLoading.value = false
}
