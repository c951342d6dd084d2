/*
 * Fetches the next notification page off the main thread and stores it in the pagination data,
 * which is kept apart from the list that refresh and reload replace.
 */
package synotro.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataNotebookNotification
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun ListNotebookNotificationsViewModel.loadNextPageAction(codeReference: Int?){
    val result = withContext(Dispatchers.IO){
        dataNotificationCoroutine(this@loadNextPageAction, codeReference)
    }
    when(result){
        is Result.Success ->{
            // A success without a body counts as an error and is shown as a generic message.
            val data = result.response as DataNotebookNotification?
            if (data != null) {
                _dataNotebookNotificationPagination.value = data!!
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
    // Reached on every outcome, so all loading flags are cleared and the refresh state is enabled
    // again.
    _isFirstLoading.postValue(false)
    _isPaginationLoading.postValue(false)
    _isEnableRefreshLoading.postValue(false)
    _isEnableStateRefresh.postValue(true)
}
