package deliverycart

import app.repository.LocalDeliveryCartRepository

/** Finds the user's pending delivery cart of a voucher; invoicing.delivery.type.getPendingDeliveryCartId reads [repository]. */
class GetInvoicingDeliveryCartIdPendingUseCaseProtocol(val repository: LocalDeliveryCartRepository)
