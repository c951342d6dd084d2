/*
 * Holds a name, an optional amount and an int drawable id, and flattens them into an Android
 * Parcel. The CREATOR companion rebuilds instances through the Parcel constructor, which reads the
 * fields in the same order they are written.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class MoneyInfo(
    val name: String,
    val amount: UnitPrecision?,
    val drawableId: Int = -1
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel) },
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The amount goes in as a 0 flag when null, or as a 1 flag followed by its own fields, and
        // the constructor reads that flag before deciding whether to parse anything.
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

    companion object CREATOR : Parcelable.Creator<MoneyInfo> {
        override fun createFromParcel(parcel: Parcel): MoneyInfo {
            return MoneyInfo(parcel)
        }

        override fun newArray(size: Int): Array<MoneyInfo?> {
            return arrayOfNulls(size)
        }
    }

}
