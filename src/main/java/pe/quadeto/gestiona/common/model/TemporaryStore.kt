/*
 * Holds a store with its owning company and flattens it into a Parcel as id, name, then the
 * company's own fields inline.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class TemporaryStore (

    val id: String,

    val name: String,

    val company: TemporaryCompany

): Parcelable {
    /**
     * The company is read straight from the same parcel with no presence flag, matching
     * writeToParcel, which always writes one since the field is non-null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        TemporaryCompany.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        company.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemporaryStore> = object : Parcelable.Creator<TemporaryStore> {
            override fun createFromParcel(source: Parcel): TemporaryStore = TemporaryStore(source)
            override fun newArray(size: Int): Array<TemporaryStore?> = arrayOfNulls(size)
        }
    }
}
