package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A district with its province and department; toUbigeo carries the same six fields.
 */
data class District(
    val id: String,
    val code: String?,
    val department: String?,
    val province: String?,
    val district: String?,
    val capital: String?
) : Parcelable {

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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<District> {
            override fun createFromParcel(parcel: Parcel): District {
                return District(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<District?> {
                return arrayOfNulls(size)
            }
        }
    }
}
