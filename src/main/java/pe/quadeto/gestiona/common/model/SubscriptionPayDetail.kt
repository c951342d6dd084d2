/*
 * Holds one payment detail line, with an optional amount, and passes it through an Android Parcel.
 * SubscriptionPay writes and reads these records one after another. Writing and reading use the
 * same field order, and the amount is preceded by a 0 or 1 presence flag. compareContent checks
 * each field for equality.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SubscriptionPayDetail(
    val id: String,
    val payId: String,
    val paymentDate: String,
    val paymentType: String,
    val amount: UnitPrecision?,
    val code: String,
    val image: String,
    val conciliation: String,
    val report: String,
) : Parcelable {

    companion object : BaseCompare<SubscriptionPayDetail> {

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPayDetail> =
            object : Parcelable.Creator<SubscriptionPayDetail> {

                // The field order here must match writeToParcel exactly. The parcel has no field
                // names, so a shift would misread every later value.
                override fun createFromParcel(parcel: Parcel): SubscriptionPayDetail = SubscriptionPayDetail(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if(parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<SubscriptionPayDetail?> = arrayOfNulls(size)
            }

        /**
         * Two nulls are equal and a single null is unequal. Otherwise all nine fields must match,
         * with amount compared through equals.
         */
        override fun SubscriptionPayDetail?.compareContent(other: SubscriptionPayDetail?): Boolean = when {
            this == null && other == null -> true
            this == null -> false
            other == null -> false
            id != other.id -> false
            payId != other.payId -> false
            paymentDate != other.paymentDate -> false
            paymentType != other.paymentType -> false
            amount != other.amount -> false
            code != other.code -> false
            image != other.image -> false
            conciliation != other.conciliation -> false
            report != other.report -> false
            else -> true
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(payId)
            writeString(paymentDate)
            writeString(paymentType)
            // Writing 0 for a null amount leaves no UnitPrecision data, so the reader goes
            // straight on to code.
            if(amount == null) writeInt(0) else {
                writeInt(1)
                amount.writeToParcel(this, flags)
            }
            writeString(code)
            writeString(image)
            writeString(conciliation)
            writeString(report)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

}
