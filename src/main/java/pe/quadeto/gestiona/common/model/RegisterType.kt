/*
 * Holds seven nullable values (two strings, a payment detail, a payment method string, a mutable
 * total, a quotation and a control voucher) and lets them cross a Parcel. writeToParcel writes the
 * strings directly and puts a 0/1 presence flag before each nested parcelable. CREATOR reads the
 * same sequence back in the same order, so both sides must change together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class RegisterType(
        val code: String?,
        val date: String?,
        val detailPay: DetailPay?,
        val paymentMethod: String?,
        var total: UnitPrecision?,
        val quotation: Quotation?,
        val controlVoucher: UnitControl?
) : Parcelable {

    // Each nullable parcelable is preceded by a 0/1 flag telling whether a value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(date)

        if (detailPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailPay.writeToParcel(parcel, flags)
        }

        parcel.writeString(paymentMethod)

        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // total is a var, so Kotlin cannot smart-cast it after the null check; the !! asserts
            // what the check just established.
            total!!.writeToParcel(parcel, flags)
        }

        if (quotation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quotation.writeToParcel(parcel, flags)
        }

        if (controlVoucher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            controlVoucher.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<RegisterType> {
        override fun createFromParcel(parcel: Parcel): RegisterType {
            // Reads strictly in write order, taking each flag before its value: code, date,
            // detailPay, paymentMethod, total, quotation, controlVoucher; reordering either side
            // shifts every later read.
            return RegisterType(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<DetailPay>().createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Quotation.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else UnitControl.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RegisterType?> {
            return arrayOfNulls(size)
        }
    }
}
