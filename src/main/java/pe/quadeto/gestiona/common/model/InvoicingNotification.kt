/*
 * Holds one invoicing notification, exposed through the Notification interface, so that it can
 * travel through an Android Parcel. writeToParcel writes the ten string fields in declaration
 * order, then an int flag (0 absent, 1 present) and the optional NotificationData. The Parcel
 * constructor reads them back in that same order, and Creator calls it. The companion supplies a
 * field-by-field content comparison through BaseCompare.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class InvoicingNotification(
    override val id: String,
    override val storeId: String? = null,
    override val companyId: String? = null,
    override val userId: String? = null,
    override val observerType: String? = null,
    override val title: String?,
    override val description: String?,
    override var viewed: String?,
    override val createdAt: String?,
    override val updatedAt: String? = null,
    override val data: NotificationData? = null
) : Parcelable, Notification {

    /**
     * Must mirror writeToParcel exactly; a flag of 0 leaves data null, and any other value lets
     * NotificationData.CREATOR read the nested object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else NotificationData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storeId)
        parcel.writeString(companyId)
        parcel.writeString(userId)
        parcel.writeString(observerType)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(viewed)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<InvoicingNotification> {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoicingNotification> = Creator()

        /**
         * Extension form required by BaseCompare; it delegates to the two-argument function, so
         * both entry points share one rule.
         */
        override fun InvoicingNotification?.compareContent(other: InvoicingNotification?): Boolean = compareContent(this, other)

        @JvmName("compareContentPair")
        fun compareContent(oldItem: InvoicingNotification?, newItem: InvoicingNotification?): Boolean {
            // Two nulls count as equal content and exactly one null as different; for example,
            // (null, item) returns false.
            if (oldItem == null && newItem == null) return true else if (oldItem == null) return false
            if (newItem == null) return false
            // The nested data is compared with NotificationData.compareContent rather than equals,
            // so that type's own sameness rule applies.
            return oldItem.id == newItem.id
                    && oldItem.storeId == newItem.storeId
                    && oldItem.companyId == newItem.companyId
                    && oldItem.userId == newItem.userId
                    && oldItem.observerType == newItem.observerType
                    && oldItem.title == newItem.title
                    && oldItem.description == newItem.description
                    && oldItem.viewed == newItem.viewed
                    && oldItem.createdAt == newItem.createdAt
                    && oldItem.updatedAt == newItem.updatedAt
                    && NotificationData.compareContent(oldItem.data, newItem.data)
        }
    }

    class Creator : Parcelable.Creator<InvoicingNotification> {
        override fun createFromParcel(parcel: Parcel): InvoicingNotification {
            return InvoicingNotification(parcel)
        }

        override fun newArray(size: Int): Array<InvoicingNotification?> {
            return arrayOfNulls(size)
        }
    }
}
