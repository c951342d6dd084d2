/*
 * Clears the locally stored credit note reports by reaching through the delete use case to its
 * repository's local data source.
 */
package app.creditnote.reports

import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel
import app.repository.CreditNoteReportRepositoryImpl

class DeleteCreditNoteReportsCoroutine(private val viewModel: CreditNoteReportsViewModel) {

    suspend operator fun invoke() = with(viewModel.deleteCreditNoteReportsUseCase) {
        (creditNoteReportRepository as CreditNoteReportRepositoryImpl).localSource.deleteCreditNoteReports()
    }

}
