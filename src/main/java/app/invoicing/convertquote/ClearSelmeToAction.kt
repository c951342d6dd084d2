/*
 * Empties the stored voucher cart in place. It loads the cart on the IO dispatcher, wipes its
 * products, client, step and payments, stamps updatedAt, and saves it back through
 * addVoucherCartTransaction.
 */
package app.invoicing.convertquote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

suspend fun ConvertInvoicingQuoteToVoucherViewModel.clearSelmeToAction() {
    val orderLocalCartClear = withContext(Dispatchers.IO) { loadVoucherCartCoroutine() }
    // A null cart skips both the reset and the save, but the loading flag below is still cleared.
    if (orderLocalCartClear != null) {
        orderLocalCartClear.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        orderLocalCartClear.listOrderProductCart = ArrayList()
        orderLocalCartClear.invoicingStep = null
        orderLocalCartClear.client = null
        orderLocalCartClear.initLocalPayment = null
        orderLocalCartClear.listLocalPayment = null

        orderLocalCartClear.updateSelmeTo()

        withContext(Dispatchers.IO, block = { addVoucherCartTransaction(orderLocalCartClear) })
    }

    _isDBLoading.value = false
}
