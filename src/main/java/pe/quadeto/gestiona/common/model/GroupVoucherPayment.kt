/*
 * Holds one voucher payment group's id with an optional total debt, payment amount and debt, and
 * writes it by hand into an Android Parcel so it can be passed between components. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order. The id string comes first. Each
 * optional field then gets an int flag: 0 for null, or 1 followed by that object's own parcel
 * data.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GroupVoucherPayment(
    val id: String,
    val totalDebt: UnitPrecision? = null,
    val paymentAmount: PaymentAmount? = null,
    var debt: Debt? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // write total debt
        if (totalDebt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalDebt.writeToParcel(parcel, flags)
        }
        // write payment amount
        if (paymentAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentAmount.writeToParcel(parcel, flags)
        }
        // write debt
        if (debt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // debt is a var, so Kotlin cannot smart-cast it after the null check and the non-null
            // assertion is needed here.
            debt!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupVoucherPayment> {
        override fun createFromParcel(parcel: Parcel): GroupVoucherPayment {
            // Each readInt consumes the presence flag for the next field, so reordering these
            // arguments would misalign every later read.
            return GroupVoucherPayment(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaymentAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Debt.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GroupVoucherPayment?> {
            return arrayOfNulls(size)
        }
    }
}
