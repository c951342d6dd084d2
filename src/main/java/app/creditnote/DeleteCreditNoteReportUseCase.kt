package app.creditnote

import app.contract.CreditNoteReportRepository

/**
 * Takes a CreditNoteReportRepository; constructing it is its only behaviour.
 */
class DeleteCreditNoteReportUseCase(private val creditNoteReportRepository: CreditNoteReportRepository) {}
