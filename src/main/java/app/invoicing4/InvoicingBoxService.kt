/*
 * Reads the invoicing box status by casting the injected repository to InvoiceBoxRepositoryImpl
 * and calling getStatusBox. invoke wraps that call and casts its result, so any other repository
 * type fails with ClassCastException.
 */
package app.invoicing4

import app.repository.InvoiceBoxRepositoryImpl
import app.contract.InvoicingBoxRepository
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.platform.Result

class InvoicingBoxService(val invoicingBoxRepository: InvoicingBoxRepository) {

    suspend fun loadInvoicingBox() = (invoicingBoxRepository as InvoiceBoxRepositoryImpl).getStatusBox()

    /** The box status; a success always carries an InfoStatusBox. */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Result<InfoStatusBox> = loadInvoicingBox() as Result<InfoStatusBox>
}
