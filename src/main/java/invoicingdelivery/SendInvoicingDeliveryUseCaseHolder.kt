package invoicingdelivery

import app.contract.InvoicingDeliveryRepository

/** Sends an invoicing delivery; the summary and scheduled screens' send steps call [repository]. */
class SendInvoicingDeliveryUseCaseHolder(val repository: InvoicingDeliveryRepository)
