package deliverycart

import app.repository.LocalDeliveryCartRepository

/** Stores a new invoicing delivery cart with its lines; invoicing.delivery.type.addInvoicingDeliveryCart reads [repository]. */
class AddInvoicingDeliveryCartTransactionUseCaseProtocol(val repository: LocalDeliveryCartRepository)
