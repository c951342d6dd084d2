/*
 * Holds a summary row for a credit note: its id, timestamps and code as strings, plus an optional
 * pay, document type, total and client. It moves through an Android Parcel. writeToParcel and
 * CREATOR share one field order. Nullable nested objects are written behind an int flag of 0 or 1.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CreditNoteReport(
    val id: String,
    val createdAt: String?,
    val updatedAt: String?,
    val canceledAt: String?,
    val code: String?,
    val pay: Pay?,
    var documentType: String?,
    var total: UnitPrecision?,
    var client: Client?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditNoteReport> {
            // The order must match writeToParcel. Strings are read directly, and each nested
            // object is read only when its preceding flag is non-zero. A null id makes the !!
            // throw.
            override fun createFromParcel(parcel: Parcel) = CreditNoteReport(
                id = parcel.readString()!!,
                createdAt = parcel.readString(),
                updatedAt = parcel.readString(),
                canceledAt = parcel.readString(),
                code = parcel.readString(),
                pay = if (parcel.readInt() != 0) parcelableCreator<Pay>().createFromParcel(parcel) else null,
                documentType = parcel.readString(),
                total = if (parcel.readInt() != 0) parcelableCreator<UnitPrecision>().createFromParcel(parcel) else null,
                client = if (parcel.readInt() != 0) parcelableCreator<Client>().createFromParcel(parcel) else null,
            )

            override fun newArray(size: Int): Array<CreditNoteReport?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(canceledAt)
        parcel.writeString(code)
        if (pay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // pay is a val, so the null check smart casts it and no !! is needed, unlike total and
            // client, which are var.
            pay.writeToParcel(parcel, flags)
        }
        parcel.writeString(documentType)
        if (total == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            total!!.writeToParcel(parcel, flags)
        }
        if (client == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            client!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0
}
