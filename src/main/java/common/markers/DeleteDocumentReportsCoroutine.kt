package common.markers

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel

// Deletes the invoicing document reports and returns the use case's result
class DeleteDocumentReportsCoroutine(val viewModel: ListVouchersViewModel) :
    suspend (CoroutineScope) -> Any? {
    /**
     * The scope is not used; the use case result is passed back untyped.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.deleteInvoicingDocumentReportsUseCase.execute()
    }
}
