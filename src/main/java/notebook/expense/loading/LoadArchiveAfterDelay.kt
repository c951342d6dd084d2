/*
 * After a 200 ms pause, looks up an archive by id and class name on the IO dispatcher and
 * publishes it to the model only if one is found.
 */
package notebook.expense.loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseViewModel

internal suspend fun loadArchiveAfterDelay(
    model: NotebookExpenseViewModel,
    archiveId: Long,
    className: String
) {
    delay(200L)
    val resultArchive = withContext(Dispatchers.IO) {
        model.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(archiveId, className)
    }

    // A null result leaves the previous archive value unchanged.
    resultArchive?.let {
        model._archiveFound.value = it
    }
}
