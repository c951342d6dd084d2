/*
 * Holds an invoicing summary made of five nullable strings, sends them through Android parcels in
 * a fixed order, and offers a field-by-field comparison through the companion's BaseCompare
 * implementation.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class SummaryInvoicing(
    val id: String?,
    val code: String?,
    val type: String?,
    val status: String?,
    val statusSunat: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Any field may be null, since writeString and readString pass null through; CREATOR must read
     * in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(code)
            writeString(type)
            writeString(status)
            writeString(statusSunat)
        }
    }

    companion object : BaseCompare<SummaryInvoicing> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryInvoicing> {
            override fun createFromParcel(source: Parcel) = SummaryInvoicing(
                id = source.readString(),
                code = source.readString(),
                type = source.readString(),
                status = source.readString(),
                statusSunat = source.readString()
            )

            override fun newArray(size: Int): Array<SummaryInvoicing?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The class is not a data class and does not override equals, so == on two instances
         * compares references. This compares contents instead: true when both are null, false when
         * only one is, and otherwise true only if all five fields are equal.
         */
        override fun SummaryInvoicing?.compareContent(other: SummaryInvoicing?) = ((this == null) && (other == null) || (this != null) && (other != null) && (this.id == other.id && this.code == other.code && this.type == other.type && this.status == other.status && this.statusSunat == other.statusSunat))
    }
}
