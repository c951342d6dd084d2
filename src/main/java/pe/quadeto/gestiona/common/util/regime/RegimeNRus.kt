/*
 * Regime that maps a total to a pair of values by band.
 */
package pe.quadeto.gestiona.common.util.regime

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegimeNRus(
    val id: Int,
    val name: String,
    val code: String,
    val nickName: String
) : BaseRegime(id, name, code, nickName) {
    /**
     * Bands are inclusive: 5000 gives (5000.00, 20.00), 6000 gives (8000.00, 50.00), and anything
     * above 8000 gives (0.0, 0.0).
     */
    fun getAmount(total: Double): Pair<Double, Double> {
        return if (total <= 5000) Pair(5000.00, 20.00)
        else if (total <= 8000) Pair(8000.00, 50.00)
        else Pair(0.0, 0.0)
    }
}
