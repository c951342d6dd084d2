/*
 * Supplies a value on demand for the fragment: index 0 returns the fragment itself, while any
 * other index calls backupDelivery with the current place and the cart id when one exists, then
 * returns Unit.
 */
package app.notebook3

import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowFragment

class JalbeViaNowSupplier(private val fragment: JalbeViaNowFragment, private val i: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (i) {
            0 -> {
                return fragment
            }
            else -> {
                with(fragment) {
                    orderCartId?.let {
                        backupDelivery(deliveryPlaceId, it)
                    }
                }
                return Unit
            }
        }
    }
}
