/*
 * Describes a delivery time option by id, display name and numeric value, and parcels them as int,
 * string, int.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryTime(
        var deliveryId: Int,
        var deliveryName: String,
        var deliveryValue: Int
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deliveryId)
        parcel.writeString(deliveryName)
        parcel.writeInt(deliveryValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryTime> {
        override fun createFromParcel(parcel: Parcel): DeliveryTime {
            // deliveryName is non-null in the constructor, so the read asserts non-null with !!. A
            // parcel missing that string would throw NullPointerException here.
            return DeliveryTime(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeliveryTime?> {
            return arrayOfNulls(size)
        }
    }

}
