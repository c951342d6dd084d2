/*
 * Clears the stored reports through the repository's local source and returns that call's Int
 * result.
 */
package app.creditnote

import app.contract.CreditNoteReportRepository
import app.repository.CreditNoteReportRepositoryImpl

/**
 * Deletes the credit note reports kept locally.
 */
class GetCreditNoteReportsUseCase(val creditNoteReportRepository: CreditNoteReportRepository) {
    /**
     * Any repository other than CreditNoteReportRepositoryImpl makes this cast throw.
     */
    suspend operator fun invoke(): Int =
        (creditNoteReportRepository as CreditNoteReportRepositoryImpl).localSource.deleteCreditNoteReports()

}
