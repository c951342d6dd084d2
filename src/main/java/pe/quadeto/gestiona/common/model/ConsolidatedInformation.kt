package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The total of one balance type (income, outflows) between two dates.
 */
data class ConsolidatedInformation(
    val type: String,
    val from: String?,
    val to: String?,
    val total: UnitPrecision?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(from)
        parcel.writeString(to)
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            total.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsolidatedInformation> {
            override fun createFromParcel(parcel: Parcel): ConsolidatedInformation {
                return ConsolidatedInformation(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ConsolidatedInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
