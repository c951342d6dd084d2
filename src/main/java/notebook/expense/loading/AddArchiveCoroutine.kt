/*
 * Stores an archive record through the view model's addArchiveUseCase, suspending until that call
 * returns; it does not switch dispatchers itself.
 */
package notebook.expense.loading

import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseViewModel

internal suspend fun addArchiveCoroutine(
    viewModel: NotebookExpenseViewModel,
    archive: Archive
) {
    viewModel.addArchiveUseCase.addArchive(archive)
}
