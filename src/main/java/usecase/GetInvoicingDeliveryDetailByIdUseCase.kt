package usecase

import app.contract.InvoicingDeliveryRepository

/**
 * Reads one invoicing delivery's detail; the delivery confirmation screen's helpers (invoicing.delivery.confirm) call the
 * repository it holds.
 */
class GetInvoicingDeliveryDetailByIdUseCase(val repository: InvoicingDeliveryRepository)
