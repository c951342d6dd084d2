/*
 * Holds four flags for higher and lower rotation and higher and lower profit, all false by
 * default, and passes them through a Parcel as ints.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class BalanceFilter(
    var higherRotation: Boolean = false, var lowerRotation: Boolean = false,
    var higherProfit: Boolean = false, var lowerProfit: Boolean = false
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceFilter> = Creator()
    }

    class Creator : Parcelable.Creator<BalanceFilter> {
        override fun createFromParcel(parcel: Parcel): BalanceFilter {
            // Reads the four ints in the order writeToParcel writes them: higherRotation,
            // lowerRotation, higherProfit, lowerProfit. Any nonzero int becomes true, so writing 1
            // for true and 0 for false round-trips each flag.
            return BalanceFilter(
                higherRotation = parcel.readInt() != 0, lowerRotation = parcel.readInt() != 0,
                higherProfit = parcel.readInt() != 0, lowerProfit = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BalanceFilter?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (higherRotation) 1 else 0)
        parcel.writeInt(if (lowerRotation) 1 else 0)
        parcel.writeInt(if (higherProfit) 1 else 0)
        parcel.writeInt(if (lowerProfit) 1 else 0)
    }

}
