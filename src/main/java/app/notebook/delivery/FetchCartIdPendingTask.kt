/*
 * Reads the pending cart for this notebook and the view model's user directly from the
 * repository's local source, reaching it through the use case's repository cast to the concrete
 * implementation.
 */
package app.notebook.delivery

import app.repository.JalbeViaCartRepositoryImpl
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel

class FetchCartIdPendingTask(
    private val viewModel: JalbeViaSelectTypeViewModel,
    private val notebookId: String,
) {
    suspend fun run(): JalbeViaCart? {
        // The cast throws ClassCastException if the use case holds any other repository type, and
        // a null userId is passed on as an empty string.
        return (viewModel.getJalbeViaCartIdPendingUseCase
            .repository as JalbeViaCartRepositoryImpl)
            .localSource
            .getJalbeViaCartIdPending(notebookId, viewModel.userId.orEmpty())
    }
}
