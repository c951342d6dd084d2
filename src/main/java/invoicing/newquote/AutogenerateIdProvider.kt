/*
 * Exposes DeviceUtil.getIdAutogenerate as a no-argument function, with one shared instance kept in
 * the companion.
 */
package invoicing.newquote

import pe.quadeto.gestiona.common.util.DeviceUtil

class AutogenerateIdProvider : Function0<Any?> {
    override fun invoke(): Any? = DeviceUtil.getIdAutogenerate()

    companion object {
        val instance: AutogenerateIdProvider = AutogenerateIdProvider()
    }
}
