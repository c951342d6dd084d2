/*
 * Sends a pop-up answer through one of three repositories, reached through the view model's
 * save-answer use cases. The repository is chosen by comparing the answer type with DomainEnum
 * values. Each repository is cast to its concrete class, so a use case that holds another
 * implementation throws ClassCastException. The Result comes back untyped.
 */
package app.prediction

import app.repository.InvoicingPopUpRepositoryImpl
import app.repository.NotebookPopUpRepositoryImpl
import app.repository.PopUpRepositoryImpl
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.dialog.prediction.PredictionPopUpDialogViewModel
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest

// Picks the repository by answer type; unknown types go to the integrator repository.
suspend fun saveAnswer(answerType: String?, prediction: PredictionPopUpDialogViewModel, request: PopUpAnswerRequest): Result<*> {
    return when(answerType) {
        DomainEnum.INTEGRATOR.value -> (prediction.saveAnswerIntegratorPopUpUseCase.integratorPopUpRepository as PopUpRepositoryImpl).saveAnswer(request)
        // The invoice repository is called through sendPopUpAnswer, while the other two use
        // saveAnswer.
        DomainEnum.INVOICE.value -> (prediction.saveAnswerInvoicingPopUpUseCase.invoicingPopUpRepository as InvoicingPopUpRepositoryImpl).sendPopUpAnswer(request)
        DomainEnum.NOTEBOOK.value -> (prediction.saveAnswerNotebookPopUpUseCase.notebookPopUpRepository as NotebookPopUpRepositoryImpl).saveAnswer(request)
        else -> (prediction.saveAnswerIntegratorPopUpUseCase.integratorPopUpRepository as PopUpRepositoryImpl).saveAnswer(request)
    }
}
