/*
 * Holds six text fields of a client form and flattens them into an Android Parcel so the object
 * can be passed between components. writeToParcel writes the strings in a fixed order, and the
 * nested Creator reads them back in that same order. The companion CREATOR is the field the
 * platform looks up to rebuild instances.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class FormData(
    var txtEmail: String,
    var txtClientName: String,
    var txtNumberPhone: String,
    var txtAddress: String,
    var documentType: String,
    var documentNumber: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(txtEmail)
        parcel.writeString(txtClientName)
        parcel.writeString(txtNumberPhone)
        parcel.writeString(txtAddress)
        parcel.writeString(documentType)
        parcel.writeString(documentNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormData> {
        /**
         * Reads must follow the write order exactly. Each readString is asserted non-null, so a
         * parcel carrying a null string throws here instead of building a FormData.
         */
        override fun createFromParcel(parcel: Parcel): FormData {
            return FormData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FormData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormData> = Creator()
    }
}
