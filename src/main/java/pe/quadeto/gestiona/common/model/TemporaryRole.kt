/*
 * Carries a role id and name across Android Parcels; writeToParcel writes id then name, and the
 * Parcel constructor reads them in that same order, so reordering either side swaps the fields.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class TemporaryRole (

    val id: String,

    val name: String

): Parcelable {
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemporaryRole> = object : Parcelable.Creator<TemporaryRole> {
            override fun createFromParcel(source: Parcel): TemporaryRole = TemporaryRole(source)
            override fun newArray(size: Int): Array<TemporaryRole?> = arrayOfNulls(size)
        }
    }
}
