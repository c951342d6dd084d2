/*
 * Wraps a mutable list of Pay records so it can travel in an Android Parcel and be compared by
 * content. The parcel holds the list size followed by each Pay written back to back, with no
 * per-item null flag. The constructor reads the size first to know how many Pays to rebuild.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MultipleDetailPay(
    val listPay: MutableList<Pay>
) : Parcelable {
    /**
     * For a list of three Pays the constructor reads int 3 and then three Pay payloads; a stored
     * size of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            val list = ArrayList<Pay>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<Pay>().createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each item
        parcel.writeInt(listPay.size)
        listPay.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<MultipleDetailPay> {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleDetailPay> = object : Parcelable.Creator<MultipleDetailPay> {
            override fun createFromParcel(parcel: Parcel): MultipleDetailPay {
                return MultipleDetailPay(parcel)
            }

            override fun newArray(size: Int): Array<MultipleDetailPay?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Handles nulls the same way as the other BaseCompare models; when both values are
         * non-null, the result comes entirely from Pay.compareContentList on the two lists.
         */
        override fun MultipleDetailPay?.compareContent(other: MultipleDetailPay?): Boolean {
            if (this == null && other == null) {
                return true
            }

            if (this == null) {
                return false
            }

            if (other == null) {
                return false
            }

            return Pay.compareContentList(
                this.listPay,
                other.listPay
            )
        }
    }
}
