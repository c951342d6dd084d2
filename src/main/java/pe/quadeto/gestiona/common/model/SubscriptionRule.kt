/*
 * Pairs a rule key with an on/off status and parcels them as a string followed by an int. The
 * status is written as 1 or 0 and read back with != 0, so any nonzero int becomes true.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionRule(
    val key: String,
    val status: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionRule> {
            // The key must be non-null in the parcel, otherwise the !! throws.
            override fun createFromParcel(parcel: Parcel): SubscriptionRule =
                SubscriptionRule(parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<SubscriptionRule?> = arrayOfNulls(size)
        }
    }
}
