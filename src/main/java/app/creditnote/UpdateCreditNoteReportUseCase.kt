package app.creditnote

import app.contract.CreditNoteReportRepository
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result

/**
 * Downloads the credit note report of a date range as Excel; a failure gives null.
 */
class UpdateCreditNoteReportUseCase(val creditNoteReportRepository: CreditNoteReportRepository) {
    suspend operator fun invoke(startDate: String, endDate: String): GenericDownload? =
        (creditNoteReportRepository.downloadExcelCreditNoteReport(startDate, endDate) as? Result.Success)
            ?.response as? GenericDownload

}
