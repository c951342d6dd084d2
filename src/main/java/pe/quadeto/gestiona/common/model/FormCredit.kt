/*
 * Holds the values of a credit form: total, payment date text and time, issue time, initial amount
 * text and observations. All fields are non-null, so the parcel layout is a fixed sequence of
 * double, string, long, long, string and string, with no presence flags. The companion offers a
 * factory with default arguments for a blank form, alongside the CREATOR that rebuilds an instance
 * from a parcel.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class FormCredit(
    var total:                 Double,
    var txtPaymentDate:        String,
    var timeInMillisPaymentDate: Long,
    var timeInMillisDateOfIssue: Long,
    var txtInitialAmount:      String,
    var txtObservations:       String
): Parcelable {

    override fun describeContents() = 0

    /**
     * Double.hashCode of total matches equals, which uses compareTo: values that compareTo treats
     * as equal, NaN with NaN for example, hash the same, and 0.0 and -0.0 differ in both.
     */
    @Suppress("ReplaceHashCodeWithJavaLangDoubleHashCode")
    override fun hashCode(): Int {
        var result = total.hashCode()
        result = 31 * result + txtPaymentDate.hashCode()
        result = 31 * result + timeInMillisPaymentDate.hashCode()
        result = 31 * result + timeInMillisDateOfIssue.hashCode()
        result = 31 * result + txtInitialAmount.hashCode()
        result = 31 * result + txtObservations.hashCode()
        return result
    }

    override fun toString() = buildString {
        append("FormCredit(")
        append("total=").append(total).append(", ")
        append("txtPaymentDate=").append(txtPaymentDate).append(", ")
        append("timeInMillisPaymentDate=").append(timeInMillisPaymentDate).append(", ")
        append("timeInMillisDateOfIssue=").append(timeInMillisDateOfIssue).append(", ")
        append("txtInitialAmount=").append(txtInitialAmount).append(", ")
        append("txtObservations=").append(txtObservations).append(")")
    }

    /**
     * compareTo(...) != 0 is used instead of != for total, so NaN equals NaN and 0.0 is not equal
     * to -0.0, unlike plain == on Double.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormCredit) return false

        if (total.compareTo(other.total) != 0) return false
        if (txtPaymentDate != other.txtPaymentDate) return false
        if (timeInMillisPaymentDate != other.timeInMillisPaymentDate) return false
        if (timeInMillisDateOfIssue != other.timeInMillisDateOfIssue) return false
        if (txtInitialAmount != other.txtInitialAmount) return false
        if (txtObservations != other.txtObservations) return false

        return true
    }

    /**
     * The write order must match the reads in CREATOR, because Parcel stores values by position
     * with no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeDouble(total)
            writeString(txtPaymentDate)
            writeLong(timeInMillisPaymentDate)
            writeLong(timeInMillisDateOfIssue)
            writeString(txtInitialAmount)
            writeString(txtObservations)
        }
    }



    companion object {

        /**
         * Any argument left out takes its default, so createFormCredit(total = 50.0) yields a form
         * with total 50.0 and every other field at its default.
         */
        fun createFormCredit(total: Double = 0.0,
                             txtPaymentDate: String = "",
                             timeInMillisPaymentDate: Long= 0L,
                             timeInMillisDateOfIssue: Long= 0L,
                             txtInitialAmount: String= "",
                             txtObservations: String= ""
        ): FormCredit {
            return FormCredit(total, txtPaymentDate, timeInMillisPaymentDate, timeInMillisDateOfIssue, txtInitialAmount, txtObservations)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FormCredit> {
            // The !! on each readString matches the non-null String fields. It throws only for a
            // parcel not produced by writeToParcel.
            override fun createFromParcel(parcel: Parcel): FormCredit {
                return parcel.run {
                    FormCredit(
                        readDouble(),
                        readString()!!,
                        readLong(),
                        readLong(),
                        readString()!!,
                        readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<FormCredit?> {
                return arrayOfNulls(size)
            }
        }

    }

}
