/*
 * Pairs a required id and code, writes them to an Android Parcel, and compares instances by
 * content through its companion.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class UnitControl(
    val id: String,
    val code: String
) : Parcelable {
    /**
     * The order, id then code, must match createFromParcel. That method asserts both values are
     * non-null because both properties are non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "UnitControl(id=$id, code=$code)"
    }

    companion object : BaseCompare<UnitControl> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnitControl> {
            override fun createFromParcel(parcel: Parcel): UnitControl {
                return UnitControl(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UnitControl?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns true for two nulls and false when only one side is null. Otherwise id and code
         * must both be equal.
         */
        override fun UnitControl?.compareContent(other: UnitControl?): Boolean {
            if (this == null && other == null) return true
            else if (this == null) return false
            else if (other == null) return false
            return this.id == other.id && this.code == other.code
        }
    }
}
