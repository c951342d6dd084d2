/*
 * Holds two nullable strings, extra information and the next delivery date, and moves them through
 * an Android Parcel. writeToParcel and createFromParcel use the same order, and swapping either
 * one would silently exchange the two values.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class DeliveryStore(
        var additionalInformation: String? = null,
        var dateOfTheNextDelivery: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(additionalInformation)
        parcel.writeString(dateOfTheNextDelivery)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryStore> {
        override fun createFromParcel(parcel: Parcel): DeliveryStore {
            return DeliveryStore(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryStore?> {
            return arrayOfNulls(size)
        }
    }
}
