package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Plan benefit data
 * @property name Benefit Name
 * @property value  Benefit value
 * @property status Benefit Status
 */
data class PlanBenefitData(val name: String, val value: String, val status: Boolean) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanBenefitData> {
            // The name and value fields must be non-null, because `!!` throws if a null string is
            // read at either position.
            override fun createFromParcel(parcel: Parcel) = PlanBenefitData(
                parcel.readString()!!,//name
                parcel.readString()!!,//value
                parcel.readInt() != 0// status booleans=> MUST ONLY USE parcel.readInt()
            )

            override fun newArray(size: Int): Array<PlanBenefitData?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        // The reader must use readInt here, since any nonzero value becomes true.
        dest.writeInt(if (status) 1 else 0)// booleans=> MUST ONLY USE parcel.readInt()
    }
}
