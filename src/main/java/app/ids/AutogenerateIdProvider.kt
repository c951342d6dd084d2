package app.ids

import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * Exposes DeviceUtil.getIdAutogenerate as a function value; each call queries it again.
 */
internal object AutogenerateIdProvider : () -> Any? {

    override fun invoke(): Any? = DeviceUtil.getIdAutogenerate()

}
