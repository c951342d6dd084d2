package quote.stepTwo.coroutines

import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel

/** loadSubscriptionRulesSuspend in the member form LoadDataValuesCoroutine calls. */
internal suspend fun InvoicingQuoteStepTwoViewModel.loadSubscriptionRules() = loadSubscriptionRulesSuspend(this)

/**
 * InvoicingQuoteStepTwoViewModel.dataValuesDeferred under the parameter names LoadDataValuesCoroutine
 * passes: the series check's result, then the subscription rules' result.
 */
internal fun InvoicingQuoteStepTwoViewModel.dataValuesDeferred(
    verifyVouchersResponse: Result<Boolean>?,
    subscriptionRulesResponse: Result<List<SubscriptionRule>>?,
) = dataValuesDeferred(verifyUserSeriesAssignedResult = verifyVouchersResponse, listSubscriptionRuleResult = subscriptionRulesResponse)
