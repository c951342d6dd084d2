/*
 * Holds a mutable id and name, which are written to a Parcel in that order and compared by content
 * through the companion. The companion also offers a factory with defaulted arguments.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class UnitInformation(
    var id: String,
    var name: String,
) : Parcelable {
    /**
     * The properties are var, so the values written are whatever they hold at write time, not at
     * construction.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "UnitInformation(id=$id, name=$name)"
    }

    companion object : BaseCompare<UnitInformation> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnitInformation> {
            override fun createFromParcel(parcel: Parcel): UnitInformation {
                return UnitInformation(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UnitInformation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each omitted argument falls back to its default, so a caller can create an instance
         * knowing only one field.
         */
        fun createUnitInformation(id: String = "", name: String = ""): UnitInformation {
            return UnitInformation(id, name)
        }

        /**
         * Two nulls are equal and a single null is not. Otherwise id and name must both match.
         */
        override fun UnitInformation?.compareContent(other: UnitInformation?): Boolean {
            if (this == null && other == null) return true
            else if (this == null) return false
            else if (other == null) return false
            return this.id == other.id &&
                    this.name == other.name
        }
    }
}
