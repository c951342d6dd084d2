/*
 * Wraps an OrderProduct with an id and a selection flag, and parcels them as the id, the nested
 * product, then the flag as 1 or 0, which Creator reads back in the same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class OrderProductoSelect(
        val id: String,
        var orderProduct: OrderProduct,
        var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // orderProduct is non-null, so it is written directly with no presence int, and the
        // creator reads it right after id.
        orderProduct.writeToParcel(out, flags)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderProductoSelect> = Creator()
    }

    class Creator : Parcelable.Creator<OrderProductoSelect> {

        override fun createFromParcel(parcel: Parcel): OrderProductoSelect {
            return OrderProductoSelect(
                    parcel.readString()!!,
                    parcelableCreator<OrderProduct>().createFromParcel(parcel),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderProductoSelect?> {
            return arrayOfNulls(size)
        }
    }

}
