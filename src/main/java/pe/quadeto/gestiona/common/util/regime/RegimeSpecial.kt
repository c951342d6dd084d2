/*
 * Regime with a fixed percentage of 1.5, the same getter as RegimeGeneral; the value is not
 * parcelled.
 */
package pe.quadeto.gestiona.common.util.regime

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegimeSpecial(
    val id: Int,
    val name: String,
    val code: String,
    val nickName: String
) : BaseRegime(id, name, code, nickName) {

    val percentage: Double
        get() = 1.5
}
