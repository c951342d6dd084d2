package statusbox

import app.contract.InvoiceBoxRepository
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.platform.Result

/**
 * Loads the state of the invoicing cash box (open or closed). The repository reads the user from
 * the session, so the user id of Params is not sent.
 */
class GetInvoicingStatusBoxUseCase(private val invoiceBoxRepository: InvoiceBoxRepository) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(params: Params): Result<InfoStatusBox> =
        invoiceBoxRepository.getStatusBox() as Result<InfoStatusBox>

    /** The same load without Params, as the summary's pieces call it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadInvoicingBox(): Result<InfoStatusBox> = invoiceBoxRepository.getStatusBox() as Result<InfoStatusBox>

    class Params(val userId: String)
}
