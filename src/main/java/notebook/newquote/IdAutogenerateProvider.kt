/*
 * Exposes DeviceUtil.getIdAutogenerate as a function value whose result may be null.
 */
package notebook.newquote

import pe.quadeto.gestiona.common.util.DeviceUtil

object IdAutogenerateProvider {

    val ID_PROVIDER: () -> String? = { DeviceUtil.getIdAutogenerate() }
}
