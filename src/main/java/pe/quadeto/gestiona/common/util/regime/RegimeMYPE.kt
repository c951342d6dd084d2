/*
 * Regime whose percentage depends on an amount: 1.0 at or below the threshold from
 * 300.0.multiply(4_950.00), and 1.5 above it.
 */
package pe.quadeto.gestiona.common.util.regime

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import pe.quadeto.gestiona.common.ktx.multiply

@Parcelize
data class RegimeMYPE(
    val id: Int,
    val name: String,
    val code: String,
    val nickName: String
) : BaseRegime(id, name, code, nickName) {

    /**
     * Kept out of the parcel, so it is rebuilt from its initializer after unparcelling.
     */
    @IgnoredOnParcel
    val toUITs = "300UIT"

    fun isMinor(condition: Double): Boolean {
        return condition <= 300.0.multiply(4_950.00)
    }

    fun getPercentage(condition: Double): Double {
        return if (condition <= 300.0.multiply(4_950.00)) 1.0 else 1.5
    }
}
