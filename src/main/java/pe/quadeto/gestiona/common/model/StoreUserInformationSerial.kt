/*
 * Holds a link between a serial and a store user's information, with optional nested SerialNumber
 * and StoreUserInformation objects, and carries it through an Android Parcel. writeToParcel writes
 * the scalar fields in a fixed order, then each nested object behind an int presence flag. CREATOR
 * reads everything back in exactly that order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class StoreUserInformationSerial (

	val id: String,
    val serialId: String,
	val storeUserInformationId: String,
	val active: Boolean,
    val createdAt: String,
	val updatedAt: String,

    val serialNumber: SerialNumber?,
    val storeUserInformation: StoreUserInformation?

) : Parcelable {

	companion object {

        /**
         * Builds a placeholder that carries only the id: every other string is empty, active is
         * false and both nested objects are null.
         */
        fun createStoreUserInformationSerial(
            id: String
        ) = StoreUserInformationSerial(
            id, "", "", false, "", "", null, null
        )

		/**
		 * Reads fields in the same order writeToParcel writes them; changing one side without the
		 * other shifts every later field.
		 */
		@JvmField val CREATOR = object : Parcelable.Creator<StoreUserInformationSerial> {

			override fun createFromParcel(source: Parcel) =
				StoreUserInformationSerial(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else SerialNumber.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else StoreUserInformation.CREATOR.createFromParcel(source)
                )
			override fun newArray(size: Int) = arrayOfNulls<StoreUserInformationSerial>(size)
		}

	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(serialId)
        dest.writeString(storeUserInformationId)
        // The boolean travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)

        // Presence flag: 0 means null and nothing more is written, so the reader skips the nested
        // creator; 1 means the nested object's own fields follow immediately.
        if(serialNumber == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            serialNumber.writeToParcel(dest, flags)
        }

        if(storeUserInformation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            storeUserInformation.writeToParcel(dest, flags)
        }
	}

}
