/*
 * Parcels three strings in a fixed order (categoryName, unitProductName, grossWeight), and the
 * nested Creator reads them back in that same order through CREATOR.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class GrossWeightType(
    var categoryName: String?,
    var unitProductName: String?,
    var grossWeight: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(unitProductName)
        parcel.writeString(grossWeight)
    }


    class Creator : Parcelable.Creator<GrossWeightType> {
        override fun createFromParcel(parcel: Parcel): GrossWeightType {
            return GrossWeightType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<GrossWeightType?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrossWeightType> = Creator()
    }
}
