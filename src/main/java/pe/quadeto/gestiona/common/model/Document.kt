package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A document issued for a voucher, credit note or remission guide, with its own status and its
 * status at SUNAT.
 */
data class Document(
    val id: String,
    val documentType: String,
    val status: String,
    val statusSunat: String,
    val hashCode: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(documentType)
        parcel.writeString(status)
        parcel.writeString(statusSunat)
        parcel.writeString(hashCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<Document> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                return Document(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }

        override fun Document?.compareContent(other: Document?): Boolean {
            if (this == null && other == null) return true
            else if (this == null) return false
            else if (other == null) return false
            return this.id == other.id &&
                    this.documentType == other.documentType &&
                    this.status == other.status &&
                    this.statusSunat == other.statusSunat &&
                    this.hashCode == other.hashCode
        }
    }
}
