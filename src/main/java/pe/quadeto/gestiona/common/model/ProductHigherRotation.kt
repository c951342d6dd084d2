/*
 * Represents a product with an id, name, unit and quantity, sends it through a Parcel and offers a
 * field-wise comparison. It is a plain class, so == checks identity, and compareContent in the
 * companion is the way to test for equal content. writeToParcel and the private constructor keep
 * the same order of three strings followed by a double.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class ProductHigherRotation(
    val id: String,
    val name: String,
    val unit: String,
    val quantity: Double
) : Parcelable {
    companion object : BaseCompare<ProductHigherRotation> {
        /* both values null = True, single value null = False */
        override fun ProductHigherRotation?.compareContent(other: ProductHigherRotation?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false
            // Compares the quantity Doubles with ==, so 0.0 equals -0.0 while NaN never equals
            // itself.
            return  id == other.id
                &&  name == other.name
                &&  unit == other.unit
                &&  quantity == other.quantity
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProductHigherRotation> = object : Parcelable.Creator<ProductHigherRotation> {
            override fun createFromParcel(parcel: Parcel): ProductHigherRotation {
                return ProductHigherRotation(parcel)
            }

            override fun newArray(size: Int): Array<ProductHigherRotation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null string for id, name or unit makes !! throw NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        unit = parcel.readString()!!,
        quantity = parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(unit)
        dest.writeDouble(quantity)
    }
}
