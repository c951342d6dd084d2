package app.quote.stepone

import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel

class FetchClientByDniCoroutine(
    val model: TelneRelStepOneViewModel,
    val dni: String,
) {

    /**
     * Returns the repository result. The caller matches it against Result.Success and
     * Result.Failure.
     */
    suspend operator fun invoke(): Result<Client> {

        return model.getNotebookClientByDniUseCase.repository.getClientByDni(dni)
    }
}
