/*
 * Holds the voucher type, payment type and issue date chosen in an invoicing step, and lets them
 * travel between Android components as a Parcelable. writeToParcel and CREATOR must agree on field
 * order, since the parcel holds only three unnamed strings in sequence.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class InvoicingStep(var voucherType: String? = null,
                    var paymentType: String? = null,
                    var dateOfIssue: String? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InvoicingStep> {
        /**
         * Reads the three strings back by position into voucherType, paymentType and dateOfIssue,
         * so any reordering here must be matched in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): InvoicingStep {
            return InvoicingStep(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvoicingStep?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The id of the payment type: QUOTES for its alias, DIRECT for any other or none, as the
     * payment observer maps it.
     */
    val paymentTypeId: Int
        get() = if (paymentType == pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum.QUOTES.alias) {
            pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum.QUOTES.id
        } else {
            pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum.DIRECT.id
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(voucherType)
        dest.writeString(paymentType)
        dest.writeString(dateOfIssue)
    }
}
