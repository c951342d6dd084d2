package saleindicators

import app.contract.InvoicingIndicatorRepository
import pe.quadeto.gestiona.common.model.SaleIndicator
import pe.quadeto.gestiona.common.platform.Result

/**
 * Loads the voucher sales indicator between two dates for one voucher type. A missing value is
 * sent empty.
 */
class FetchSaleVoucherUseCase(private val invoicingIndicatorRepository: InvoicingIndicatorRepository) {
    internal val repository get() = invoicingIndicatorRepository

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(from: String?, to: String?, type: String?): Result<SaleIndicator> =
        invoicingIndicatorRepository.loadSaleVoucherIndicator(from.orEmpty(), to.orEmpty(), type.orEmpty())
            as Result<SaleIndicator>
}
