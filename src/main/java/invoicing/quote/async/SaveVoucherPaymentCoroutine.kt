/*
 * Loads the stored cart on the IO dispatcher and stamps it with the current database-formatted
 * time, the initial payment, a new mutable list of the payments and the payment type. It then
 * writes the cart back on IO and ends the voucher loading by marking the flow finished.
 */
package invoicing.quote.async

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel

suspend fun InvoicingQuoteViewModel.SaveVoucherPaymentCoroutine(
    initLocalPayment: LocalPayment,
    listLocalPayment: List<LocalPayment>,
    paymentType: String,
) {
    val invoicingQuoteCartOrderDetail = withContext(Dispatchers.IO) {
        fetchCartById()
    }
    val localCart = invoicingQuoteCartOrderDetail?.apply {
        updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        this.initLocalPayment = initLocalPayment
        this.listLocalPayment = listLocalPayment.toMutableList()
        invoicingStep?.paymentType = paymentType
    }
    localCart?.let {
        withContext(Dispatchers.IO) {
            updateCart(it)
        }
    }
    // These flags are set even when no cart was found, so the screen finishes whether or not
    // anything was saved.
    _isVoucherLoading.value = false
    _isFinished.value = true
}
