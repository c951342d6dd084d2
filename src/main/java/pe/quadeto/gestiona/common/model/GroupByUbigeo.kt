/*
 * Pairs an id with an optional Ubigeo and an optional MessageError, sends the trio through an
 * Android Parcel and compares two instances field by field. writeToParcel writes the id, then for
 * each nullable object an int flag (1 present, 0 absent) followed by that object's own data.
 * Creator.createFromParcel reads the same sequence back, so the two must stay in step.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class GroupByUbigeo(
    val id: String,
    val ubigeo: Ubigeo?,
    var messageError: MessageError?
) : Parcelable {
    companion object : BaseCompare<GroupByUbigeo> {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupByUbigeo> = Creator()

        fun createGroupByUbigeo(
            id: String = "", ubigeo: Ubigeo? = null, messageError: MessageError? = null
        ): GroupByUbigeo = GroupByUbigeo(
            id,
            ubigeo,
            messageError
        )

        /**
         * Null-aware content equality: two nulls match and a single null does not. Otherwise the
         * id is compared, then each nested object through its own companion's compareContent.
         */
        override fun GroupByUbigeo?.compareContent(other: GroupByUbigeo?): Boolean {
            if (null == this && null == other) return true
            if (null == this) return false
            if (null == other) return false
            if (id != other.id) return false
            // with(Ubigeo) brings the Ubigeo companion's extension into scope, so the nullable
            // ubigeo can call compareContent directly.
            if (!with(Ubigeo) { ubigeo.compareContent(other.ubigeo) }) return false
            if (!with(MessageError) { messageError.compareContent(other.messageError) }) return false
            return true
        }

    }

    class Creator : Parcelable.Creator<GroupByUbigeo> {
        override fun createFromParcel(parcel: Parcel): GroupByUbigeo {
            // Reads in write order. The !! relies on id having been written from the non-null
            // property.
            return GroupByUbigeo(
                parcel.readString()!!,
                if (parcel.readInt() != 0) Ubigeo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) MessageError.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<GroupByUbigeo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        ubigeo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        messageError?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
