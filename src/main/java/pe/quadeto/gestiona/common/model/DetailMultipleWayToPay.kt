/*
 * Wraps a list of LocalPay entries and turns a MultipleDetailPay into this form. It can also
 * deep-clone the wrapper and send it through a Parcel as a count followed by each entry.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DetailMultipleWayToPay(
        val listLocalPay: List<LocalPay> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listLocalPay.size)
        for (localPay in listLocalPay) {
            localPay.writeToParcel(parcel, flags)
        }
    }

    companion object : BaseClone<DetailMultipleWayToPay> {
        /**
         * Each pay in multipleDetailPay is converted against the given pay methods and banks, and
         * conversions that come back null are dropped. The result is null for a null or empty
         * input, or when any count other than two survives.
         */
        fun convertToDetailMultipleWayToPay(
                listMultipleWayPay: List<LocalPay>,
                listBank: List<Bank>,
                multipleDetailPay: MultipleDetailPay?
        ): DetailMultipleWayToPay? {
            if(multipleDetailPay == null) {
                return null
            }

            if(multipleDetailPay.listPay.isEmpty()) {
                return null
            }

            val listLocalPay = multipleDetailPay.listPay.map {
                it.convertToLocalPay(listMultipleWayPay, listBank)
            }.filterNotNull().toMutableList()
            // Only exactly two converted pays make a result. For example, three pays with one
            // failed conversion leave 2 and pass, but three successful conversions return null.
            if(listLocalPay.size != 2) {
                return null
            }

            listLocalPay[0].isEnabled = true
            listLocalPay[1].isEnabled = false

            return DetailMultipleWayToPay(
                    listLocalPay = listLocalPay
            )
        }

        /**
         * Builds a new list from each LocalPay's customClone result instead of reusing the
         * original list.
         */
        override fun DetailMultipleWayToPay.customClone() = DetailMultipleWayToPay(
                listLocalPay = listLocalPay.map { it.customClone() }
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailMultipleWayToPay> {
            override fun createFromParcel(parcel: Parcel): DetailMultipleWayToPay {
                // The count read here matches the size that writeToParcel wrote first, and it
                // decides how many LocalPay entries are rebuilt.
                val size = parcel.readInt()
                val list = ArrayList<LocalPay>(size)
                for (i in 0 until size) {
                    list.add(LocalPay.CREATOR.createFromParcel(parcel))
                }
                return DetailMultipleWayToPay(
                        listLocalPay = list
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DetailMultipleWayToPay>(size)
        }
    }
}
