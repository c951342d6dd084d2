/*
 * Fetches subscription rules through the view model's use case; the return type is inferred from
 * that call.
 */
package quote.stepTwo.coroutines

import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel

suspend fun loadSubscriptionRulesSuspend(
        viewModel: InvoicingQuoteStepTwoViewModel
) = viewModel.getInvoicingListSubscriptionRuleUseCase.fetchSubscriptionRules()
