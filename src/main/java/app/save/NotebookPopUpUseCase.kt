/*
 * Reads the notebook repository's pop-up list and returns its first entry when the display rule
 * allows it, or null otherwise. The rule is the same as in InvoicingPopUpUseCase. The first entry
 * is kept when it is an undismissed prediction or when its id differs from the last-shown value
 * passed in. That value also serves as the key into the dismissed store. Failures keep the
 * repository's exception.
 */
package app.save

import app.contract.NotebookPopUpRepository
import app.repository.NotebookPopUpRepositoryImpl
import pe.quadeto.gestiona.common.PopUpTypeEnum
import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.platform.Result
import storage.PopUpDismissedStore

class NotebookPopUpUseCase(
    val notebookPopUpRepository: NotebookPopUpRepository,
    val dismissedPopUpsStore: PopUpDismissedStore
) {

    suspend operator fun invoke(fechaPopUpMostradoTxt: String?): Result<NotificationPopUp?> {

        // A ClassCastException is thrown unless the repository is a NotebookPopUpRepositoryImpl.
        return when (val responseResult =
            (notebookPopUpRepository as NotebookPopUpRepositoryImpl).getPopUp()) {
            is Result.Success -> {

                val popUpToBeDisplayedResponseList =
                    responseResult.response
                // A null or empty list leaves this null, so the result is Success(null).
                val popUpToBeDisplayed =
                    popUpToBeDisplayedResponseList?.firstOrNull()


                // The dismissed flag is keyed by the caller's last-shown value rather than by the
                // pop-up's id.
                val isDismissed = dismissedPopUpsStore.isDismissed(fechaPopUpMostradoTxt)

                // A prediction pop-up is shown until dismissed; any other only when it is not the last one shown
                Result.Success(
                    if (
                        (popUpToBeDisplayed?.type == PopUpTypeEnum.PREDICTION.value
                                &&
                                (!isDismissed))
                        || popUpToBeDisplayed?.id != fechaPopUpMostradoTxt
                    ) {
                        popUpToBeDisplayed
                    } else {
                        // Example: an id "3" pop-up with last shown "3" ends here when it is not
                        // PREDICTION or has been dismissed.
                        null
                    }
                )
            }
            is Result.Failure -> Result.Failure(responseResult.exception)
        }
    }

    // invoke under the name its state-machine continuation (SaveContinuation) re-enters.
    suspend fun getPredictionPopUp(fechaPopUpMostradoTxt: String?) = invoke(fechaPopUpMostradoTxt)
}
