/*
 * Carries a payment entry, its optional payWith value and its date through a Parcel. writeToParcel
 * and Creator follow the same field order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Amortization(
    val wayPay: String,
    var payWith: UnitPrecision?,
    var datePaid: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Amortization> = Creator()
    }

    class Creator : Parcelable.Creator<Amortization> {
        override fun createFromParcel(parcel: Parcel): Amortization {
            return Amortization(
                wayPay = parcel.readString()!!,
                payWith = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                datePaid = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Amortization?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wayPay)
        // An int marker, 0 or 1, records whether payWith follows. createFromParcel reads the
        // marker first and only then runs the UnitPrecision creator, so the marker and its payload
        // must stay together and in this order.
        if (payWith == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            payWith?.writeToParcel(parcel, flags)
        }
        parcel.writeString(datePaid)
    }
}
