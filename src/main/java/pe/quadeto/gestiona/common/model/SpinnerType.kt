/*
 * Holds a mutable int id, a name and an optional dim that defaults to -1. toString shows only the
 * name. Equality and hashing use all three fields, and the companion, named CREATOR, rebuilds
 * instances from a Parcel in the int, string, int order that writeToParcel uses.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class SpinnerType(var id: Int, var name: String,var dim:Int=-1) : Parcelable {
    override fun describeContents() = 0

    override fun toString() = name

    /**
     * For example, id 2, name hash h and dim -1 give (2 * 31 + h) * 31 - 1. Since the fields are
     * var, changing one alters the hash of an instance already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = this.id
        result = result * 31 + this.name.hashCode()
        result = result * 31 + this.dim
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpinnerType) return false

        if (this.id != other.id) return false
        if (this.name != other.name) return false
        return this.dim == other.dim
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            writeInt(dim)
        }
    }





    companion object CREATOR : Parcelable.Creator<SpinnerType> {


        /**
         * The !! on name throws if the Parcel yields a null string.
         */
        override fun createFromParcel(parcel: Parcel) = SpinnerType(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                dim = parcel.readInt()
        )

        override fun newArray(size: Int): Array<SpinnerType?> = arrayOfNulls(size)
    }
}
