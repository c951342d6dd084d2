/*
 * Wraps the view model's fetchInvoicingSubscription call so the coordinator can run it alongside
 * other lookups.
 */
package app.invoicing.summary2

import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel

class SubscriptionRuleFetcher(private val viewModel: SummaryVoucherViewModel) {

    suspend fun fetch() = viewModel.getInvoicingListSubscriptionRuleUseCase.fetchInvoicingSubscription()
}
