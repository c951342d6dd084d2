/*
 * Runs addArchiveCoroutine on Dispatchers.IO, so storing the archive happens off the caller's
 * thread, and the caller resumes afterwards.
 */
package notebook.expense.loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseViewModel

internal suspend fun addArchiveDispatchCoroutine(
    viewModel: NotebookExpenseViewModel,
    archive: Archive
) = withContext(Dispatchers.IO) {
    addArchiveCoroutine(viewModel, archive)
}
