/*
 * Represents a product line in a delivery cart and writes its Android Parcel form by hand. Each
 * nullable nested object and the nullable quantity is preceded by an int flag, 0 for absent and 1
 * for present. createFromParcel reads that flag before decoding the value, so both methods must
 * visit the fields in the same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class DeliveryProductCart(
        var id: String,
        val name: String? = null,
        val unitProduct: UnitProduct? = null,
        val measurement: String? = null,
        val brand: UnitInformation? = null,
        var quantity: Int? = null,
        var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Without the flag, the reader could not tell whether nested product data follows.
        if (unitProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unitProduct.writeToParcel(parcel, flags)
        }
        parcel.writeString(measurement)
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brand.writeToParcel(parcel, flags)
        }
        val quantity = this.quantity
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            // presence marker followed by the value
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        // isSelected is written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryProductCart> {
        override fun createFromParcel(parcel: Parcel): DeliveryProductCart {
            // Arguments are evaluated in order, so each readInt consumes the next flag or value.
            // For example, flag 1 followed by 5 restores quantity 5, while flag 0 yields null.
            return DeliveryProductCart(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else UnitInformation.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeliveryProductCart?> {
            return arrayOfNulls(size)
        }
    }
}
