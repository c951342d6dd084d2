/*
 * Loads the sale voucher indicator for one document type, series and number by casting the view
 * model's vouchers use case repository to SaleIndicatorRepositoryImpl and calling it directly.
 */
package app.indicators.listeners

import app.repository.SaleIndicatorRepositoryImpl
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel

class FetchSaleVouchers(
    private val model: InvoicingIndicatorViewModel,
    private val documentType: String,
    private val series: String,
    private val number: String,
) {
    suspend operator fun invoke() =
        with(model.getSaleVouchersUseCase.repository as SaleIndicatorRepositoryImpl) {
            loadSaleVoucherIndicator(
                documentType,
                series,
                number,
            )
        }
}
