/*
 * BankAccount holds a company's bank account details as strings and travels as a Parcelable.
 * writeToParcel writes the seven strings in declaration order and Creator reads them back in that
 * same order, so the two must change together. Its companion supplies a field-by-field content
 * comparison and a factory whose defaults let callers name only the fields they have.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class BankAccount(
    val id: String,
    val companyId: String?,
    val bankType: String?,
    val accountType: String?,
    val accountNumber: String?,
    val cci: String?,
    val benefitName: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(companyId)
            writeString(bankType)
            writeString(accountType)
            writeString(accountNumber)
            writeString(cci)
            writeString(benefitName)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<BankAccount> {
        override fun createFromParcel(parcel: Parcel): BankAccount {
            // Only id is asserted non-null with !!, so a parcel carrying a null id throws here,
            // while the other six may read back as null.
            return BankAccount(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankAccount?> = arrayOfNulls(size)
    }

    companion object : BaseCompare<BankAccount> {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccount> = Creator()

        /**
         * For two non-null accounts this matches the data class equals over all seven fields. Two
         * nulls match, and one null against a value does not.
         */
        override fun BankAccount?.compareContent(other: BankAccount?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false
            return this.id == other.id
                    && this.companyId == other.companyId
                    && this.bankType == other.bankType
                    && this.accountType == other.accountType
                    && this.accountNumber == other.accountNumber
                    && this.cci == other.cci
                    && this.benefitName == other.benefitName
        }

        /**
         * With no arguments it gives an account whose id is an empty string and whose other fields
         * are all null.
         */
        fun createBankAccount(
            id: String = "",
            companyId: String? = null,
            bankType: String? = null,
            accountType: String? = null,
            accountNumber: String? = null,
            cci: String? = null,
            benefitName: String? = null,
        ): BankAccount {
            return BankAccount(
                id,
                companyId,
                bankType,
                accountType,
                accountNumber,
                cci,
                benefitName
            )
        }
    }
}
