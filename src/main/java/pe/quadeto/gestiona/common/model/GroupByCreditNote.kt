/*
 * Pairs an id with an optional credit note and an optional error, and writes them to a Parcel as
 * the id, then a 0/1 presence marker and payload for each object. CREATOR reads them back in the
 * same order. The companion offers a factory with default values and a comparison that handles
 * null and delegates to the nested types' comparisons.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GroupByCreditNote(val id: String, val creditNote: CreditNote?, var messageError: MessageError?) : Parcelable {

    companion object : BaseCompare<GroupByCreditNote> {
        fun createGroupByCreditNote(
            id: String = "",
            creditNote: CreditNote? = null,
            messageError: MessageError? = null
        ) = GroupByCreditNote(id, creditNote, messageError)

        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupByCreditNote> {
            override fun createFromParcel(parcel: Parcel) = GroupByCreditNote(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<CreditNote>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MessageError.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<GroupByCreditNote>(size)
        }

        override fun GroupByCreditNote?.compareContent(other: GroupByCreditNote?): Boolean {
            if (
                this == null && other == null
            ) {
                return true
            }

            if (
                this == null || other == null
            ) {
                return false
            }

            // Returns false as soon as the id, credit note or error differs, checked in that
            // order. Two nulls count as equal; one null counts as unequal.
            if (id != other.id) return false
            if (!with(CreditNote) { creditNote.compareContent(other.creditNote) }) return false
            if (!with(MessageError) { messageError.compareContent(other.messageError) }) return false

            return true
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writing the marker before the payload matches the read order in createFromParcel; a null
        // creditNote leaves only this 0 in the Parcel.
        parcel.writeInt(if (creditNote == null) 0 else 1)
        creditNote?.writeToParcel(parcel, flags)
        parcel.writeInt(if (messageError == null) 0 else 1)
        messageError?.writeToParcel(parcel, flags)
    }

}
