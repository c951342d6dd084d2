/*
 * Marks every notification of the notebook as reviewed on the IO dispatcher, then on success sets
 * the all-reviewed flag and resets the notification total to zero.
 */
package synotro.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun ListNotebookNotificationsViewModel.markAllReviewedAction(){
    val result = withContext(Dispatchers.IO){
        markAllReviewedRequest()
    }
    when(result){
        is Result.Success ->{
            val data = result.response
            // Any non-null response counts as success; its content is not inspected.
            if (data != null) {
                _allNotificationsReviewed.value = true
                _totalNotification.value = 0
            } else {
                showErrorMessageV1(
                    Exception("¡Ocurrió un error!")
                )
            }
        }
        is Result.Failure ->{
            handleFailureResultV1(result)
        }
    }
    // Cleared on every outcome, so the review-all loading state always ends.
    _isFirstLoading.postValue(false)
    _isReviewAllLoading.postValue(false)
}
