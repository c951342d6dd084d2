/*
 * Holds a color choice as a flag plus two resource ids and two RGB values, each defaulting to -1,
 * and makes it Parcelable. writeToParcel writes the flag as 1 or 0 and then the four ints in a
 * fixed order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

internal data class DetailColor(
        var isResColor: Boolean = true,
        var resColor: Int = -1,
        var otherResColor: Int = -1,
        var rgbColor: Int = -1,
        var otherRgbColor: Int = -1
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isResColor) 1 else 0)
        parcel.writeInt(resColor)
        parcel.writeInt(otherResColor)
        parcel.writeInt(rgbColor)
        parcel.writeInt(otherRgbColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailColor> {
            // Reads must follow the exact order of writeToParcel, since a Parcel has no field
            // names; any nonzero first int restores isResColor as true.
            override fun createFromParcel(parcel: Parcel) = DetailColor(
                    isResColor = parcel.readInt() != 0,
                    resColor = parcel.readInt(),
                    otherResColor = parcel.readInt(),
                    rgbColor = parcel.readInt(),
                    otherRgbColor = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<DetailColor>(size)
        }
    }
}
