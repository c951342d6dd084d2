/*
 * Pairs an id with an optional client and an optional error, and writes them to a Parcel as the
 * id, then a 0/1 presence marker and payload for each object. CREATOR reads them back in the same
 * order. The companion supplies a factory with default values and a comparison that handles null
 * and checks nested values through their own companions.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GroupByClient(
    val id: String,
    var client: Client?,
    var messageError: MessageError?
) : Parcelable {

    companion object : BaseCompare<GroupByClient> {
        fun createGroupByClient(
            id: String = "",
            client: Client? = null,
            messageError: MessageError? = null
        ) = GroupByClient(id, client,messageError)

        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupByClient> {
            override fun createFromParcel(parcel: Parcel) = GroupByClient(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Client>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MessageError.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<GroupByClient>(size)
        }

        override fun GroupByClient?.compareContent(other: GroupByClient?): Boolean {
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

            if (id != other.id) return false
            // Because this is a data class, equals would also compare these fields, but here
            // client and messageError are matched through their compareContent comparisons
            // instead.
            if (!with(Client) { client.compareContent(other.client) }) return false
            if (!with(MessageError) { messageError.compareContent(other.messageError) }) return false

            return true
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (client == null) 0 else 1)
        client?.writeToParcel(parcel, flags)

        parcel.writeInt(if (messageError == null) 0 else 1)
        messageError?.writeToParcel(parcel, flags)
    }

}
