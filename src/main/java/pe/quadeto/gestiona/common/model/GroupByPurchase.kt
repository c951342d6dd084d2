/*
 * Holds an id with an optional Purchase and a mutable MessageError as a Parcelable value. Its
 * companion adds a factory whose arguments all default, and a comparison that checks nulls, then
 * the id, then delegates to the Purchase and MessageError comparers.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupByPurchase(
    val id: String,
    val purchase: Purchase?,
    var messageError: MessageError?
) : Parcelable {

    companion object : BaseCompare<GroupByPurchase> {

        fun createGroupByPurchase(id: String = "", purchase: Purchase? = null, messageError: MessageError? = null) = GroupByPurchase(id, purchase, messageError)

        override fun GroupByPurchase?.compareContent(other: GroupByPurchase?): Boolean {
            if (this == null && other == null) {
                return true
            }
            if (this == null) {
                return false
            }
            if (other == null) {
                return false
            }
            // Evaluation stops at the first mismatch, so a differing id skips both nested
            // comparisons.
            return this.id == other.id
                    && with(Purchase) { this@compareContent.purchase.compareContent(other.purchase) }
                    && with(MessageError) { this@compareContent.messageError.compareContent(other.messageError) }
        }
    }

    override fun describeContents(): Int {
        // Zero tells Parcelable that the parcel carries no file descriptors or other special
        // objects.
        return 0
    }
}
