/*
 * Holds the document and client fields of a new quote form and flattens them into an Android
 * Parcel so the form can be passed between components. writeToParcel and createFromParcel must
 * handle the same seven fields in the same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class FormNewQuote(
    var documentNumberId: Int,
    var txtDocumentNumber: String,
    var txtClientName: String,
    var txtPhone: String,
    var txtAddress: String,
    var txtEmail: String,
    var txtObservations: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(documentNumberId)
        parcel.writeString(txtDocumentNumber)
        parcel.writeString(txtClientName)
        parcel.writeString(txtPhone)
        parcel.writeString(txtAddress)
        parcel.writeString(txtEmail)
        parcel.writeString(txtObservations)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormNewQuote> {
        /**
         * Fields are read back in write order. Each readString result is forced non-null, so a
         * parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): FormNewQuote {
            return FormNewQuote(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FormNewQuote?> {
            return arrayOfNulls(size)
        }
    }
}
