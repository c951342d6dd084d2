/*
 * Returns the credit note reports held by the repository's local source, without going through the
 * repository contract.
 */
package app.creditnote

import app.contract.CreditNoteReportRepository
import app.repository.CreditNoteReportRepositoryImpl
import pe.quadeto.gestiona.common.model.CreditNoteReport

/**
 * Reads the credit note reports kept locally.
 */
class ListCreditNoteReportsUseCase(val creditNoteReportRepository: CreditNoteReportRepository) {
    /**
     * The repository must be a CreditNoteReportRepositoryImpl, or the cast throws.
     */
    suspend operator fun invoke(): List<CreditNoteReport> =
        (creditNoteReportRepository as CreditNoteReportRepositoryImpl).localSource.getListCreditNoteReport()

}
