/*
 * Holds a location record with a required id and optional code, department, province, district and
 * capital. The record can be written to an Android Parcel and compared by content. The companion
 * object both holds the CREATOR that Android looks up and implements BaseCompare.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Ubigeo(
    val id: String,
    val code: String?,
    val department: String?,
    val province: String?,
    val district: String?,
    val capital: String?
) : Parcelable {
    /**
     * Fields are written in declaration order. createFromParcel reads them back in that same
     * order, so any change here must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(department)
        parcel.writeString(province)
        parcel.writeString(district)
        parcel.writeString(capital)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Ubigeo(" +
                "id=$id, " +
                "code=$code, " +
                "department=$department, " +
                "province=$province, " +
                "district=$district, " +
                "capital=$capital)"
    }

    companion object : BaseCompare<Ubigeo> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ubigeo> {
            override fun createFromParcel(parcel: Parcel): Ubigeo {
                // id is asserted non-null because writeToParcel always writes it from a non-null
                // property. The other five values may come back null.
                return Ubigeo(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Ubigeo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Two nulls count as equal and a single null as different. Otherwise all six fields must
         * match, so two records with the same id but codes "A" and null are not equal.
         */
        override fun Ubigeo?.compareContent(other: Ubigeo?): Boolean {
            if (this == null && other == null) return true
            else if (this == null) return false
            else if (other == null) return false
            return this.id == other.id &&
                    this.code == other.code &&
                    this.department == other.department &&
                    this.province == other.province &&
                    this.district == other.district &&
                    this.capital == other.capital
        }
    }
}
