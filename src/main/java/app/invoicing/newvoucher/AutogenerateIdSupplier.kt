/*
 * Supplies a fresh value from DeviceUtil.getIdAutogenerate on each invoke.
 */
package app.invoicing.newvoucher

import pe.quadeto.gestiona.common.util.DeviceUtil

object AutogenerateIdSupplier : Function0<Any> {
    override fun invoke(): Any = DeviceUtil.getIdAutogenerate()
}
