/*
 * Carries four nullable strings for a delivery and copies them to and from an Android Parcel, so
 * the object can be passed between components. The parcel stores values without names, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class DeliveryConstruction(
        var deliveryAddress: String? = null,
        var reference: String? = null,
        var additionalInformation: String? = null,
        var dateOfTheNextDelivery: String? = null
) : Parcelable {

    /**
     * Writes the fields in constructor order; writeString accepts null, so absent values survive
     * the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryAddress)
        parcel.writeString(reference)
        parcel.writeString(additionalInformation)
        parcel.writeString(dateOfTheNextDelivery)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryConstruction> {
        override fun createFromParcel(parcel: Parcel): DeliveryConstruction {
            return DeliveryConstruction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryConstruction?> {
            return arrayOfNulls(size)
        }
    }
}
