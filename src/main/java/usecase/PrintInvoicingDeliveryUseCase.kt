package usecase

import app.contract.InvoicingDeliveryRepository

/**
 * Prints one invoicing delivery; the delivery confirmation screen's helpers (invoicing.delivery.confirm) call the
 * repository it holds.
 */
class PrintInvoicingDeliveryUseCase(val repository: InvoicingDeliveryRepository)
