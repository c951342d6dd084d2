/*
 * Saves the report list from a fetched page through the add-list use case, and returns without
 * saving when the list is null.
 */
package app.creditnote.reports

import pe.quadeto.gestiona.common.model.DataCreditNoteReport
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel

suspend fun saveCreditNoteReports(
    dataNote: DataCreditNoteReport,
    model: CreditNoteReportsViewModel
) {
    val list = dataNote.listCreditNoteReport ?: return
    model.addListCreditNoteReportUseCase.addListCreditNoteReport(list)
}
