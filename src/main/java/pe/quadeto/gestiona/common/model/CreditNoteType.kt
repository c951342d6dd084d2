/*
 * Holds a credit note entry with date, code, type and status strings and an optional UnitPrecision
 * total, parcelable for Android. Six strings come first and then the total, with a presence flag.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CreditNoteType(
    val date: String?,
    val code: String?,
    val creditNoteType: String?,
    val status: String?,
    val statusSunat: String?,
    val type: String?,
    val total: UnitPrecision?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditNoteType> {
            // Mirrors writeToParcel: six strings in the same order, then a flag int, where
            // non-zero means a UnitPrecision follows.
            override fun createFromParcel(parcel: Parcel) = CreditNoteType(
                date = parcel.readString(),
                code = parcel.readString(),
                creditNoteType = parcel.readString(),
                status = parcel.readString(),
                statusSunat = parcel.readString(),
                type = parcel.readString(),
                total = if (parcel.readInt() != 0) parcelableCreator<UnitPrecision>().createFromParcel(parcel) else null,
            )

            override fun newArray(size: Int): Array<CreditNoteType?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(code)
        parcel.writeString(creditNoteType)
        parcel.writeString(status)
        parcel.writeString(statusSunat)
        parcel.writeString(type)
        if (total == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // total is a val, so it is smart cast here without !!.
            total.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0
}
