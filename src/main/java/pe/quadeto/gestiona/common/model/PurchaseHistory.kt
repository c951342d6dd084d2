/*
 * Holds one edit-history entry of a purchase as a Parcelable record, with a companion that tells
 * whether two entries, either possibly null, match.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistory(
    val documentType: String?,
    val documentCode: String?,
    val createdAt: String?
): Parcelable{
    companion object: BaseCompare<PurchaseHistory>{
        override fun PurchaseHistory?.compareContent(other: PurchaseHistory?): Boolean {
            return when{
                // Two nulls count as equal and one null as different; otherwise all three fields
                // must match, the same result the data-class equals gives.
                this == null && other == null -> true
                this == null || other == null -> false
                else -> when{
                    this.documentType != other.documentType -> false
                    this.documentCode != other.documentCode -> false
                    this.createdAt != other.createdAt -> false
                    else -> true
                }
            }
        }
    }
}
