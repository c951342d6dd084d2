/*
 * Pairs a numeric payment id with an optional display name and passes both through a Parcel.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class MethodOfPayment(var paymentId: Int, var paymentName: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        // The id is written first and the name second, which is the order CREATOR reads them. A
        // null name comes back as null because that read has no !!.
        writeInt(paymentId)
        writeString(paymentName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MethodOfPayment> = object : Parcelable.Creator<MethodOfPayment> {
            override fun createFromParcel(source: Parcel): MethodOfPayment = MethodOfPayment(
                source.readInt(),
                source.readString()
            )
            override fun newArray(size: Int): Array<MethodOfPayment?> = arrayOfNulls(size)
        }
    }
}
