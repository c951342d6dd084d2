package app.coroutine

import app.contract.PopUpRepository
import pe.quadeto.gestiona.common.PopUpTypeEnum
import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.platform.Result
import storage.PopUpDismissedStore

/**
 * PopUpChecker - decides whether a PopUp should be shown.
 */
class PopUpChecker(
    private val integratorPopUpRepository: PopUpRepository,
    private val popUpCache: PopUpDismissedStore
) {

    /**
     * Check if a PopUp should be displayed.
     *
     * @param cachePopUpId Current cached PopUp id (can be null)
     * @return [Result.Success] with the PopUp if it should be shown,
     *         [Result.Success] with null if not,
     *         [Result.Failure] when the repository returns a failure
     */
    suspend fun getPopUp(cachePopUpId: String?): Result<NotificationPopUp?> {
        return when (val result = integratorPopUpRepository.getPopUp()) {
            is Result.Success -> {
                // Only the first popup in the response is considered; a null or empty list gives
                // null.
                val popUpResult = result.response?.firstOrNull()
                // The read check uses the cached id passed in, not the id of the fetched popup.
                val storeAlreadyReadPopUp = popUpCache.isDismissed(cachePopUpId)

                when {
                    // A prediction popup is shown whenever the cached id is not in the cache, even
                    // if its id equals that id.
                    popUpResult?.type == PopUpTypeEnum.PREDICTION.value && !storeAlreadyReadPopUp ->
                        Result.Success(popUpResult)
                    // Any other popup is shown only when its id differs from the cached id.
                    popUpResult?.id != cachePopUpId -> Result.Success(popUpResult)
                    else -> Result.Success(null)
                }
            }
            is Result.Failure -> Result.Failure(result.exception)
        }
    }
}
