/*
 * Saves a list of credit note reports by handing it straight to the local source of the
 * repository, bypassing the repository contract.
 */
package app.creditnote

import app.contract.CreditNoteReportRepository
import app.repository.CreditNoteReportRepositoryImpl
import pe.quadeto.gestiona.common.model.CreditNoteReport

class AddCreditNoteReportsUseCase(val creditNoteReportRepository: CreditNoteReportRepository) {

    /**
     * The repository must be a CreditNoteReportRepositoryImpl, or the cast throws before anything
     * is stored.
     */
    suspend fun addListCreditNoteReport(listCreditNoteReport: List<CreditNoteReport>) {
        (creditNoteReportRepository as CreditNoteReportRepositoryImpl).localSource.addListCreditNoteReport(
            listCreditNoteReport
        )
    }

}
