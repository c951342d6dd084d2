/*
 * Holds one expense record whose identifier is required and whose other details are optional, and
 * moves it between Android components through Parcel. The amount is written with a 1/0 presence
 * flag ahead of its UnitPrecision payload, while strings go through writeString, which takes null
 * directly. Equality stays by reference because the class is not a data class. The companion,
 * through BaseCompare, supplies compareContent, which compares two possibly null expenses field by
 * field.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class Expense(
    val id:                     String,
    val code:                   String?,
    val reason:                 String?,
    val wayPay:                 String?,
    var amount:                 UnitPrecision?,
    val createdAt:              String?,
    val updatedAt:              String?,
    val canceledAt:             String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order here, id, code, reason, wayPay, flagged amount, then the three timestamps, must
     * match the constructor argument order read in CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(code)
            writeString(reason)
            writeString(wayPay)
            amount?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            writeString(createdAt)
            writeString(updatedAt)
            writeString(canceledAt)
        }
    }


    companion object : BaseCompare<Expense> {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Expense> {
            // readString()!! for id throws if the parcel holds a null there; that cannot happen
            // for a parcel made by writeToParcel, because id is non-null. Only a nonzero flag
            // makes the amount payload get read.
            override fun createFromParcel(parcel: Parcel): Expense = parcel.run {
                Expense(
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readInt().let { if (it == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel) },
                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Expense>(size)
        }

        /**
         * Two nulls count as equal, and one null against a non-null counts as different. Otherwise
         * the check returns false at the first field that differs.
         */
        override fun Expense?.compareContent(other: Expense?): Boolean {
            if (this == null && other == null) {
                return true
            } else if (this == null) {
                return false
            } else if (other == null) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            if (this.code != other.code) {
                return false
            }
            if (this.reason != other.reason) {
                return false
            }
            if (this.wayPay != other.wayPay) {
                return false
            }
            // The amount is compared through UnitPrecision's own compareContent, reached by
            // entering its companion scope with with. this@compareContent refers to the expense
            // and not to the companion object.
            if (!with(UnitPrecision) { this@compareContent.amount.compareContent(other.amount) }) {
                return false
            }
            if (this.createdAt != other.createdAt) {
                return false
            }
            if (this.updatedAt != other.updatedAt) {
                return false
            }
            if (this.canceledAt != other.canceledAt) {
                return false
            }
            return true
        }
    }

}
