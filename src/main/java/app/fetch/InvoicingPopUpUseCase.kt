/*
 * Fetches the pop-up list from the invoicing repository and decides whether its first entry should
 * be returned for display. The caller passes the last-shown value. It is compared with the
 * pop-up's id and also serves as the key into the dismissed-pop-up store. A repository failure is
 * passed on with the same exception, and a success always wraps either that first pop-up or null.
 */
package app.fetch

import app.contract.InvoicingPopUpRepository
import app.repository.InvoicingPopUpRepositoryImpl
import pe.quadeto.gestiona.common.PopUpTypeEnum
import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.platform.Result
import storage.PopUpDismissedStore

class InvoicingPopUpUseCase(
    val invoicingPopUpRepository: InvoicingPopUpRepository,
    val dismissedPopUpsStore: PopUpDismissedStore
) {

    suspend operator fun invoke(fechaPopUpMostradoTxt: String?): Result<NotificationPopUp?> {

        // The repository must be an InvoicingPopUpRepositoryImpl; any other implementation makes
        // this cast throw ClassCastException.
        return when (val responseResult =
            (invoicingPopUpRepository as InvoicingPopUpRepositoryImpl).fetchPopUp()) {
            is Result.Success -> {

                val popUpToBeDisplayedResponseList =
                    responseResult.response
                // This is null when the response list is null or empty, and then either branch
                // below yields null.
                val popUpToBeDisplayed =
                    popUpToBeDisplayedResponseList?.firstOrNull()


                // The lookup uses the passed-in last-shown value, not the fetched pop-up's id.
                val isDismissed = dismissedPopUpsStore.isDismissed(fechaPopUpMostradoTxt)

                // A prediction pop-up is shown until dismissed; any other only when it is not the last one shown
                Result.Success(
                    if (
                        (popUpToBeDisplayed?.type == PopUpTypeEnum.PREDICTION.value
                                &&
                                (!isDismissed))
                        || popUpToBeDisplayed?.id != fechaPopUpMostradoTxt
                    ) {
                        // Example: a pop-up with id "7" and last shown "7" reaches here only as an
                        // undismissed PREDICTION, while id "8" reaches here whatever its type.
                        popUpToBeDisplayed
                    } else {
                        null
                    }
                )
            }
            is Result.Failure -> Result.Failure(responseResult.exception)
        }
    }

    // invoke under the name its state-machine continuation (FetchContinuation) re-enters.
    suspend fun getPredictionPopUp(fechaPopUpMostradoTxt: String?) = invoke(fechaPopUpMostradoTxt)
}
