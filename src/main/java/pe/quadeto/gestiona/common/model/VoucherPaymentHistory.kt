/*
 * Copies a payment history, made of two optional amounts and two lists, into and out of an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Each nullable amount gets a 0/1 flag first, and each list gets its count followed by that
 * many items. Reading builds new ArrayLists, so the restored object gets its own mutable lists.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class VoucherPaymentHistory(
    val totalDebt: UnitPrecision?,
    val startingAmount: UnitPrecision?,
    val listInitialPayment: MutableList<PaymentAmount>,
    var listDebts: MutableList<Debt>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag means null and nothing else is written for this field. A 1 flag means the
        // amount's own data follows. For example, a null totalDebt with a set startingAmount
        // writes 0, then 1, then the amount.
        if (totalDebt == null) parcel.writeInt(0) else {
            parcel.writeInt(1); totalDebt.writeToParcel(parcel, flags)
        }
        if (startingAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1); startingAmount.writeToParcel(parcel, flags)
        }
        // Lists are written as their size followed by the items, without per-item null markers
        parcel.writeInt(listInitialPayment.size)
        for (payment in listInitialPayment) {
            payment.writeToParcel(parcel, flags)
        }
        parcel.writeInt(listDebts.size)
        for (debt in listDebts) {
            debt.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherPaymentHistory> {
        override fun createFromParcel(parcel: Parcel): VoucherPaymentHistory {
            val totalDebt = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
            val startingAmount = if (parcel.readInt() != 0) parcelableCreator<UnitPrecision>().createFromParcel(parcel) else null
            val initialCount = parcel.readInt()
            // The list is presized to the count that was read. An empty list was written as 0, so
            // the loop runs zero times. A negative count makes the ArrayList constructor throw.
            val listInitialPayment = ArrayList<PaymentAmount>(initialCount)
            for (i in 0 until initialCount) {
                listInitialPayment.add(PaymentAmount.CREATOR.createFromParcel(parcel))
            }
            val debtCount = parcel.readInt()
            val listDebts = ArrayList<Debt>(debtCount)
            for (i in 0 until debtCount) {
                listDebts.add(Debt.CREATOR.createFromParcel(parcel))
            }
            return VoucherPaymentHistory(totalDebt, startingAmount, listInitialPayment, listDebts)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VoucherPaymentHistory?> {
            return arrayOfNulls(size)
        }
    }
}
