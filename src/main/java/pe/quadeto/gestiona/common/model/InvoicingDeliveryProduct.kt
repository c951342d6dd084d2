/*
 * Carries a delivered product line across Android Parcel boundaries, writing id, an optional
 * nested voucher product, an optional quantity and createdAt, which Creator reads back in the same
 * order. Each nullable non-string field is preceded by an int presence flag, 0 for null and 1 for
 * present, so writer and reader must stay in lockstep.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class InvoicingDeliveryProduct(
    val id: String,
    val voucherProduct: InvoicingDeliveryVoucherProduct? = null,
    val quantity: Double? = null,
    val createdAt: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(this.id)
        // The voucher product is written inline rather than as a Parcelable reference, so Creator
        // must call its CREATOR at exactly this position to consume the same bytes.
        if (this.voucherProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.voucherProduct.writeToParcel(parcel, flag)
        }
        if (this.quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.quantity)
        }
        parcel.writeString(this.createdAt)
    }

    class Creator : Parcelable.Creator<InvoicingDeliveryProduct> {
        /**
         * id is read with !!, so a parcel whose first string is null fails here with a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): InvoicingDeliveryProduct =
            InvoicingDeliveryProduct(
                id = parcel.readString()!!,
                voucherProduct = if (parcel.readInt() == 0) {
                    null
                } else {
                    InvoicingDeliveryVoucherProduct.CREATOR.createFromParcel(parcel)
                },
                quantity = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                createdAt = parcel.readString()
            )

        override fun newArray(size: Int): Array<InvoicingDeliveryProduct?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoicingDeliveryProduct> = Creator()
    }
}
