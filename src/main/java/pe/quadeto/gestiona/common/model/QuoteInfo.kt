/*
 * Carries a quote's timestamps, code, observations, payment and delivery terms and two UnitControl
 * values, all optional, and makes them Parcelable. The eight strings pass through writeString and
 * readString, which carry null on their own. Each UnitControl is preceded by an int flag of 0 or
 * 1. Creator reads the fields in exactly the write order, and this type offers no compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class QuoteInfo(
    val deletedAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val code: String? = null,
    val observations: String? = null,
    var methodOfPayment: String? = null,
    var deliveryTime: String? = null,
    var offerValidity: String? = null,
    var controlVoucher: UnitControl? = null,
    var controlRegister: UnitControl? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(deletedAt)
        writeString(createdAt)
        writeString(updatedAt)
        writeString(code)
        writeString(observations)
        writeString(methodOfPayment)
        writeString(deliveryTime)
        writeString(offerValidity)
        // controlVoucher and controlRegister are vars, so !! follows the null check. A null value
        // writes only 0, and on reading it yields null without calling UnitControl.CREATOR.
        if (controlVoucher == null){
            writeInt(0)
        } else {
            writeInt(1)
            controlVoucher!!.writeToParcel(this, flags)
        }
        if (controlRegister == null){
            writeInt(0)
        } else {
            writeInt(1)
            controlRegister!!.writeToParcel(this, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuoteInfo> = Creator()
    }

    class Creator : Parcelable.Creator<QuoteInfo> {
        /**
         * Argument order must match writeToParcel. The two trailing readInt() calls each decide
         * whether the bytes that follow hold a UnitControl.
         */
        override fun createFromParcel(parcel: Parcel): QuoteInfo = with(parcel) {
            QuoteInfo(
                deletedAt = readString(),
                createdAt = readString(),
                updatedAt = readString(),
                code = readString(),
                observations = readString(),
                methodOfPayment = readString(),
                deliveryTime = readString(),
                offerValidity = readString(),
                controlVoucher = if (readInt() == 0) null else UnitControl.CREATOR.createFromParcel(this),
                controlRegister = if (readInt() == 0) null else UnitControl.CREATOR.createFromParcel(this),
            )
        }

        override fun newArray(size: Int): Array<QuoteInfo?> = arrayOfNulls(size)
    }
}
