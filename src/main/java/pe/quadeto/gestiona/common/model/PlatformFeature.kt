/*
 * Describes one feature as an icon resource id plus a title and a description. These are parceled
 * in that fixed order with no presence flags, since every field is non-null.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * @property drawableId Feature icon
 * @property title Feature title
 * @property description Feature description
 */
data class PlatformFeature(val drawableId: Int, val title: String, val description: String) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlatformFeature> {
            // Reads the int first, then both strings. The non-null assertions rely on
            // writeToParcel having written non-null strings.
            override fun createFromParcel(parcel: Parcel) = PlatformFeature(
                parcel.readInt(),//drawableId
                parcel.readString()!!,//title
                parcel.readString()!!//description
            )

            override fun newArray(size: Int): Array<PlatformFeature?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(drawableId)//drawableId
        dest.writeString(title)//title
        dest.writeString(description)//description
    }
}
