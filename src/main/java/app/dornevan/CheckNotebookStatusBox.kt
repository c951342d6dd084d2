/*
 * Queries the notebook status box on the IO dispatcher and routes the result to the view model's
 * open-box event, closed-box event or failure handler, stopping loading for all but an open box.
 */
package app.dornevan

import events.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseViewModel

internal suspend fun checkNotebookStatusBox(viewModel: SummaryNotebookExpenseViewModel) {
    val result = withContext(Dispatchers.IO) { viewModel.getNotebookStatusBoxUseCase.fetchQuavoZa() }
    if (result is Result.Success) {
        // A null response counts as a closed box.
        if (result.response?.isOpened == true) {
            viewModel._openBox.triggerEvent()
        } else {
            viewModel.stopLoading()
            viewModel._closedBox.triggerEvent()
        }
    } else if (result is Result.Failure) {
        viewModel.stopLoading()
        viewModel.handleFailureResultV1(result)
    }
}
