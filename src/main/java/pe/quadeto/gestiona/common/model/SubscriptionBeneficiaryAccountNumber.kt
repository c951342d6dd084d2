/*
 * Holds nullable account number, interbank account and beneficiary strings and carries them
 * through a Parcel, written and read in that fixed order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionBeneficiaryAccountNumber(
    val accountNumber: String?,
    val interbankAccount: String?,
    val beneficiary: String?
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SubscriptionBeneficiaryAccountNumber> {
            override fun createFromParcel(source: Parcel) =
                SubscriptionBeneficiaryAccountNumber(
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int) =
                arrayOfNulls<SubscriptionBeneficiaryAccountNumber>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * No presence flags are needed here because Parcel.writeString records null itself; the field
     * order is the only contract with CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(interbankAccount)
        dest.writeString(beneficiary)
    }

    /**
     * Prints all three fields by name.
     */
    override fun toString(): String {
        return "SubscriptionBeneficiaryAccountNumber(accountNumber=$accountNumber, interbankAccount=${interbankAccount}, beneficiary=${beneficiary})"
    }


}
