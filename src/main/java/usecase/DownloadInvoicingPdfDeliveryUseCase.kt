package usecase

import app.contract.InvoicingDeliveryRepository

/**
 * Gets the PDF link of one invoicing delivery; the delivery confirmation screen's helpers (invoicing.delivery.confirm) call the
 * repository it holds.
 */
class DownloadInvoicingPdfDeliveryUseCase(val repository: InvoicingDeliveryRepository)
