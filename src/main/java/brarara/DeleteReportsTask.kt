package brarara

import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

/**
 * Tarea usada para eliminar los reportes
 */
internal class DeleteReportsTask(private val viewModel: InvoicingDocumentReportsViewModel)  {

    /**
     * Ejecuta la operación y devuelve su resultado
     */
    suspend fun run() =
        viewModel.deleteInvoicingDocumentReportsUseCase.delete()
}
