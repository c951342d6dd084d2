/*
 * Carries a delivery cart between Android components as a Parcelable: its origin flow, delivery
 * type and place, voucher data, one optional delivery detail of each kind and its product lines.
 * writeToParcel flattens the fields into the parcel in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so any field that is added, removed
 * or moved must change both methods together. Each nullable non-String field is preceded by an int
 * flag, 0 for null and 1 for present, while Strings go through writeString, which carries null
 * itself. The companion CREATOR is what the platform looks up to rebuild the object.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class InvoicingDeliveryCart(val id: String,
                            val userId: String?,
                            var originFlow: String? = null,
                            var deliveryTypeId: Int? = null,
                            var deliveryPlaceId: Int? = null,
                            var deliveryPlaceName: String? = null,
                            val voucherId: String? = null,
                            val voucherCode: String? = null,
                            val voucherType: String? = null,
                            val voucherUpdatedAt: String? = null,
                            var deliveryConstruction: DeliveryConstruction? = null,
                            var deliveryScheduled: DeliveryScheduled? = null,
                            var deliveryStore: DeliveryStore? = null,
                            val createdAt: String? = null,
                            val updatedAt: String? = null,
                            var listProductCart: List<InvoicingDeliveryProductCart>? = null): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(originFlow)
        // A nullable Int can't be written directly, so a flag comes first: deliveryTypeId = 5
        // writes the ints 1 and 5, while null writes only 0, and the reader then skips the second
        // read.
        deliveryTypeId.also {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        deliveryPlaceId.also {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(deliveryPlaceName)
        dest.writeString(voucherId)
        dest.writeString(voucherCode)
        dest.writeString(voucherType)
        dest.writeString(voucherUpdatedAt)
        // Nested objects are written inline by their own writeToParcel after the flag, so their
        // layout must match what DeliveryConstruction.CREATOR and the other creators read below.
        deliveryConstruction.also {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        deliveryScheduled.also {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        deliveryStore.also {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        // Lists are written as flag, size, then each item: two products write 1, 2 and two item
        // records, while an empty list writes 1, 0 and comes back as an empty list rather than
        // null.
        listProductCart.also {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (item in it) item.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<InvoicingDeliveryCart> {
        /**
         * Arguments are positional, so each read must line up with the matching write above. id is
         * required, and a null id in the parcel makes the !! throw. Flags are tested with != 0, so
         * any nonzero value counts as present.
         */
        override fun createFromParcel(source: Parcel): InvoicingDeliveryCart = InvoicingDeliveryCart(source.readString()!!,
                source.readString(),
                source.readString(),
                source.readInt().let { if (it != 0) source.readInt() else null },
                source.readInt().let { if (it != 0) source.readInt() else null },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { if (it != 0) DeliveryConstruction.CREATOR.createFromParcel(source) else null },
                source.readInt().let { if (it != 0) DeliveryScheduled.CREATOR.createFromParcel(source) else null },
                source.readInt().let { if (it != 0) DeliveryStore.CREATOR.createFromParcel(source) else null },
                source.readString(),
                source.readString(),
                source.readInt().let { if (it != 0) {
                    // The size read here presizes the list and bounds the loop that pulls exactly
                    // n item records.
                    val n = source.readInt()
                    ArrayList<InvoicingDeliveryProductCart>(n).apply {
                        for (i in 0 until n) add(InvoicingDeliveryProductCart.CREATOR.createFromParcel(source))
                    }
                } else null })

        override fun newArray(size: Int): Array<InvoicingDeliveryCart?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoicingDeliveryCart> = Creator()
    }
}
