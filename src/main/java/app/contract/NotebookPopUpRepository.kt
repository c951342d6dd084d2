package app.contract

import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest

/**
 * What NotebookPopUpRepository offers; the screens and use cases hold this type and the DI module binds
 * NotebookPopUpRepositoryImpl to it.
 */
interface NotebookPopUpRepository {
    suspend fun getPopUp(): Result<List<NotificationPopUp>?>

    suspend fun saveAnswer(answerRequest: PopUpAnswerRequest?): Result<Boolean>
}
