/*
 * Suspending reads of the credit note report over a start and end date, as paged data or as an
 * Excel download.
 */
package app.contract

import pe.quadeto.gestiona.common.model.DataCreditNoteReport
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; CreditNoteReportRepositoryImpl implements it.
 */
interface CreditNoteReportRepository {
    /**
     * The payload type is unspecified.
     */
    suspend fun downloadExcelCreditNoteReport(startDate: String, endDate: String): Result<*>
    suspend fun getCreditNoteReport(page: Int?, startDate: String, endDate: String, size: Int?): Result<DataCreditNoteReport>
}
