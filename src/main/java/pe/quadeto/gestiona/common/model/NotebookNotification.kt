/*
 * A notification record that implements Notification and can be sent through an Android Parcel,
 * with a companion object that rebuilds it from a parcel and compares two instances field by
 * field. writeToParcel writes ten strings, then a 0/1 int flag and, when the flag is 1, the nested
 * NotificationData. createFromParcel reads the same items in the same order, so any change to the
 * fields must be made in both places in the same position.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class NotebookNotification(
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
        override val data: NotificationData? = null,
) : Parcelable, Notification {
    companion object : BaseCompare<NotebookNotification> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotebookNotification> {
            override fun createFromParcel(source: Parcel): NotebookNotification {
                // Constructor arguments are evaluated left to right, so each read lines up with
                // the matching write in writeToParcel; id is read with !! and throws if the parcel
                // holds null there.
                return NotebookNotification(
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else NotificationData.CREATOR.createFromParcel(source),
                )
            }
            // Supplies an all-null array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<NotebookNotification?> = arrayOfNulls(size)
        }

        /**
         * True when both sides are the same reference, including both null; false when only one is
         * null; otherwise every string must match and the nested data is compared through
         * NotificationData's own compareContent.
         */
        override fun NotebookNotification?.compareContent(other: NotebookNotification?): Boolean {
            return this === other || this != null && other != null &&
                    id == other.id &&
                    storeId == other.storeId &&
                    companyId == other.companyId &&
                    userId == other.userId &&
                    observerType == other.observerType &&
                    title == other.title &&
                    description == other.description &&
                    viewed == other.viewed &&
                    createdAt == other.createdAt &&
                    updatedAt == other.updatedAt &&
                    NotificationData.run { data.compareContent(other.data) }
        }
    }

    /**
     * Zero marks that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(storeId)
        dest.writeString(companyId)
        dest.writeString(userId)
        dest.writeString(observerType)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(viewed)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        // data is a val, so the null check smart-casts it and writeToParcel can be called without
        // a safe call.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }
}
