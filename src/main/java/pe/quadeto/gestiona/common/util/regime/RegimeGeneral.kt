/*
 * Regime with a fixed percentage of 1.5; the getter holds no state, so nothing extra is parcelled.
 */
package pe.quadeto.gestiona.common.util.regime

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegimeGeneral(
    val id: Int,
    val name: String,
    val code: String,
    val nickName: String
) : BaseRegime(id, name, code, nickName) {

    val percentage: Double
        get() = 1.5
}
