/*
 * Holds a voucher's string fields and optional nested objects, and copies them through a Parcel by
 * hand. Strings go through writeString/readString, which carry null themselves. Each nested object
 * is preceded by a 0/1 presence flag. createFromParcel passes values to the constructor by
 * position, so the constructor's parameter order, the write order and the read order must stay
 * identical. Adding or moving a field means changing all three.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class VoucherType(
    val voucherId: String? = null,
    val type: String? = null,
    val code: String? = null,
    val createdAt: String? = null,
    val dateOfIssue: String? = null,
    val detailPay: DetailPay? = null,
    val paymentMethod: String? = null,
    val status: String? = null,
    val statusSunat: String? = null,
    var total: UnitPrecision? = null,
    val quotation: Quotation? = null,
    val controlRegister: UnitControl? = null,
    var summarySend: SummaryInvoicing? = null,
    var summaryCancel: SummaryInvoicing? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(voucherId)
        parcel.writeString(type)
        parcel.writeString(code)
        parcel.writeString(createdAt)
        parcel.writeString(dateOfIssue)
        // A 0 flag marks a null detailPay and nothing else is written for it. A 1 flag is followed
        // by detailPay's own parcel data.
        if (detailPay == null) parcel.writeInt(0) else {
            parcel.writeInt(1); detailPay.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentMethod)
        parcel.writeString(status)
        parcel.writeString(statusSunat)
        // total, summarySend and summaryCancel are var properties, which Kotlin will not
        // smart-cast after the null check, so they are read with `!!` here.
        if (total == null) parcel.writeInt(0) else {
            parcel.writeInt(1); total!!.writeToParcel(parcel, flags)
        }
        if (quotation == null) parcel.writeInt(0) else {
            parcel.writeInt(1); quotation.writeToParcel(parcel, flags)
        }
        if (controlRegister == null) parcel.writeInt(0) else {
            parcel.writeInt(1); controlRegister.writeToParcel(parcel, flags)
        }
        if (summarySend == null) parcel.writeInt(0) else {
            parcel.writeInt(1); summarySend!!.writeToParcel(parcel, flags)
        }
        if (summaryCancel == null) parcel.writeInt(0) else {
            parcel.writeInt(1); summaryCancel!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VoucherType> {
        override fun createFromParcel(parcel: Parcel): VoucherType {
            // Kotlin evaluates arguments left to right, so each read consumes the parcel in the
            // same sequence writeToParcel produced. Each readInt flag decides whether the matching
            // nested creator runs at all.
            return VoucherType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<DetailPay>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Quotation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UnitControl.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SummaryInvoicing.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) SummaryInvoicing.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VoucherType?> {
            return arrayOfNulls(size)
        }
    }
}
