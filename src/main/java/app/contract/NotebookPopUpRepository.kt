/*
 * Suspending fetch of pop-ups and saving of an answer.
 */
package app.contract

import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest

/**
 * Repository contract; NotebookPopUpRepositoryImpl implements it.
 */
interface NotebookPopUpRepository {
    suspend fun getPopUp(): Result<List<NotificationPopUp>?>
    /**
     * Unlike in PopUpRepository, the answer request may be null here.
     */
    suspend fun saveAnswer(answerRequest: PopUpAnswerRequest?): Result<Boolean>
}
