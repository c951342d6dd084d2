/*
 * Reads the stored credit note list directly from the repository's local source; the cast throws
 * ClassCastException unless the repository is CreditNoteReportRepositoryImpl.
 */
package app.creditnote.reports

import app.repository.CreditNoteReportRepositoryImpl
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel

suspend fun fetchCreditNoteList(viewModel: CreditNoteReportsViewModel) =
    (viewModel.getListCreditNoteReportUseCase.creditNoteReportRepository as CreditNoteReportRepositoryImpl)
        .localSource.getListCreditNoteReport()
