package app.creditnote

import app.contract.CreditNoteReportRepository
import pe.quadeto.gestiona.common.model.DataCreditNoteReport
import pe.quadeto.gestiona.common.platform.Result

/**
 * Reads one page of the credit note report for a date range; a failure gives null.
 */
class ExportCreditNoteReportUseCase(val creditNoteReportRepository: CreditNoteReportRepository) {
    /** The same repository under the name R8's pieces read it by. */
    val repository: CreditNoteReportRepository get() = creditNoteReportRepository
    suspend operator fun invoke(page: Int?, startDate: String?, endDate: String?, size: Int?): DataCreditNoteReport? =
        (creditNoteReportRepository.getCreditNoteReport(page, startDate.orEmpty(), endDate.orEmpty(), size)
            as? Result.Success)?.response

}
