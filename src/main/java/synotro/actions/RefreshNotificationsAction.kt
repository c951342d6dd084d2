/*
 * Fetches a notification page for the given reference on the IO dispatcher and replaces the main
 * notification data, not the pagination data, with it; a null body or a failure is reported
 * instead.
 */
package synotro.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataNotebookNotification
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun ListNotebookNotificationsViewModel.refreshNotificationsAction(codeReference: Int?){
    val result = withContext(Dispatchers.IO){
        fetchNotificationsPage(codeReference)
    }
    // Flags are posted before the result is handled, the reverse of the reload action's order;
    // they clear on every outcome.
    _isFirstLoading.postValue(false)
    _isPaginationLoading.postValue(false)
    _isEnableRefreshLoading.postValue(false)
    _isEnableStateRefresh.postValue(true)
    when(result){
        is Result.Success ->{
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
}
