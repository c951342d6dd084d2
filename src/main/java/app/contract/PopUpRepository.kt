/*
 * Suspending fetch of pop-ups and saving of an answer.
 */
package app.contract

import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest

/**
 * Repository contract; PopUpRepositoryImpl implements it.
 */
interface PopUpRepository {
    suspend fun getPopUp(): Result<List<NotificationPopUp>?>
    /**
     * The payload is star-projected, so it has no declared type.
     */
    suspend fun saveAnswer(popUpAnswerRequest: PopUpAnswerRequest): Result<*>
}
