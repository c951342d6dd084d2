/*
 * Carries three optional strings for a notebook step (register type, payment type and payment
 * date) and makes them Parcelable. writeToParcel writes the strings in declaration order, and
 * CREATOR reads them back in that same order because parcel values carry no names.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class NotebookStep(
    var registerType: String? = null,
    var paymentType: String? = null,
    var paymentDate: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel)
    {
        writeString(registerType)
        writeString(paymentType)
        writeString(paymentDate)
    }

    companion object CREATOR : Parcelable.Creator<NotebookStep> {
        override fun createFromParcel(parcel: Parcel) = NotebookStep(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<NotebookStep>(size)
    }
}
