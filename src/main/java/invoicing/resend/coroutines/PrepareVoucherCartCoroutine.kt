/*
 * Resets the stored voucher cart for a new voucher. It loads the cart on the IO dispatcher, stamps
 * the update time, and clears its products, step, client and payments. It then calls updateSelmeTo
 * and saves the cart back on IO.
 */
package invoicing.resend.coroutines

import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

internal class PrepareVoucherCartCoroutine(private val viewModel: ResendAsNewVoucherViewModel) {
    suspend operator fun invoke() {
        val cart =
            withContext(Dispatchers.IO) { LoadVoucherOrderCartCoroutine(viewModel).invoke() }
        if (cart != null) {
            cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            // The product list becomes an empty list rather than null, unlike the payment fields
            // below.
            cart.listOrderProductCart = ArrayList()
            cart.invoicingStep = null
            cart.client = null
            cart.initLocalPayment = null
            cart.listLocalPayment = null
            cart.updateSelmeTo()
            withContext(Dispatchers.IO) {
                AddVoucherCartTransactionCoroutine(viewModel, cart).invoke()
            }
        }
        // This is cleared whether or not a cart was found.
        viewModel._isDBLoading.value = false
    }
}
