/*
 * Removes the payment whose id matches payment and moves its amount onto the remaining quotes. If
 * no payment followed the removed one, its amount is added to the new last payment. Otherwise the
 * view model computes a subtotal and spreads it over the following payments as a truncated share
 * plus a remainder. _isFinished ends true after a removal and false when no id matched.
 */
package app.invoicing.quote2

import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteViewModel

suspend fun MutableList<LocalPayment>.removePayment(
        payment: LocalPayment?,
        viewModel: InvoicingEditQuoteViewModel,
) {
    val oldSize = this.size
    val index = indexOfFirst { LocalPayment -> LocalPayment.id == payment?.id }

    if (index >= 0 && isNotEmpty()) {
        var paymentToRedistributeAmount = divideUnitPrecision(payment?.amount)
        val paymentToRedistributeDateMilliseconds = payment?.dateMilliseconds

        /**Se remueve el pago*/
        removeAt(index)

        /**Se guardan el nuevo tamaño*/
        val newSize = size
        // Counts the payments that followed the removed one. With oldSize 5, index 1 gives 3
        // payments to recalculate, while index 4 gives 0 and takes the last-payment branch.
        val numberOfItemsToRecalculate = oldSize - (index + 1)

        /**Si es el ultimo pago de la lista se le suma el monto sobrante*/
        if (numberOfItemsToRecalculate <= 0) {
            // If the removed payment was the only one, the list is now empty and lastOrNull()
            // returns null. Its amount then goes nowhere, yet _isFinished is still set to true.
            lastOrNull()?.let { paymentToModify ->
                val newQuoteAmount = divideUnitPrecision(paymentToModify.amount)
                        .plus(paymentToRedistributeAmount)
                paymentToModify.amount = UnitPrecision(value = newQuoteAmount.multiplyDefault())
            }
            /**Se redistribuyen los pagos*/
        } else {
            val lastQuotePayment = viewModel.getSubTotal(
                    index,
                    newSize,
                    paymentToRedistributeAmount,
                    this
            )
            // toInt() truncates the per-item share, so 33.33 becomes 33. restToAssign keeps the
            // part of lastQuotePayment that this truncated share times the count leaves over.
            val newRedistributedAmount = lastQuotePayment.divideS2(numberOfItemsToRecalculate)
                    .toInt()
            val restToAssign = lastQuotePayment -
                    newRedistributedAmount.multiply(numberOfItemsToRecalculate)
            viewModel.updateQuoteDates(
                    index,
                    newSize,
                    newRedistributedAmount,
                    restToAssign,
                    paymentToRedistributeDateMilliseconds,
                    this
            )
        }
        viewModel.stopLoading()
        viewModel._isFinished.value = true
    } else {
        viewModel.stopLoading()
        viewModel._isFinished.value = false
    }
}
