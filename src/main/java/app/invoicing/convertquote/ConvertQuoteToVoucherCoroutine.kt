/*
 * Reloads the voucher order cart on the IO dispatcher and applies the new quantity to the cart
 * line whose id equals productId. If that line exists, it clears the payment choices already made
 * on the cart and saves the cart through the view model, again on IO. If there is no cart, no
 * lines or no matching line, nothing is written. The view model's loading flag is cleared at the
 * end in both cases.
 */
package app.invoicing.convertquote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

class ConvertQuoteToVoucherCoroutine(
    private val quantity: Double,
    private val viewModel: ConvertInvoicingQuoteToVoucherViewModel,
    private val productId: String
) {

    suspend operator fun invoke() {
        // The result is cast to a nullable cart, so a missing cart takes the no-update path
        // instead of failing here.
        val voucherOrderCart = withContext(Dispatchers.IO) {
            viewModel.reloadVoucherOrderCart()
        } as VoucherOrderCart?
        val listOrderProductCart = voucherOrderCart?.listOrderProductCart ?: ArrayList()

        //Update cart if exists
        voucherOrderCart?.let { cart ->
            if (listOrderProductCart.isNotEmpty()) {
                // Only the first line with a matching id is updated. If none matches, the cart is
                // left as it was.
                val orderProductCart = listOrderProductCart.find {
                    it.id == productId
                }
                orderProductCart?.let {
                    it.updateOrderProductFromCartV2(
                        inventoryProduct = it.inventoryProduct,
                        currentQuantity = quantity
                    )
                    cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                    cart.listOrderProductCart = listOrderProductCart
                    // A changed product invalidates any payment already chosen
                    cart.invoicingStep?.paymentType = null
                    cart.initLocalPayment = null
                    cart.listLocalPayment = null
                    cart.updateSelmeTo()
                    withContext(Dispatchers.IO) {
                        viewModel.updateCartAfterProductUpdate(cart, it)
                    }
                }
            }
        }
        // This runs whether or not an update was saved, so the loading state ends after either
        // path.
        viewModel._isDBLoading.value = false
    }

}
