/*
 * Wraps a single company identifier so it can travel inside an Android Parcel, mostly nested
 * inside TemporaryStore, with id as the only field written and read.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class TemporaryCompany (

    val id: String

): Parcelable {
    /**
     * The non-null assertion throws if the parcel holds a null string here, so writers must always
     * supply an id.
     */
    constructor(source: Parcel) : this(
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemporaryCompany> = object : Parcelable.Creator<TemporaryCompany> {
            override fun createFromParcel(source: Parcel): TemporaryCompany = TemporaryCompany(source)
            override fun newArray(size: Int): Array<TemporaryCompany?> = arrayOfNulls(size)
        }
    }
}
