/*
 * Holds an id with an optional TelneRel and a mutable MessageError as a Parcelable value. Its
 * companion adds a factory whose arguments all default, and a comparison that checks nulls, then
 * the id, then delegates to the TelneRel and MessageError comparers.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupByTelneRel(
    val id: String,
    val telneRel: TelneRel?,
    var messageError: MessageError?
) : Parcelable {

    companion object : BaseCompare<GroupByTelneRel> {

        fun createGroupByTelneRel(id: String = "", telneRel: TelneRel? = null, messageError: MessageError? = null) = GroupByTelneRel(id, telneRel, messageError)

        override fun GroupByTelneRel?.compareContent(other: GroupByTelneRel?): Boolean {
            if (this == null && other == null) {
                return true
            }
            if (this == null) {
                return false
            }
            if (other == null) {
                return false
            }
            // Evaluation short-circuits, so a differing id skips the nested comparisons.
            return this.id == other.id
                    && with(TelneRel) { this@compareContent.telneRel.compareContent(other.telneRel) }
                    && with(MessageError) { this@compareContent.messageError.compareContent(other.messageError) }
        }
    }

    override fun describeContents(): Int {
        // Zero marks the parcel as holding no file descriptors.
        return 0
    }
}
