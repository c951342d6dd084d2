/*
 * Immutable record of a company's identifiers, address parts, codes, subscription state and
 * creation text, passed between Android components as a Parcelable. writeToParcel writes the nine
 * strings and the boolean in declaration order, and the CREATOR companion reads them back in the
 * same order, so any new or reordered field must change in both places.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Company(
    val id: String,
    val zipCode: String,
    val urbanization: String,
    val province: String,
    val department: String,
    val district: String,
    val notebookCode: String,
    val invoiceCode: String,
    val subscriptionEnabled: Boolean,
    val createdAt: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(zipCode)
        out.writeString(urbanization)
        out.writeString(province)
        out.writeString(department)
        out.writeString(district)
        out.writeString(notebookCode)
        out.writeString(invoiceCode)
        // Parcel has no plain boolean write here, so the flag is stored as 1 or 0, and any nonzero
        // value reads back as true.
        out.writeInt(if (subscriptionEnabled) 1 else 0)
        out.writeString(createdAt)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            // !! throws NullPointerException if the parcel holds a null string at this position;
            // the writer always writes non-null values, because every field is non-null.
            val id = parcel.readString()!!
            val zipCode = parcel.readString()!!
            val urbanization = parcel.readString()!!
            val province = parcel.readString()!!
            val department = parcel.readString()!!
            val district = parcel.readString()!!
            val notebookCode = parcel.readString()!!
            val invoiceCode = parcel.readString()!!
            val subscriptionEnabled = parcel.readInt() != 0
            val createdAt = parcel.readString()!!
            return Company(
                id,
                zipCode,
                urbanization,
                province,
                department,
                district,
                notebookCode,
                invoiceCode,
                subscriptionEnabled,
                createdAt
            )
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
