/*
 * Holds how a purchase was paid as a Parcelable record; its companion checks two pay records,
 * either possibly null, for equal content and is called by the purchase comparison.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchasePay(
    val id: String?,
    val wayPay: String?,
    val comment: String?,
    val emittedAt: String?
): Parcelable{
    companion object: BaseCompare<PurchasePay>{
        override fun PurchasePay?.compareContent(other: PurchasePay?): Boolean {
            return when{
                this == null && other == null -> true
                this == null || other == null -> false
                else -> when{
                    // Fields are checked in order and the first mismatch returns false; all four
                    // must match for true.
                    this.id != other.id -> false
                    this.wayPay != other.wayPay -> false
                    this.comment != other.comment -> false
                    this.emittedAt != other.emittedAt -> false
                    else -> true
                }
            }
        }
    }
}
