package app.remission.summary

import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel

class LoadSubscriptionRulesCoroutine(
    private val viewModel: SummarySolsaRexViewModel,
) {
    /**
     * Returns the invoicing subscription rules as the use case gives them; LoadSummaryCoroutine
     * passes them to dataValuesDeferred as is.
     */
    suspend fun run() = viewModel.getInvoicingListSubscriptionRuleUseCase()
}
