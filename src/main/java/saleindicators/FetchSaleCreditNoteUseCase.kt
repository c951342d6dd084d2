package saleindicators

import app.contract.InvoicingIndicatorRepository
import pe.quadeto.gestiona.common.model.SaleIndicator
import pe.quadeto.gestiona.common.platform.Result

/**
 * Loads the credit note indicator between two dates. A missing date is sent empty.
 */
class FetchSaleCreditNoteUseCase(private val invoicingIndicatorRepository: InvoicingIndicatorRepository) {
    internal val repository get() = invoicingIndicatorRepository

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(from: String?, to: String?): Result<SaleIndicator> =
        invoicingIndicatorRepository.loadSaleCreditNoteIndicator(from.orEmpty(), to.orEmpty())
            as Result<SaleIndicator>
}
