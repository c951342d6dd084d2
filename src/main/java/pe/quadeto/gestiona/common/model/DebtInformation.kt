/*
 * Pairs an optional payment detail with a date, an optional amount and a status, and supports
 * Parcel transfer and content comparison through its companion. Nullable members use the same
 * presence-flag scheme in the writer and the reader.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DebtInformation(
    val detailPay: DetailPay?,
    val date: String,
    var amount: UnitPrecision?,
    var status: String
): Parcelable {
    companion object: BaseCompare<DebtInformation> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DebtInformation> {
            // Reads detailPay's flag and payload first, then date, then amount's flag and payload,
            // then status, matching writeToParcel step for step.
            override fun createFromParcel(parcel: Parcel) = DebtInformation(
                if (parcel.readInt() == 0) null else parcelableCreator<DetailPay>().createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<DebtInformation?> = arrayOfNulls(size)
        }

        /**
         * Delegates the two nullable members to the DetailPay and UnitPrecision companions so that
         * their own null handling applies. The other fields use plain equality, and two null
         * objects are equal.
         */
        override fun DebtInformation?.compareContent(other: DebtInformation?): Boolean {
            return when {
                this == null && other == null -> true
                this == null || other == null -> false
                !DetailPay.run { this@compareContent.detailPay.compareContent(other.detailPay) } -> false
                this.date != other.date -> false
                !UnitPrecision.run { this@compareContent.amount.compareContent(other.amount) } -> false
                this.status != other.status -> false
                else -> true
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        detailPay?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(date)

        amount?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0
}
