/*
 * Holds one payment summary entry: an id, two string resource ids, a name, a description, an
 * optional Double payWith, an amount and a type, and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must read and write the fields in the
 * same order. The nullable payWith is preceded by an int flag and is written as a double only when
 * the flag is 1. The companion factory fills in defaults for any field it is not given.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.R

data class DescriptionSummaryPay(
    val id : Int,
    var titleId : Int,
    val name : String,
    var description : String,
    var payWith : Double?,
    var otherTitleId : Int,
    var amount : Double,
    var type : String,
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(titleId)
        parcel.writeString(name)
        parcel.writeString(description)
        // A flag of 0 means no double follows, so a null payWith takes four bytes rather than a
        // double's eight.
        if (payWith == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(payWith!!)
        }
        parcel.writeInt(otherTitleId)
        parcel.writeDouble(amount)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * The defaults are id -1 and payWith 0.0 rather than null. As a result, instances made
         * here write flag 1 unless the caller passes null explicitly.
         */
        fun createDescriptionSummaryPay(
            id : Int = -1,
            titleId : Int = R.string.txt_space,
            name : String = "",
            description : String = "",
            payWith : Double? = 0.toDouble(),
            otherTitleId : Int = R.string.txt_space,
            amount : Double = 0.toDouble(),
            type : String = "",
        ) : DescriptionSummaryPay = DescriptionSummaryPay(
            id,
            titleId,
            name,
            description,
            payWith,
            otherTitleId,
            amount,
            type
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptionSummaryPay> {
            // Reads in the same order that writeToParcel writes. Reading a field out of order
            // would shift every later read.
            override fun createFromParcel(parcel: Parcel): DescriptionSummaryPay {
                return DescriptionSummaryPay(
                    id = parcel.readInt(),
                    titleId = parcel.readInt(),
                    name = parcel.readString()!!,
                    description = parcel.readString()!!,
                    payWith = if(parcel.readInt()==0) null else parcel.readDouble(),
                    otherTitleId = parcel.readInt(),
                    amount = parcel.readDouble(),
                    type = parcel.readString()!!
                )
            }

            // Android uses newArray when unparcelling typed arrays. The slots start as null.
            override fun newArray(size: Int): Array<DescriptionSummaryPay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
