package app.creditnote

import app.contract.CreditNoteReportRepository

/**
 * Takes a CreditNoteReportRepository; constructing it is its only behaviour.
 */
class GetCreditNoteReportsUseCase(val creditNoteReportRepository: CreditNoteReportRepository) {

}
