package app.creditnote

import app.contract.CreditNoteReportRepository
import pe.quadeto.gestiona.common.model.DataCreditNoteReport
import pe.quadeto.gestiona.common.platform.Result

/**
 * Reads one page of the credit note report for a date range; a failure gives null.
 */
class ExportCreditNoteReportUseCase(val creditNoteReportRepository: CreditNoteReportRepository) {
    suspend operator fun invoke(page: Int?, startDate: String?, endDate: String?, size: Int?): DataCreditNoteReport? =
        (creditNoteReportRepository.getCreditNoteReport(page, startDate.orEmpty(), endDate.orEmpty(), size)
            as? Result.Success)?.response

}
