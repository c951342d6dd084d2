/*
 * Carries an id, a code, one addressee and a list of addressees, all optional, and parcels them in
 * that order. Each object value is preceded by a 0/1 presence flag, and the list also by its size,
 * so createFromParcel reads exactly what writeToParcel wrote. Unlike the paging models, it is a
 * plain class, so it has no generated equals or copy.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class DataNewSolsaRex(
    val id: String? = null,
    val code: String? = null,
    val guideRemissionAddressee: Addressee? = null,
    val guideRemissionAddressees: List<Addressee>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so id and code need no
        // presence flag.
        parcel.writeString(id)
        parcel.writeString(code)
        when {
            guideRemissionAddressee == null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                guideRemissionAddressee.writeToParcel(parcel, flags)
            }
        }
        when {
            guideRemissionAddressees == null -> {
                parcel.writeInt(0)
            }
            else -> {
                // presence flag, then size, then each item
                parcel.writeInt(1)
                parcel.writeInt(guideRemissionAddressees.size)
                for (item in guideRemissionAddressees) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataNewSolsaRex> {
        override fun createFromParcel(parcel: Parcel): DataNewSolsaRex {
            val id = parcel.readString()
            val code = parcel.readString()
            // The single addressee must be read before the list flag, mirroring the write order.
            // Swapping them would read addressee data as the flag.
            val guideRemissionAddressee =
                if (parcel.readInt() == 0) null else Addressee.CREATOR.createFromParcel(parcel)
            var guideRemissionAddressees: ArrayList<Addressee>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                guideRemissionAddressees = ArrayList(size)
                var i = 0
                while (i != size) {
                    guideRemissionAddressees.add(Addressee.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return DataNewSolsaRex(id, code, guideRemissionAddressee, guideRemissionAddressees)
        }

        override fun newArray(size: Int): Array<DataNewSolsaRex?> {
            return arrayOfNulls(size)
        }
    }
}
