/*
 * Holds an optional message and a boolean status, parcelled as a string followed by an int.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class ValidatePaymentCodeInfo(val message: String?, val status: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
            // Status is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
            writeInt(if (status) 1 else 0)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ValidatePaymentCodeInfo> {
        override fun createFromParcel(parcel: Parcel): ValidatePaymentCodeInfo {
            return ValidatePaymentCodeInfo(parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ValidatePaymentCodeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
