/*
 * Describes one payment record with its date, optional total and pending debt, and lists of
 * initial payments and amortizations, and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel share one fixed layout: the date, the two debts
 * behind 0/1 presence flags, then each list as a count followed by its items.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RegisterPaymentHistory(
    val paymentDate: String,
    val totalDebt: UnitPrecision?,
    val pendingDebt: UnitPrecision?,
    val listInitialPayment: List<PaymentAmount>,
    var listAmortizations: List<Amortization>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentDate)
        // Each optional value is preceded by 0 (absent) or 1 (present).
        val totalDebt = totalDebt
        if (totalDebt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalDebt.writeToParcel(parcel, flags)
        }
        val pendingDebt = pendingDebt
        if (pendingDebt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pendingDebt.writeToParcel(parcel, flags)
        }
        // The two lists are non-null, so each is written as a count plus its items with no
        // presence flag, and an empty list writes only 0.
        parcel.writeInt(listInitialPayment.size)
        for (item in listInitialPayment) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(listAmortizations.size)
        for (item in listAmortizations) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists all five properties in constructor order, and nested values print through their own
     * toString.
     */
    override fun toString(): String {
        return "RegisterPaymentHistory(paymentDate=$paymentDate, totalDebt=$totalDebt, pendingDebt=$pendingDebt, listInitialPayment=$listInitialPayment, listAmortizations=$listAmortizations)"
    }

    companion object CREATOR : Parcelable.Creator<RegisterPaymentHistory> {
        override fun createFromParcel(parcel: Parcel): RegisterPaymentHistory {
            // The date uses !! because writeToParcel always writes it non-null.
            val paymentDate = parcel.readString()!!
            val totalDebt = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
            // The flag test is the reverse of the line above but means the same thing: any nonzero
            // flag reads a UnitPrecision.
            val pendingDebt = if (parcel.readInt() != 0) parcelableCreator<UnitPrecision>().createFromParcel(parcel) else null
            // Each list is presized to its stored count and filled with that many records read in
            // order. The amortization count is read right after the last initial payment.
            val initialPaymentSize = parcel.readInt()
            val listInitialPayment = ArrayList<PaymentAmount>(initialPaymentSize)
            repeat(initialPaymentSize) {
                listInitialPayment.add(PaymentAmount.CREATOR.createFromParcel(parcel))
            }
            val amortizationsSize = parcel.readInt()
            val listAmortizations = ArrayList<Amortization>(amortizationsSize)
            repeat(amortizationsSize) {
                listAmortizations.add(Amortization.CREATOR.createFromParcel(parcel))
            }
            return RegisterPaymentHistory(paymentDate, totalDebt, pendingDebt, listInitialPayment, listAmortizations)
        }

        override fun newArray(size: Int): Array<RegisterPaymentHistory?> {
            return arrayOfNulls(size)
        }
    }
}
