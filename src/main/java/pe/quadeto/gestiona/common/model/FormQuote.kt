/*
 * Holds the total, amounts, instalment list, start date and payment choices of a quote form, and
 * flattens them into a Parcel. writeToParcel writes the scalar fields, then the payment list as a
 * count followed by each item, then the two strings, then a 0 or 1 flag, and the payment method
 * only when the flag is 1. CREATOR.createFromParcel reads everything back in exactly that order,
 * so changing one side needs the same change on the other. createFormQuote supplies empty defaults
 * for building a blank form.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class FormQuote(
    var total:Double,
    var txtInitialAmount:String,
    var txtNumberQuotes:String,
    var timeInMillisInitialDate:Long,
    var listTotalQuotes: List<LocalPayment>,
    var txtObservations:String,
    var voucherType:String,
    var wayToPay: WayToPay?
) : Parcelable {
    companion object {
        fun createFormQuote(
            total: Double = 0.0,
            txtInitialAmount: String = "",
            txtNumberQuotes: String = "",
            timeInMillisInitialDate: Long = 0L,
            listTotalQuotes: List<LocalPayment> = listOf(),
            txtObservations:String = "",
            voucherType:String = "",
            wayToPay: WayToPay? = null
        ): FormQuote {
            return FormQuote(
                total,
                txtInitialAmount,
                txtNumberQuotes,
                timeInMillisInitialDate,
                listTotalQuotes,
                txtObservations,
                voucherType,
                wayToPay
            )
        }
        @JvmField
        val CREATOR: Parcelable.Creator<FormQuote> = object : Parcelable.Creator<FormQuote> {
            override fun createFromParcel(parcel: Parcel): FormQuote {
                val total = parcel.readDouble()
                val txtInitialAmount = parcel.readString()!!
                val txtNumberQuotes = parcel.readString()!!
                val timeInMillisInitialDate = parcel.readLong()
                // The payment list is stored as its size followed by each item
                val size = parcel.readInt()
                val listTotalQuotes = ArrayList<LocalPayment>(size)
                repeat(size) {
                    listTotalQuotes.add(LocalPayment.CREATOR.createFromParcel(parcel))
                }
                // The remaining arguments are read inline, and Kotlin evaluates arguments left to
                // right. This keeps the parcel order: observations, voucher type, then the flag.
                return FormQuote(
                    total,
                    txtInitialAmount,
                    txtNumberQuotes,
                    timeInMillisInitialDate,
                    listTotalQuotes,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else WayToPay.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FormQuote?> {
                return arrayOfNulls<FormQuote>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(total)
        parcel.writeString(txtInitialAmount)
        parcel.writeString(txtNumberQuotes)
        parcel.writeLong(timeInMillisInitialDate)
        parcel.writeInt(listTotalQuotes.size)
        listTotalQuotes.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(txtObservations)
        parcel.writeString(voucherType)
        val wayToPay = this.wayToPay
        // Flag 0 marks a null payment method. For example, a null wayToPay writes only 0, and the
        // reader then returns null without consuming anything more.
        if (wayToPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wayToPay.writeToParcel(parcel, flags)
        }
    }

}
