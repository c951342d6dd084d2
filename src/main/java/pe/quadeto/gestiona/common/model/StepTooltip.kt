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

    /** The step title under the name the invoicing tour reads. */
    val name: String get() = title

    /** Invoicing tour step two: its next label, finish label and image; none is parcelled. */
    val nextStep: String? get() = textButton

    var finishButtonStep: String? = null

    var voucherImage: Int = 0

    /** Notebook tour: the step's position, as the step eight screen reads it; not parcelled. */
    var descriptionId: Int = 0

    /** Notebook tour: the step text and icon the steps five and eleven show; the icon is not parcelled. */
    val text: String get() = description

    var icon: Int = 0

    /** Notebook tour steps four and nine: string ids of the title and action, and the icon; not parcelled. */
    var titleId: Int = 0

    var actionId: Int = 0

    var iconId: Int? = null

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
