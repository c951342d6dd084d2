/*
 * Models a credit note with nine required strings and four optional UnitPrecision amounts, and
 * moves it through an Android Parcel with a hand-written CREATOR. The writer emits the nine
 * strings in declaration order, then handles total, discount, igv and subtotal in turn. Each gets
 * a 0/1 presence int, followed by the amount's own data when present. createFromParcel reads back
 * in exactly that order. The companion also implements BaseCompare, giving a field-by-field
 * content comparison that treats two nulls as equal and delegates amount checks to
 * UnitPrecision.compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class InformationCreditNote(
        val id: String,
        val createdAt: String,
        val updatedAt: String,
        val canceledAt: String,
        val code: String,
        val creditNoteType: String,
        val status: String,
        val statusSunat: String,
        val reason: String,
        val total: UnitPrecision?,
        val discount: UnitPrecision?,
        val igv: UnitPrecision?,
        val subtotal: UnitPrecision?
) : Parcelable {
    /**
     * Strings go first, in constructor order, because createFromParcel passes its reads
     * positionally; reordering either side would shift every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(canceledAt)
        parcel.writeString(code)
        parcel.writeString(creditNoteType)
        parcel.writeString(status)
        parcel.writeString(statusSunat)
        parcel.writeString(reason)
        // write total amount
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            total.writeToParcel(parcel, flags)
        }
        // write discount
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
        // write igv
        if (igv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            igv.writeToParcel(parcel, flags)
        }
        // write subtotal
        if (subtotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subtotal.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object :BaseCompare<InformationCreditNote> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InformationCreditNote> {
            override fun createFromParcel(parcel: Parcel): InformationCreditNote {
                // Each readString()!! throws if the parcel holds a null string at that position;
                // writeToParcel only writes the non-null string properties, so parcels made by
                // this class satisfy it.
                return InformationCreditNote(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<InformationCreditNote?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Inside this extension the unqualified call resolves to the two-argument function below,
         * with the receiver as old and the argument as new.
         */
        override fun InformationCreditNote?.compareContent(other: InformationCreditNote?): Boolean = compareContent(this, other)

        /**
         * The extension above compiles to a companion method taking two InformationCreditNote
         * parameters, the same JVM signature as this one, so a distinct JVM name is needed to
         * avoid a clash.
         */
        @JvmName("compareContentPair")
        fun compareContent(old: InformationCreditNote?, new: InformationCreditNote?): Boolean {
            return when {
                // Two nulls count as equal, while exactly one null gives false; for example, old =
                // null with new set returns false from the next branch.
                old == null && new == null -> true
                old == null -> false
                new == null -> false
                // All nine strings must match exactly and each amount pair must pass
                // UnitPrecision.compareContent; the && chain stops at the first mismatch and falls
                // to the else branch.
                old.id == new.id
                    && old.createdAt == new.createdAt
                    && old.updatedAt == new.updatedAt
                    && old.canceledAt == new.canceledAt
                    && old.code == new.code
                    && old.creditNoteType == new.creditNoteType
                    && old.status == new.status
                    && old.statusSunat == new.statusSunat
                    && old.reason == new.reason
                    && UnitPrecision.compareContent(old.total, new.total)
                    && UnitPrecision.compareContent(old.discount, new.discount)
                    && UnitPrecision.compareContent(old.igv, new.igv)
                    && UnitPrecision.compareContent(old.subtotal, new.subtotal) -> true

                else -> false
            }
        }
    }
}
