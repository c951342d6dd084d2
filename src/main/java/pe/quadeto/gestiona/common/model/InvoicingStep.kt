package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class InvoicingStep(var voucherType: String? = null,
                    var paymentType: String? = null,
                    var dateOfIssue: String? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InvoicingStep> {
        override fun createFromParcel(parcel: Parcel): InvoicingStep {
            // Reads must follow the write order in writeToParcel: voucherType, paymentType, then
            // dateOfIssue.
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

    override fun describeContents() = 0

    /**
     * All three fields are nullable, and writeString lets a null come back as null on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(voucherType)
        dest.writeString(paymentType)
        dest.writeString(dateOfIssue)
    }
}
