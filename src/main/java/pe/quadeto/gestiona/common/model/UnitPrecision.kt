/*
 * Parcelable numeric value paired with a precision that defaults to 3; the companion supplies a
 * null-aware content comparison.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnitPrecision(
        var precision: Int = 3,
        var value: Double
) : Parcelable {
    companion object : BaseCompare<UnitPrecision> {
        /**
         * Two nulls match and a single null never does; otherwise precision and value must both be
         * exactly equal, so 1.0 and 1.0000001 differ.
         */
        override fun UnitPrecision?.compareContent(other: UnitPrecision?): Boolean {
            if (this == null && other == null) {
                return true
            }
            if (this == null) {
                return false
            }
            if (other == null) {
                return false
            }
            return this.precision == other.precision && this.value == other.value
        }
    }
}
