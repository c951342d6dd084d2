/*
 * Holds a transport record's identity, document, licence, weight limit and authorization fields,
 * and carries it between Android components through a Parcel. writeToParcel writes the fields in a
 * fixed order, and Creator reads them back in that same order. The companion exposes CREATOR for
 * the framework and a null-aware, field-by-field content comparison that hands the unit field to
 * UnitProduct's own comparison.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TransportData(
        val id: String? = null,
        val documentType: String? = null,
        val documentNumber: String? = null,
        val name: String? = null,
        val licencePlate: String? = null,
        val licenceDrive: String? = null,

        val maxWeightCharge: Double? = null,
        val maxWeightChargeMeasurement: UnitProduct? = null,
        val optional: Boolean = false,
        val registerNumberMTC: String? = null,

        val transferAuthorizationNumber: String? = null,
        val transferAuthorizationCode: String? = null
        ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(documentType)
        parcel.writeString(documentNumber)
        parcel.writeString(name)
        parcel.writeString(licencePlate)
        parcel.writeString(licenceDrive)
        // A nullable Double cannot be written as is, so a 0/1 presence flag goes first and the
        // value follows only when the flag is 1. createFromParcel reads the flag before the value,
        // so both sides must keep this layout.
        if (maxWeightCharge == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeDouble(maxWeightCharge)
        }
        // The unit uses the same flag scheme. Its fields are written inline by its own
        // writeToParcel and read back through parcelableCreator<UnitProduct>.
        if (maxWeightChargeMeasurement == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            maxWeightChargeMeasurement.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int. On reading, any nonzero value becomes true.
        parcel.writeInt(if(optional) 1 else 0)
        parcel.writeString(registerNumberMTC)
        parcel.writeString(transferAuthorizationNumber)
        parcel.writeString(transferAuthorizationCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransportData> {
        /**
         * The constructor arguments are positional and must match writeToParcel's order exactly.
         * Swapping two same-typed strings would silently mix up fields, and any other mismatch
         * misaligns every later read.
         */
        override fun createFromParcel(parcel: Parcel): TransportData {
            return TransportData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcelableCreator<UnitProduct>().createFromParcel(parcel) else null,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransportData?> {
            return arrayOfNulls(size)
        }
    }

    companion object : BaseCompare<TransportData> {

        @JvmField
        val CREATOR: Parcelable.Creator<TransportData> = Creator()

        /**
         * Compare two [TransportData] objects just by their content
         */
        override fun TransportData?.compareContent(other: TransportData?): Boolean{

            // Two nulls count as equal, while exactly one null counts as unequal.
            if (this == null && other == null) {
                return true
            }
            if (this == null || other == null) {
                return false
            }

            if (this.id != other.id) return false
            if (this.documentType != other.documentType) return false
            if (this.documentNumber != other.documentNumber) return false
            if (this.name != other.name) return false
            if (this.licencePlate != other.licencePlate) return false
            if (this.licenceDrive != other.licenceDrive) return false
            if (this.maxWeightCharge != other.maxWeightCharge) return false
            // with(UnitProduct) brings UnitProduct's compareContent extension into scope. Inside
            // it, plain this would mean UnitProduct's companion, so the labelled
            // this@compareContent is needed.
            if (! with(UnitProduct) { this@compareContent.maxWeightChargeMeasurement.compareContent(other.maxWeightChargeMeasurement) }) return false
            if (this.optional != other.optional) return false
            if (this.registerNumberMTC != other.registerNumberMTC) return false
            if (this.transferAuthorizationNumber != other.transferAuthorizationNumber) return false
            if (this.transferAuthorizationCode != other.transferAuthorizationCode) return false

            return true
        }
    }


}
