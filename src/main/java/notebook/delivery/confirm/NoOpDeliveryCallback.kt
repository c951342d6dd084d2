/*
 * Delivery callback that ignores its argument, including null.
 */
package notebook.delivery.confirm

import pe.quadeto.gestiona.common.model.JalbeVia

object NoOpDeliveryCallback : (JalbeVia?) -> Unit {
    override fun invoke(delivery: JalbeVia?) {
    }
}
