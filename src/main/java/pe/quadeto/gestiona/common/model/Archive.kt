/*
 * Describes a stored file by id, url, name, extension and class name, and moves it through a
 * Parcel in a fixed field order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Archive(
    val id: Long,
    val url: String,
    val fileName: String,
    val extension: String,
    val className: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Archive> = Creator()
    }

    class Creator : Parcelable.Creator<Archive> {
        override fun createFromParcel(parcel: Parcel): Archive {
            return Archive(
                id = parcel.readLong(),
                url = parcel.readString()!!,
                fileName = parcel.readString()!!,
                extension = parcel.readString()!!,
                className = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Archive?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * with(parcel) sends every write to the given parcel. The long id goes first to match
     * createFromParcel, which calls readLong before reading the four strings and throws on any
     * null string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(url)
        writeString(fileName)
        writeString(extension)
        writeString(className)
    }
}
