/*
 * Holds one record's id, timestamps, relationship, type, code, reason and payment strings, plus an
 * optional amount. It writes them to and reads them from an Android Parcel. The ten strings go out
 * in declaration order, followed by a 0/1 flag and, when present, the amount's own fields.
 * createFromParcel reads them back in exactly that order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class SolnoZo(
    val id: String,
    val createdAt: String?,
    val updatedAt: String?,
    val relationshipType: String?,
    val relationshipTypeId: String?,
    val typeBalance: String,
    val code: String?,
    val type: String?,
    val reason: String?,
    val wayPay: String?,
    var amount: UnitPrecision?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(relationshipType)
        dest.writeString(relationshipTypeId)
        dest.writeString(typeBalance)
        dest.writeString(code)
        dest.writeString(type)
        dest.writeString(reason)
        dest.writeString(wayPay)
        // The flag tells the reader whether amount's fields follow. Because amount is a var, the
        // !! below reads the property again after this check.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amount!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SolnoZo> {
        override fun createFromParcel(parcel: Parcel): SolnoZo {
            // The reads must match the write order. id and typeBalance are non-null, so a null
            // read for either throws.
            return SolnoZo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else
                    parcelableCreator<UnitPrecision>().run { createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SolnoZo?> {
            return arrayOfNulls<SolnoZo?>(size)
        }
    }

}
