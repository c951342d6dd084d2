/*
 * Carries a document's selected type id, six text fields and a timestamp, and flattens them to a
 * Parcel so they can be passed between Android components. writeToParcel emits one int, six
 * strings and one long in declaration order. The nested Creator rebuilds the object by reading the
 * same sequence, and CREATOR is the static field through which the platform finds that Creator.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class FormDocument(
    var documentTypeSelectedId: Int,
    var txtDocumentNumber: String,
    var txtCorrelativeNumber: String,
    var txtDate: String,
    var txtCompanyName: String,
    var txtRuc: String,
    var txtSalesConsultantName: String,
    var timeInMillis: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(documentTypeSelectedId)
        parcel.writeString(txtDocumentNumber)
        parcel.writeString(txtCorrelativeNumber)
        parcel.writeString(txtDate)
        parcel.writeString(txtCompanyName)
        parcel.writeString(txtRuc)
        parcel.writeString(txtSalesConsultantName)
        parcel.writeLong(timeInMillis)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormDocument> {
        override fun createFromParcel(parcel: Parcel): FormDocument {
            // Reordering fields in one method but not the other misaligns every later read. A null
            // string in the parcel fails the non-null assertion and throws.
            return FormDocument(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<FormDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormDocument> = Creator()
    }
}
