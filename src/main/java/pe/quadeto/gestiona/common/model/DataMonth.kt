/*
 * Pairs a month label with an optional UnitPrecision amount. It parcels the label string, then a
 * 0/1 presence flag, then the amount's own fields when the amount is present.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DataMonth(
    val month: String,
    val amount: UnitPrecision?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        when (amount) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataMonth> {
        override fun createFromParcel(parcel: Parcel): DataMonth {
            // The month is read back with !!, so a null string at this position makes reading
            // throw. parcelableCreator from kotlinx.parcelize fetches UnitPrecision's creator to
            // rebuild what the amount's writeToParcel wrote.
            return DataMonth(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DataMonth?> {
            return arrayOfNulls(size)
        }
    }
}
