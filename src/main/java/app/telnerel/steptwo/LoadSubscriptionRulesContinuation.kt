package app.telnerel.steptwo

import app.repository.NotebookSubscriptionRepositoryImpl
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel

/**
 * Obtiene la lista de reglas de suscripción del cuaderno.
 */
suspend fun loadSubscriptionRules(viewModel: TelneRelStepTwoViewModel) =
    (viewModel.getNotebookListSubscriptionRuleUseCase.notebookSubscriptionRepository as NotebookSubscriptionRepositoryImpl)
        .getListSubscription()
