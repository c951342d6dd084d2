/*
 * Holds a mutable name, an optional amount and a drawable id that defaults to -1. It is parceled
 * as the name, then a null-flagged amount, then the id, and the CREATOR companion rebuilds it in
 * that same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MoneyType(
    var name: String,
    var amount: UnitPrecision?,
    var drawableId: Int = -1
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel) },
        parcel.readInt()
    )

    /**
     * Converting the object to a string yields only the name, so the amount and drawable id never
     * appear in any text built from toString.
     */
    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        amount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(drawableId)
    }

    companion object CREATOR : Parcelable.Creator<MoneyType> {
        override fun createFromParcel(parcel: Parcel): MoneyType {
            return MoneyType(parcel)
        }

        override fun newArray(size: Int): Array<MoneyType?> {
            return arrayOfNulls(size)
        }
    }

}
