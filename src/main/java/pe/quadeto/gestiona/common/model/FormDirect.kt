/*
 * Models a total, an optional payment method, observation text, a timestamp and a voucher type,
 * and serializes them to a Parcel. Writing and reading go field by field in one order. The
 * optional WayToPay is preceded by an int flag, 0 for absent and 1 for present; when it is
 * present, WayToPay's own writeToParcel and CREATOR handle its fields inline. createFormDirect
 * builds an instance with zero or empty defaults for any argument left out.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class FormDirect(
    var total: Double,
    var wayToPay: WayToPay?,
    var txtObservations: String,
    var timeInMillis: Long,
    var voucherType: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(total)
        // A presence flag precedes the optional payment method
        val wayToPay = this.wayToPay
        if (wayToPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wayToPay.writeToParcel(parcel, flags)
        }
        parcel.writeString(txtObservations)
        parcel.writeLong(timeInMillis)
        parcel.writeString(voucherType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormDirect> {
        override fun createFromParcel(parcel: Parcel): FormDirect {
            // The flag is read between the double and the observations string. For example, a
            // parcel written with wayToPay null holds total, 0, observations, time and voucher, so
            // WayToPay's reader is never called.
            return FormDirect(
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else WayToPay.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FormDirect?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormDirect> = Creator()

        fun createFormDirect(
            total: Double = 0.0,
            wayToPay: WayToPay? = null,
            txtObservations: String = "",
            timeInMillis: Long = 0,
            voucherType: String = ""
        ): FormDirect {
            return FormDirect(total, wayToPay, txtObservations, timeInMillis, voucherType)
        }
    }
}
