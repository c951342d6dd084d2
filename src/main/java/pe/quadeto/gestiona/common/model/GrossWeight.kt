/*
 * Flattens a weight record into an Android Parcel and rebuilds it: writeToParcel writes the id,
 * then a 0/1 presence flag before each nullable field. The nested Creator, exposed through
 * CREATOR, reads the same sequence back in the same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class GrossWeight(
    val id: String,
    var unitProduct: UnitProduct? = null,
    val totalWeight: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (unitProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because unitProduct is a var, so the null check above cannot
            // smart-cast it.
            unitProduct?.writeToParcel(parcel, flags)
        }
        // Example: id "a", no unitProduct and totalWeight 2.5 write "a", 0, 1, 2.5.
        if (totalWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalWeight)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GrossWeight> {
        override fun createFromParcel(parcel: Parcel): GrossWeight {
            return GrossWeight(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<GrossWeight?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrossWeight> = Creator()
    }
}
