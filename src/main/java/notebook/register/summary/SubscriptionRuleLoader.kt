/*
 * Fetches the subscription list from the repository held by the view model's subscription-rule use
 * case.
 */
package notebook.register.summary

import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel
import app.repository.NotebookSubscriptionRepositoryImpl

class SubscriptionRuleLoader(private val viewModel: SummaryRegisterViewModel) {
    /**
     * The cast throws ClassCastException unless the repository is a
     * NotebookSubscriptionRepositoryImpl.
     */
    suspend fun load() =
        (viewModel.getNotebookListSubscriptionRuleUseCase.notebookSubscriptionRepository as NotebookSubscriptionRepositoryImpl)
            .getListSubscription()
}
