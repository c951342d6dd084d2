/*
 * Holds optional recipient contact details that travel through a Parcel and can be compared field
 * by field. writeToParcel writes the five nullable strings in a fixed order, and Creator reads
 * them back in the same order. Because this is a plain class with no equals override, the
 * companion's compareContent is what checks two instances by content.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class Addressee(
    var documentType: String? = null,
    var documentNumber: String? = null,
    var name: String? = null,
    var address: String? = null,
    var phone: String? = null,
): Parcelable {

    companion object: BaseCompare<Addressee> {
        @JvmField
        val CREATOR: Parcelable.Creator<Addressee> = Creator()

        /**
         * Two nulls count as equal and a single null as different. Otherwise it returns false at
         * the first field that differs, so two addressees with every field null are equal.
         */
        override fun Addressee?.compareContent(other: Addressee?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false

            if (this.documentType != other.documentType) return false

            if (this.documentNumber != other.documentNumber) return false

            if (this.name != other.name) return false

            if (this.address != other.address) return false

            if (this.phone != other.phone) return false

            return true
        }
    }

    class Creator : Parcelable.Creator<Addressee> {
        /**
         * Nothing here uses !!, so any field written as null by writeToParcel comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Addressee {
            return Addressee(
                documentType = parcel.readString(),
                documentNumber = parcel.readString(),
                name = parcel.readString(),
                address = parcel.readString(),
                phone = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Addressee?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentType)
        parcel.writeString(documentNumber)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(phone)
    }
}
