/*
 * Holds an optional delivery date and an extra note for a scheduled delivery, and copies both to
 * and from an Android Parcel. The date is written first and read first, so the reader pairs each
 * string with the right field.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class DeliveryScheduled(
        var dateOfDelivery: String? = null,
        var additionalInformation: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateOfDelivery)
        parcel.writeString(additionalInformation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryScheduled> {
        override fun createFromParcel(parcel: Parcel): DeliveryScheduled {
            return DeliveryScheduled(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryScheduled?> {
            return arrayOfNulls(size)
        }
    }
}
