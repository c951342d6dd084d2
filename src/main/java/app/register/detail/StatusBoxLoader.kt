/*
 * Fetches whether the notebook status box is open on the IO dispatcher, then stops loading and
 * fires the open or closed event, or hands a failure to the failure handler.
 */
package app.register.detail

import app.support.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

class StatusBoxLoader(val repository: DetailRegisterViewModel) {
    suspend fun loadStatusBox() {
        val result = withContext(Dispatchers.IO) { repository.getNotebookStatusBoxUseCase.fetchQuavoZa() }
        repository.stopLoading()
        if (result is Result.Success) {
            // A success with a null response or isOpened false counts as closed.
            if (result.response?.isOpened == true)
                repository._openBox.triggerEvent()
            else
                repository._closedBox.triggerEvent()
        } else if (result is Result.Failure) {
            repository.handleFailureResultV1(result)
        }
    }
}
