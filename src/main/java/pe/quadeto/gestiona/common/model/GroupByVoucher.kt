/*
 * Holds an id with an optional Voucher and an optional MessageError, writes them to an Android
 * Parcel and checks two instances for equal content. writeToParcel writes the id, then a 1 or 0
 * presence flag before each nullable object's own data. Creator.createFromParcel consumes the
 * flags and data in that order. Voucher is rebuilt through the kotlinx.parcelize parcelableCreator
 * lookup, while MessageError uses its CREATOR field directly.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GroupByVoucher(
    val id: String,
    val voucher: Voucher?,
    var messageError: MessageError?
) : Parcelable {
    companion object : BaseCompare<GroupByVoucher> {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupByVoucher> = Creator()

        fun createGroupByVoucher(
            id: String = "",
            voucher: Voucher? = null,
            messageError: MessageError? = null
        ): GroupByVoucher = GroupByVoucher(
            id,
            voucher,
            messageError
        )

        /**
         * Returns true for two nulls and false when only one side is null. Otherwise it returns
         * false at the first mismatch among id, voucher and messageError.
         */
        override fun GroupByVoucher?.compareContent(other: GroupByVoucher?): Boolean {
            if (null == this && null == other) return true
            if (null == this) return false
            if (null == other) return false
            if (id != other.id) return false
            if (!with(Voucher) { voucher.compareContent(other.voucher) }) return false
            if (!with(MessageError) {
                    messageError.compareContent(
                        other.messageError
                    )
                }
            ) return false
            return true
        }

    }

    class Creator : Parcelable.Creator<GroupByVoucher> {
        override fun createFromParcel(parcel: Parcel): GroupByVoucher {
            // A flag of 0 yields null without reading any object data, so the next readInt lands
            // on the following flag.
            return GroupByVoucher(
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcelableCreator<Voucher>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) MessageError.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<GroupByVoucher?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        voucher?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        messageError?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
