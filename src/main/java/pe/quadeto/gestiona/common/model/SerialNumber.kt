/*
 * Models a serial number record with id, description, store id, serial text and an active flag. A
 * companion factory fills omitted fields with defaults, and the Parcelable creator reads fields in
 * the order writeToParcel writes them. equals and hashCode are written out over the same five
 * fields, so equal instances always hash alike. toString yields the description, falling back to
 * "-" through ifNullOrBlank.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank

data class SerialNumber(
        val id: String,
        val description: String,
        val storeId: String,
        val serial: String,
        val active: Boolean
    ): Parcelable {
    companion object {

        /**
         * Every parameter has a default. For example, createSerialNumber(serial = "A1") gives id
         * "-1", an empty description and store id, and active false.
         */
        fun createSerialNumber(
                id: String = "-1",
                description: String = "",
                storeId: String = "",
                serial: String = "",
                active: Boolean = false
        ) = SerialNumber(
                id = id,
                description = description,
                storeId = storeId,
                serial = serial,
                active = active
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<SerialNumber> {

            // active travels as an int, so any nonzero value read back becomes true.
            override fun createFromParcel(parcel: Parcel) = SerialNumber(
                    id = parcel.readString()!!,
                    description = parcel.readString()!!,
                    storeId = parcel.readString()!!,
                    serial = parcel.readString()!!,
                    active = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<SerialNumber?> = arrayOfNulls(size)
        }
    }

    /**
     * Combines fields with the usual 31 multiplier. Each step is result * 31 + fieldHash, so field
     * order affects the hash.
     */
    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = result * 31 + this.description.hashCode()
        result = result * 31 + this.storeId.hashCode()
        result = result * 31 + this.serial.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
        result = result * 31 + if (this.active) 1231 else 1237
        return result
    }


    override fun toString(): String = description.ifNullOrBlank { "-" }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialNumber) return false

        if (this.id != other.id) return false
        if (this.description != other.description) return false
        if (this.storeId != other.storeId) return false
        if (this.serial != other.serial) return false
        return this.active == other.active
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(description)
            writeString(storeId)
            writeString(serial)
            // Written as 1 or 0 and decoded by the creator's != 0 check.
            writeInt(if (active) 1 else 0)
        }
    }
}
