package app.invoicing4

import app.repository.InvoiceBoxRepositoryImpl
import app.contract.InvoicingBoxRepository

class InvoicingBoxService(val invoicingBoxRepository: InvoicingBoxRepository) {

    /**
     * Works only when the repository is an InvoiceBoxRepositoryImpl; any other implementation
     * throws ClassCastException.
     */
    suspend fun loadInvoicingBox() = (invoicingBoxRepository as InvoiceBoxRepositoryImpl).getStatusBox()

    suspend operator fun invoke() = loadInvoicingBox()
}
