/*
 * Holds a credit note report repository and declares no operations.
 */
package app.creditnote

import app.contract.CreditNoteReportRepository

class DeleteCreditNoteReportUseCase(val creditNoteReportRepository: CreditNoteReportRepository) {}
