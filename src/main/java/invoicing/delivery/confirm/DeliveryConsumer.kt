/*
 * Casts its argument to InvoicingDelivery, throwing on null or any other type, and returns Unit.
 */
package invoicing.delivery.confirm

import pe.quadeto.gestiona.common.model.InvoicingDelivery

/**
 * No-op callback for a delivery.
 */
object DeliveryConsumer : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        val delivery = input as InvoicingDelivery
        return Unit
    }
}
