package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class StepTooltip(
    var title: String,
    var description: String
) : Parcelable {

    /**
     * Label of the tour's forward button. The steps built from the menu carry none, and it is not
     * parcelled.
     */
    var textButton: String? = null

    val next: String? get() = textButton
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<StepTooltip> {
        /**
         * Reads the strings in the order writeToParcel wrote them. Both fields are non-null there,
         * so the !! checks hold for those parcels.
         */
        override fun createFromParcel(parcel: Parcel): StepTooltip {
            return StepTooltip(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StepTooltip>(size)
    }
}
