/*
 * Carries one invoicing document summary as a data class that can cross an Android Parcel.
 * writeToParcel and the Parcel constructor are a matched pair: fields go out and come back in one
 * fixed sequence, and each nullable nested object is preceded by an int flag, 0 for absent and 1
 * for present. Any added or reordered field must change both together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class InvoicingDocumentReport(
    val id: String,
    val createdAt: String?,
    val updatedAt: String?,
    val canceledAt: String?,
    val dateOfIssue: String?,
    val code: String?,
    val pay: Pay?,
    var documentType: String?,
    var total: UnitPrecision?,
    var client: Client?
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes; id can be asserted non-null because it is
     * written from a non-null property. A flag of 0 yields null; otherwise the type's creator
     * reads the object that follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Pay>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Client>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(canceledAt)
        parcel.writeString(dateOfIssue)
        parcel.writeString(code)
        if (pay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pay.writeToParcel(parcel, flags)
        }
        parcel.writeString(documentType)
        // Copied to a local because total is a var, so the compiler cannot smart-cast the property
        // after the null check; pay needs no copy because it is a val.
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            total.writeToParcel(parcel, flags)
        }

        val client = this.client
        if (client == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it compiles to the static field Android looks up when unparcelling this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<InvoicingDocumentReport> {
        override fun createFromParcel(parcel: Parcel): InvoicingDocumentReport {
            return InvoicingDocumentReport(parcel)
        }

        override fun newArray(size: Int): Array<InvoicingDocumentReport?> {
            return arrayOfNulls(size)
        }
    }
}
