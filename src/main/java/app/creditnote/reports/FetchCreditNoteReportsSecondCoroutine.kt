/*
 * Calls the view model's credit-note report repository directly, passing page, date range and
 * limit through unchanged, on the caller's dispatcher, and returns its result.
 */
package app.creditnote.reports

import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel

suspend fun fetchCreditNoteReports(
    model: CreditNoteReportsViewModel,
    page: Int?,
    startDate: String,
    endDate: String,
    limit: Int
) = model.getDataCreditNoteReportUseCase.repository.getCreditNoteReport(page, startDate, endDate, limit)
