/*
 * Returns the fragment itself for index 0. Any other index finishes the host activity when it is
 * attached and returns Unit.
 */
package invoicing.delivery.type

import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeFragment

class InvoicingDeliveryFunctionLambda(
    private val fragment: InvoicingDeliverySelectTypeFragment,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> return fragment
            else -> fragment.activity?.finish()
        }
        return Unit
    }
}
