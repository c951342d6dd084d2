/*
 * Suspending fetch of pop-up notifications and sending of an answer to one.
 */
package app.contract

import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest

/**
 * Repository contract; InvoicingPopUpRepositoryImpl implements it.
 */
interface InvoicingPopUpRepository {
    /**
     * Both the list and its items may be null.
     */
    suspend fun fetchPopUp(): Result<List<NotificationPopUp?>?>
    suspend fun sendPopUpAnswer(request: PopUpAnswerRequest): Result<Boolean?>
}
