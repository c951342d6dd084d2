/*
 * Describes one payment method with optional amount, payment, commission, bank and multi-payment
 * detail. Its common fields are passed up to BasePay, and it flattens itself into an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order and the same
 * convention: an int 0 or 1 placed before an optional number or nested object says whether a value
 * follows.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class WayToPay(
    override var id: Int,
    override var name: String,
    val amount: Double? = null,
    override var payWith: Double? = null,
    val commission: Double? = null,
    override var bank: Bank? = null,
    override var financialEntity: String? = null,
    val otherWayPay: String? = null,
    val detailMultipleWayToPay: DetailMultipleWayToPay? = null
) : BasePay(
    id = id,
    name = name,
    payWith = payWith,
    bank = bank,
    financialEntity = financialEntity
), Parcelable {

    /**
     * Optional doubles and nested objects get a flag. financialEntity and otherWayPay are written
     * directly, because writeString accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // payWith and bank are mutable var properties, so Kotlin cannot smart-cast them after the
        // null check and needs !!. The vals amount and commission need none. With amount null and
        // payWith 20.0, the parcel gets 0, then 1 and 20.0.
        if (payWith == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(payWith!!)
        }
        if (commission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(commission)
        }
        if (bank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bank!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(financialEntity)
        parcel.writeString(otherWayPay)
        if (detailMultipleWayToPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailMultipleWayToPay.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WayToPay> {
            // Reads the id and the required name, then each flagged value in write order. The
            // name's !! only fails on a parcel this writeToParcel did not produce.
            override fun createFromParcel(parcel: Parcel): WayToPay {
                return WayToPay(
                    parcel.readInt(),
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readDouble()
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readDouble()
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readDouble()
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> Bank.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    when (parcel.readInt()) {
                        // This is the last field, so any nonzero flag lets
                        // DetailMultipleWayToPay's creator read the trailing bytes its
                        // writeToParcel wrote.
                        0 -> null
                        else -> DetailMultipleWayToPay.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<WayToPay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
