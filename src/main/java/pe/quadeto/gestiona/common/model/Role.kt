/*
 * Parcels a role's id and name by hand: writeToParcel writes them in order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Role(
    val id: String,
    val name: String
) : Parcelable {

    /**
     * Throws if either string read back is null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Role> {
            override fun createFromParcel(parcel: Parcel): Role = Role(parcel)

            override fun newArray(size: Int): Array<Role?> = arrayOfNulls(size)
        }
    }
}
