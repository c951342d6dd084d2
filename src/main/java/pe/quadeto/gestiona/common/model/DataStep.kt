/*
 * Holds mutable navigation flags and a target item id, written to a Parcel as three ints in
 * declaration order, with the booleans stored as 1 or 0.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataStep(
    var goToPreviewStep: Boolean = false,
    var goToExitStep: Boolean = false,
    var goToItemById: Int = -1
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataStep> =
            object : Parcelable.Creator<DataStep> {
                override fun createFromParcel(`in`: Parcel) = DataStep(
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<DataStep>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (goToPreviewStep) 1 else 0)
        writeInt(if (goToExitStep) 1 else 0)
        // goToItemById is written as a raw int, so its -1 default comes back unchanged after a
        // round trip.
        writeInt(goToItemById)
        Unit
    }
}
