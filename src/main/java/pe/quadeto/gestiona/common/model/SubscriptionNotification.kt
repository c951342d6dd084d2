/*
 * Pairs a key with an available quantity and carries them through a Parcel, written and read in
 * the same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionNotification(
    val key: String,
    val quantityAvailable: Int

) : Parcelable {

	companion object {

        /**
         * Factory whose defaults give an empty key and a quantity of zero, so callers can omit
         * either argument.
         */
        fun createSubscriptionNotification(
            key: String = "",
            quantityAvailable: Int = 0

        ) = SubscriptionNotification(key, quantityAvailable)

		@JvmField val CREATOR = object : Parcelable.Creator<SubscriptionNotification> {

            override fun createFromParcel(source: Parcel) =
                SubscriptionNotification(
                    source.readString(),
                    source.readInt()
                )

			override fun newArray(size: Int) = arrayOfNulls<SubscriptionNotification>(size)
		}

	}

	override fun describeContents() = 0

	/**
	 * Writes the key string and then the quantity int, matching the order CREATOR reads them.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(quantityAvailable)
	}


}
