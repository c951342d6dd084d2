/*
 * Looks up a client by document number through the view model's document use case repository,
 * passing the client name lowercased, or null when no name was given.
 */
package app.quote.stepone

import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel

class FetchClientByDocumentCoroutine(
    val model: TelneRelStepOneViewModel,
    val clientName: String?,
    val documentNumber: String,
) {

    suspend operator fun invoke(): Result<Client> {

        return model.getNotebookClientByDocumentUseCase.repository.getClientByDocument(clientName?.lowercase(), documentNumber)
    }
}
