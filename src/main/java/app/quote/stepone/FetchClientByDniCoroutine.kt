package app.quote.stepone

import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel

class FetchClientByDniCoroutine(
    val model: TelneRelStepOneViewModel,
    val dni: String,
) {

    /**
     * Returns the repository result untyped. The caller matches it against Result.Success and
     * Result.Failure.
     */
    suspend operator fun invoke(): Any? {

        return model.getNotebookClientByDniUseCase.repository.getClientByDni(dni)
    }
}
