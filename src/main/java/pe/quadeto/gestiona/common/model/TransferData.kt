/*
 * Moves a transfer record between Android components through a Parcel and compares two records
 * field by field. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order, so any field added, removed or reordered on one side must
 * be changed the same way on the other. Each nullable nested object or Int is preceded by a 0/1
 * presence flag. The companion exposes both the CREATOR and content comparison, which hands nested
 * objects to the comparison of their own types.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The three var properties can change after construction, and data-class equals and hashCode
 * include them.
 */
data class TransferData(
    val id: String? = null,
    val transferDate: String? = null,
    val startPointUbigeo: Ubigeo? = null,
    val startPointDirection: String? = null,
    val endPointUbigeo: Ubigeo? = null,
    val endPointDirection: String? = null,
    val transferReasonId: Int? = null,
    val transferReasonName: String? = null,
    var transferModalityId: Int? = null,
    var transferModalityName: String? = null,
    var vehicleTransferIndicatorM1OrL: Boolean = false,
    val guideRemissionTransport: TransportData? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(transferDate)
        // A null nested object writes a single 0; otherwise a 1 is followed by that object's own
        // fields.
        if (startPointUbigeo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            startPointUbigeo.writeToParcel(parcel, flags)
        }
        parcel.writeString(startPointDirection)
        if (endPointUbigeo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            endPointUbigeo.writeToParcel(parcel, flags)
        }
        parcel.writeString(endPointDirection)
        // A separate flag keeps null apart from zero: null writes 0, while transferReasonId = 0
        // writes 1 then 0.
        if (transferReasonId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transferReasonId)
        }
        parcel.writeString(transferReasonName)
        // Local copy: the property is mutable and cannot be smart cast
        val modalityId = transferModalityId
        if (modalityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modalityId)
        }
        parcel.writeString(transferModalityName)
        // The Boolean goes out as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (vehicleTransferIndicatorM1OrL) 1 else 0)
        if (guideRemissionTransport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guideRemissionTransport.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<TransferData> {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferData> = Creator()

        /**
         * Two nulls count as equal, and exactly one null counts as unequal.
         */
        override fun TransferData?.compareContent(other: TransferData?): Boolean {
            if (this == null && other == null)
                return true

            if (this == null)
                return false

            if (other == null)
                return false

            // with(Ubigeo) and with(TransportData) bring those companions' compareContent
            // extensions into scope, so nested objects are compared by content.
            return id == other.id &&
                    transferDate == other.transferDate &&
                    with(Ubigeo) { startPointUbigeo.compareContent(other.startPointUbigeo) } &&
                    startPointDirection == other.startPointDirection &&
                    with(Ubigeo) { endPointUbigeo.compareContent(other.endPointUbigeo) } &&
                    endPointDirection == other.endPointDirection &&
                    transferReasonId == other.transferReasonId &&
                    transferReasonName == other.transferReasonName &&
                    transferModalityId == other.transferModalityId &&
                    transferModalityName == other.transferModalityName &&
                    vehicleTransferIndicatorM1OrL == other.vehicleTransferIndicatorM1OrL &&
                    with(TransportData) { guideRemissionTransport.compareContent(other.guideRemissionTransport) }
        }
    }

    class Creator : Parcelable.Creator<TransferData> {
        override fun createFromParcel(parcel: Parcel): TransferData {
            // The constructor arguments are read positionally, and each presence flag is consumed
            // before the value or object it guards is read.
            return TransferData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Ubigeo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Ubigeo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else TransportData.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The array slots start as null.
         */
        override fun newArray(size: Int): Array<TransferData?> {
            return arrayOfNulls(size)
        }
    }
}
