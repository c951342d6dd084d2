/*
 * Carries an action record between Android components as a Parcel. writeToParcel writes the five
 * fields in a fixed order, and Creator reads them back in that same order, so the two lists must
 * change together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Action(
    val id: String,
    val name: String,
    var code: String,
    var description: String,
    var isEnabled: Boolean
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = Creator()
    }

    class Creator : Parcelable.Creator<Action> {
        /**
         * Each string is read with !!, so a null string in the parcel throws here. The flag comes
         * back from an int, and any nonzero value means enabled.
         */
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                code = parcel.readString()!!,
                description = parcel.readString()!!,
                isEnabled = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }
}
