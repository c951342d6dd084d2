/*
 * Holds an id with an optional SolsaRex and a mutable MessageError as a Parcelable value. The
 * companion implements BaseCompare, so callers reach compareContent through with(GroupBySolsaRex).
 * Its factory defaults the id to an empty string and both other fields to null.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupBySolsaRex(
    val id: String,
    val solsaRex: SolsaRex?,
    var messageError: MessageError?
) : Parcelable {

    companion object : BaseCompare<GroupBySolsaRex> {

        fun createGroupBySolsaRex(id: String = "", solsaRex: SolsaRex? = null, messageError: MessageError? = null) = GroupBySolsaRex(id, solsaRex, messageError)

        /**
         * Null-tolerant equality: matching nulls pass, a single null fails, and the id is compared
         * before solsaRex and messageError.
         */
        override fun GroupBySolsaRex?.compareContent(other: GroupBySolsaRex?): Boolean {
            if (this == null && other == null) {
                return true
            }
            if (this == null) {
                return false
            }
            if (other == null) {
                return false
            }
            // Each with(...) block puts that type's companion comparer in scope, and the
            // this@compareContent label keeps the outer receiver reachable inside it. Calling the
            // comparers on nullable fields means one null field against a filled one fails.
            return this.id == other.id
                    && with(SolsaRex) { this@compareContent.solsaRex.compareContent(other.solsaRex) }
                    && with(MessageError) { this@compareContent.messageError.compareContent(other.messageError) }
        }
    }

    override fun describeContents(): Int {
        // Zero tells Parcelable that no special objects, such as file descriptors, are written.
        return 0
    }
}
