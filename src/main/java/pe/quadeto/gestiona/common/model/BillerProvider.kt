/*
 * BillerProvider is a parcelable id and name pair, written and read back in that order;
 * BillerConfig nests it inline after a presence flag.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class BillerProvider(
    val id: String,
    val name: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(name)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<BillerProvider> {
        override fun createFromParcel(parcel: Parcel): BillerProvider {
            // Both reads assert non-null, so a parcel holding a null string throws
            // NullPointerException here.
            return BillerProvider(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BillerProvider?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillerProvider> = Creator()
    }
}
