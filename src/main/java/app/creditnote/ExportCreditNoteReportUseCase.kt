package app.creditnote

import app.contract.CreditNoteReportRepository

/**
 * Takes a CreditNoteReportRepository; constructing it is its only behaviour.
 */
class ExportCreditNoteReportUseCase(val creditNoteReportRepository: CreditNoteReportRepository) {

}
