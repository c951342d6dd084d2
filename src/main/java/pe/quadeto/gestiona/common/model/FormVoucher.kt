/*
 * A mutable record of nine values that can be passed through an Android Parcel. writeToParcel
 * writes the fields in declaration order, and the nested Creator, exposed as CREATOR, reads them
 * back in that same order to build a new instance. Equality and hashing are overridden to cover
 * every field, with total compared through compareTo.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class FormVoucher(
    var voucherTypeId: Int,
    var total: Double,
    var txtDocumentNumber: String,
    var txtEmail: String,
    var txtClientName: String,
    var txtPhone: String,
    var txtAddress: String,
    var timeInMillis: Long,
    var txtDate: String
) : Parcelable {


    /**
     * Two instances are equal only when all nine fields match; the checks stop at the first field
     * that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormVoucher) return false
        if(voucherTypeId != other.voucherTypeId) return false
        if(total.compareTo(other.total) != 0) return false
        if(txtDocumentNumber != other.txtDocumentNumber) return false
        if(txtEmail != other.txtEmail) return false
        if(txtClientName != other.txtClientName) return false
        if(txtPhone != other.txtPhone) return false
        if(txtAddress != other.txtAddress) return false
        if(timeInMillis != other.timeInMillis) return false
        if(txtDate != other.txtDate) return false
        return true
    }

    /**
     * Folds the fields into one value by multiplying the running result by 31 before adding each
     * field's hash, in the same field order as equals, so equal instances give equal hashes.
     */
    override fun hashCode(): Int {
            var result = voucherTypeId
            result = 31 * result + total.hashCode()
            result = 31 * result + txtDocumentNumber.hashCode()
            result = 31 * result + txtEmail.hashCode()
            result = 31 * result + txtClientName.hashCode()
            result = 31 * result + txtPhone.hashCode()
            result = 31 * result + txtAddress.hashCode()
            result = 31 * result + timeInMillis.hashCode()
            result = 31 * result + txtDate.hashCode()
            return result
        }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormVoucher> = Creator()

    }

    class Creator : Parcelable.Creator<FormVoucher> {
        /**
         * Reads in exactly the order writeToParcel writes: an int, a double, five strings, a long,
         * then a string. If a string was written as null, the non-null assertion throws.
         */
        override fun createFromParcel(source: Parcel): FormVoucher {
            return FormVoucher(
                voucherTypeId = source.readInt()!!,
                total = source.readDouble()!!,
                txtDocumentNumber = source.readString()!!,
                txtEmail = source.readString()!!,
                txtClientName = source.readString()!!,
                txtPhone = source.readString()!!,
                txtAddress = source.readString()!!,
                timeInMillis = source.readLong()!!,
                txtDate = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FormVoucher?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(voucherTypeId)
        dest.writeDouble(total)
        dest.writeString(txtDocumentNumber)
        dest.writeString(txtEmail)
        dest.writeString(txtClientName)
        dest.writeString(txtPhone)
        dest.writeString(txtAddress)
        dest.writeLong(timeInMillis)
        dest.writeString(txtDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
