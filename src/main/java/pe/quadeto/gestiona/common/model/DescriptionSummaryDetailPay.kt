/*
 * Holds one payment summary line: two string resource ids, a name, a description, an optional
 * UnitPrecision for payWith, an amount and a type, and carries it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * The nullable payWith is written as an int flag, followed by the UnitPrecision's own data only
 * when the flag is 1. The companion factory builds instances with defaults for any omitted field.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.R
import kotlinx.parcelize.parcelableCreator

data class DescriptionSummaryDetailPay(
    var titleId : Int,
    val name : String,
    var description : String,
    var payWith : UnitPrecision?,
    var otherTitleId : Int,
    var amount : Double,
    var type : String,
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleId)
        parcel.writeString(name)
        parcel.writeString(description)
        // The 0/1 flag tells createFromParcel whether UnitPrecision data follows, so the reader
        // knows how much of the parcel to consume.
        if (payWith == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payWith!!.writeToParcel(parcel, flags)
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
         * Omitted fields default to the R.string.txt_space resource id for both title ids, empty
         * strings, 0.0 for amount and null for payWith.
         */
        fun createDescriptionSummaryDetailPay(
            titleId : Int = R.string.txt_space,
            name : String = "",
            description : String = "",
            payWith : UnitPrecision? = null,
            otherTitleId : Int = R.string.txt_space,
            amount : Double = 0.0,
            type : String = "",
        ) : DescriptionSummaryDetailPay = DescriptionSummaryDetailPay(
            titleId,
            name,
            description,
            payWith,
            otherTitleId,
            amount,
            type
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptionSummaryDetailPay> {
            override fun createFromParcel(parcel: Parcel): DescriptionSummaryDetailPay {
                // Reads the fields in writeToParcel's exact order. The !! calls rely on the
                // non-null String properties having been written.
                return DescriptionSummaryDetailPay(
                    titleId = parcel.readInt(),
                    name = parcel.readString()!!,
                    description = parcel.readString()!!,
                    payWith = if(parcel.readInt()==0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                    otherTitleId = parcel.readInt(),
                    amount = parcel.readDouble(),
                    type = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DescriptionSummaryDetailPay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
