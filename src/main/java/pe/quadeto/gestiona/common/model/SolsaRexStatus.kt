/*
 * Parcels a nullable name and value by hand and compares two statuses by content, treating two
 * nulls as equal and a single null as unequal.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class SolsaRexStatus(
    val name: String?,
    val value: String?
) : Parcelable {

    /**
     * Reads name then value, the same order writeToParcel writes them; a null written for either
     * field comes back as null because both are nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<SolsaRexStatus> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SolsaRexStatus> {
            override fun createFromParcel(parcel: Parcel): SolsaRexStatus {
                return SolsaRexStatus(parcel)
            }

            override fun newArray(size: Int): Array<SolsaRexStatus?> {
                return arrayOfNulls(size)
            }
        }

        override fun SolsaRexStatus?.compareContent(
            other: SolsaRexStatus?
        ) =
            when {
                this == null && other == null -> true
                this == null -> false
                other == null -> false
                // Value is checked before name; this order changes only which mismatch stops the
                // check, never the result.
                value != other.value -> false
                name != other.name -> false
                else -> true
            }
    }
}
