/*
 * Carries one installment of a debt, with its amounts as optional UnitPrecision values and a
 * selection flag. It crosses a Parcel through a hand-written writer and CREATOR that must keep the
 * same field order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Debt(
    val id: String,
    val number: Int,
    val wayPay: String,
    val paymentDate: String,
    val datePaid: String,
    var debtAmount: UnitPrecision?,
    var amountPaid: UnitPrecision?,
    var payWith: UnitPrecision?,
    var status: String,
    var isSelected: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Debt> {
            // The order here mirrors writeToParcel exactly. Each amount is preceded by an int
            // flag: 0 means null, and anything else means a UnitPrecision payload follows. Adding
            // or moving a field therefore means changing both sides.
            override fun createFromParcel(parcel: Parcel) = Debt(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Debt?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(number)
        parcel.writeString(wayPay)
        parcel.writeString(paymentDate)
        parcel.writeString(datePaid)

        // Inside run, this is the parcel. Each present amount writes flag 1 and then its own
        // fields, while an absent one writes only 0. For example, a null amountPaid leaves a
        // single 0 int between debtAmount's payload and payWith's flag.
        parcel.run {
            debtAmount?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            amountPaid?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            payWith?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }

        parcel.writeString(status)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
