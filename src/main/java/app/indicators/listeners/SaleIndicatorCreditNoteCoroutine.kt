/*
 * Wraps a suspend call for the credit-note sale indicator, passing the pair's first and second
 * strings, or nulls when the pair is null.
 */
package app.indicators.listeners

import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel

class SaleIndicatorCreditNoteCoroutine(
    val viewModel: InvoicingIndicatorViewModel, 
    val dates: Pair<String, String>?) {
    suspend operator fun invoke() = this.viewModel.getSaleIndicatorCreditNote(this.dates?.first, this.dates?.second)
}
