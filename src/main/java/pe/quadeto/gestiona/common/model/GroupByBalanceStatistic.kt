/*
 * Holds one balance-statistics result keyed by an id: three optional lists of detail records plus
 * optional sales-distribution, box-detail and error objects, and sends it through an Android
 * Parcel in a hand-written format. A Parcel stores no field names, so writeToParcel and
 * CREATOR.createFromParcel must visit the fields in exactly the same order. The two private
 * helpers at the bottom set the list layout for both sides. The companion also builds instances
 * with null defaults and compares two instances field by field, using each nested type's own
 * comparison.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class GroupByBalanceStatistic(
    val id: String,
    val listDetailConsolidated: List<DetailConsolidated>?,
    var listProductHigherRotation: List<ProductHigherRotation>?,
    var listGroupSalesDocument: List<GroupSalesDocument>?,
    var salesDistributionInformation: SalesDistributionInformation?,
    var detailBox: DetailBox?,
    var messageError: MessageError?,
) : Parcelable {

    companion object : BaseCompare<GroupByBalanceStatistic> {
        /**
         * Every argument defaults to an empty id or null, so a caller names only the parts it has,
         * such as createGroupBalanceStatistic(messageError = e) for an error-only result.
         */
        fun createGroupBalanceStatistic(
            id: String = "",
            listDetailConsolidated: List<DetailConsolidated>? = null,
            listProductHigherRotation: List<ProductHigherRotation>? = null,
            listGroupSalesDocument: List<GroupSalesDocument>? = null,
            salesDistributionInformation: SalesDistributionInformation? = null,
            detailBox: DetailBox? = null,
            messageError: MessageError? = null
        ) = GroupByBalanceStatistic(
            id, listDetailConsolidated, listProductHigherRotation, listGroupSalesDocument,
            salesDistributionInformation, detailBox, messageError
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupByBalanceStatistic> {
            // Reads in write order: the id, then the three lists, then for each single object a
            // 0/1 marker and, only when the marker is 1, that object's fields. Reading any value
            // out of turn shifts every later read.
            override fun createFromParcel(parcel: Parcel) = GroupByBalanceStatistic(
                parcel.readString(), parcel.readNullableList(DetailConsolidated.CREATOR),
                parcel.readNullableList(ProductHigherRotation.CREATOR), parcel.readNullableList(GroupSalesDocument.CREATOR),
                if (parcel.readInt() == 0) null else SalesDistributionInformation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DetailBox.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MessageError.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<GroupByBalanceStatistic>(size)
        }

        /**
         * Handles null on both sides and stops at the first field that differs. Nested values are
         * checked with the comparison from each nested type's companion, which with(...) brings
         * into scope, rather than with equals.
         */
        override fun GroupByBalanceStatistic?.compareContent(other: GroupByBalanceStatistic?): Boolean {
            if (
                this == null && other == null
            ) {
                return true
            }

            if (
                this == null || other == null
            ) {
                return false
            }

            if (id != other.id) return false
            if (!with(DetailConsolidated) { listDetailConsolidated.compareContentList(other.listDetailConsolidated) }) return false
            if (!with(ProductHigherRotation) { listProductHigherRotation.compareContentList(other.listProductHigherRotation) }) return false
            if (!with(GroupSalesDocument) { listGroupSalesDocument.compareContentList(other.listGroupSalesDocument) }) return false
            if (!with(SalesDistributionInformation) { salesDistributionInformation.compareContent(other.salesDistributionInformation) }) return false
            if (!with(DetailBox) { detailBox.compareContent(other.detailBox) }) return false
            if (!with(MessageError) { messageError.compareContent(other.messageError) }) return false

            return true
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeNullableList(listDetailConsolidated, flags)
        parcel.writeNullableList(listProductHigherRotation, flags)
        parcel.writeNullableList(listGroupSalesDocument, flags)
        // The 0/1 marker tells createFromParcel whether the object's fields follow; for a null
        // value nothing else is written.
        parcel.writeInt(if (salesDistributionInformation == null) 0 else 1)
        salesDistributionInformation?.writeToParcel(parcel, flags)
        parcel.writeInt(if (detailBox == null) 0 else 1)
        detailBox?.writeToParcel(parcel, flags)
        parcel.writeInt(if (messageError == null) 0 else 1)
        messageError?.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

}

// Lists are written as a null marker, then the size, then the items without per-item markers.
private fun <T : Parcelable> Parcel.writeNullableList(list: List<T>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * Mirrors writeNullableList. Marker 0 gives null; otherwise it reads the size, then builds that
 * many items with creator. A list [a, b] is read back from 1, 2, a, b, and an empty list from 1, 0
 * as an empty ArrayList rather than null, so null and empty stay different after a round trip.
 */
private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) return null
    val size = readInt()
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}
