/*
 * Holds a mutable string id and a name. toString shows the name, and equality and hashing both use
 * the two fields, so equal instances hash alike. Parcelling writes id then name, and the creator
 * reads them back in that order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class SpinnerTypev2(var id: String, var name: String) : Parcelable {
    override fun describeContents() = 0

    /**
     * run returns writeString's Unit result, which satisfies the override's return type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpinnerTypev2) return false

        if (this.id != other.id) return false
        return this.name == other.name
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        return result
    }

    override fun toString() = name

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SpinnerTypev2> {

            // Arguments are evaluated left to right, so the first read fills id and the second
            // fills name. The !! throws on a null string.
            override fun createFromParcel(parcel: Parcel) =
                SpinnerTypev2(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<SpinnerTypev2?> = arrayOfNulls(size)
        }
    }


}
