/*
 * Suspending sale indicator loads for a date range, either for vouchers by code or for credit
 * notes.
 */
package app.contract

import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; SaleIndicatorRepositoryImpl implements it.
 */
interface InvoicingIndicatorRepository {
    suspend fun loadSaleVoucherIndicator(startDate: String, endDate: String, voucherCode: String): Result<*>
    suspend fun loadSaleCreditNoteIndicator(startDate: String, endDate: String): Result<*>
}
