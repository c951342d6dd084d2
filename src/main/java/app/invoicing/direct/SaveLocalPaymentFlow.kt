/*
 * Records a local payment on the stored cart: the cart is fetched on IO, its payment fields and
 * timestamp are set, and it is written back on IO before the finished state is published.
 */
package app.invoicing.direct

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectViewModel

fun InvoicingDirectViewModel.saveLocalPaymentFlow(
    localPayment: LocalPayment,
    paymentType: String,
) {
    viewModelScope.launch {
        val cart = withContext(Dispatchers.IO) {
            fetchVoucherCartForPayment()
        }
        // With no cart, nothing is written, yet loading still ends and isFinished is still set.
        if (cart != null) {
            cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            cart.initLocalPayment = localPayment
            // Clearing listLocalPayment leaves initLocalPayment as the cart's only recorded
            // payment.
            cart.listLocalPayment = null
            cart.invoicingStep?.paymentType = paymentType
            withContext(Dispatchers.IO) {
                updateVoucherCartTransaction(cart)
            }
        }
        _isVoucherLoading.value = false
        _isFinished.value = true
    }
}
