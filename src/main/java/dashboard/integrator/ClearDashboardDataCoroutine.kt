/*
 * Clears two stores of dashboard data in turn on the IO dispatcher: first the invoicing document
 * reports, then the inventory products held in the product repository's local source.
 */
package dashboard.integrator

import app.repository.NotebookInventoryProductRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorViewModel

internal class ClearDashboardDataCoroutine(
    private val viewModel: DashboardIntegratorViewModel,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.deleteInvoicingDocumentReportsUseCase.delete()
        }
        // Starts only once the first deletion has returned.
        withContext(Dispatchers.IO) {
            (viewModel.notebookInventoryProductByGroupRepository as NotebookInventoryProductRepositoryImpl)
                .localSource
                .deleteInventoryProducts()
        }
    }
}
