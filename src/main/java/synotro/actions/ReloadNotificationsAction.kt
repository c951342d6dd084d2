/*
 * Fetches a 15-item notification page on the IO dispatcher and replaces the main notification data
 * with it, reporting a null body or a failure through the view model's error handlers.
 */
package synotro.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataNotebookNotification
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun ListNotebookNotificationsViewModel.reloadNotificationsAction(codeReference: Int?){
    val result = withContext(Dispatchers.IO){
        fetchNotificationsList(codeReference)
    }
    when(result){
        is Result.Success ->{
            // Casting to a nullable type lets a success with no body reach the error branch.
            val data = result.response as DataNotebookNotification?
            if (data != null) {
                _dataNotebookNotification.value = data!!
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
    // Posted after the result is handled, on every outcome.
    _isFirstLoading.postValue(false)
    _isPaginationLoading.postValue(false)
    _isEnableRefreshLoading.postValue(false)
    _isEnableStateRefresh.postValue(true)
}
