/*
 * Holds the editable fields of a purchase so they can be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. The nullable Long and UnitPrecision fields are each preceded by an
 * int flag: 0 for null, 1 for present. CREATOR builds instances through the Parcel constructor, so
 * the writer, the reader and the field list must change together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DataPurchaseEdit(
    var id: String? = null,
    var type: String? = null,
    var code: String? = null,
    var documentTypeSelectedId: Int = -1,
    var timeInMillis: Long? = null,
    var correlativeNumber: String? = null,
    var ruc: String? = null,
    var companyName: String? = null,
    var oldPurchaseAmount: UnitPrecision? = null,
    var newPurchaseAmount: UnitPrecision? = null,
    var wayPay: String? = null
) : Parcelable {
    /**
     * Each flag read decides whether the value after it is read. For example, a 0 flag for
     * timeInMillis skips readLong, so the next readString returns correlativeNumber.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        if(parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(code)
        parcel.writeInt(documentTypeSelectedId)
        // presence flag first, then the value
        val timeInMillis = timeInMillis
        if (timeInMillis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeInMillis)
        }
        parcel.writeString(correlativeNumber)
        parcel.writeString(ruc)
        parcel.writeString(companyName)
        // Same flag-then-value pattern as above, but the value is UnitPrecision writing its own
        // fields inline.
        val oldPurchaseAmount = oldPurchaseAmount
        if (oldPurchaseAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            oldPurchaseAmount.writeToParcel(parcel, flags)
        }
        val newPurchaseAmount = newPurchaseAmount
        if (newPurchaseAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newPurchaseAmount.writeToParcel(parcel, flags)
        }
        // Last field, so it must also be the last read in the constructor.
        parcel.writeString(wayPay)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataPurchaseEdit> {
        override fun createFromParcel(parcel: Parcel): DataPurchaseEdit {
            return DataPurchaseEdit(parcel)
        }

        override fun newArray(size: Int): Array<DataPurchaseEdit?> {
            return arrayOfNulls(size)
        }
    }
}
