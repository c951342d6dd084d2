/*
 * Replaces the payment that has a matching id, lets the view model rebalance the other quotes
 * around the new amount, then checks small amounts, sorts the list and signals completion through
 * _isFinished.
 */
package app.invoicing.quote2

import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteViewModel

suspend fun MutableList<LocalPayment>.updatePayment(
        payment: LocalPayment?,
        viewModel: InvoicingEditQuoteViewModel
) {
    val size = size
    val index = indexOfFirst { LocalPayment -> LocalPayment.id == payment?.id }

    if (index >= 0 && payment != null) {
        /**Se obtiene lo que se debe distribuir entre los otros pagos aparte del editado*/
        var lastQuotePayment = viewModel.getSubTotal(
                index,
                size,
                0.0,
                this
        )
        set(index, payment)

        /**Se obtiene el excedente a distribuir entre los otros pagos*/
        lastQuotePayment -= divideUnitPrecision(payment.amount)

        // getSubTotal ran before set, so it saw the old payment at index. Subtracting the new
        // amount gives the difference that distributeAmounts spreads over the other payments, and
        // this value can be negative.
        viewModel.distributeAmounts(
                index,
                size,
                lastQuotePayment,
                this
        )
        viewModel.validateAmountsLessThanOne(this)
        viewModel.sortListQuotes(this)
        viewModel.stopLoading()
        viewModel._isFinished.value = true
    } else {
        viewModel.stopLoading()
        viewModel._isFinished.value = false
    }
}
