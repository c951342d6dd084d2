/*
 * Describes one payment line, with the way of paying, bank, amounts, dates and an optional
 * multiple payment, and compares two of them by content. Parcel support comes from @Parcelize,
 * while the companion's compareContent checks every field and hands the UnitPrecision and
 * MultipleDetailPay fields to those types' own compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailPay(val id: String,
                     val wayPay: String,
                     var commission: Double?,
                     var bankName: String,
                     var payWith: UnitPrecision?,
                     var paymentDate: String,
                     var initPay: UnitPrecision?,
                     var comment: String,
                     var wayPayName: String,
                     var otherBankName: String,
                     var multipleDetailPay: MultipleDetailPay?):
        Parcelable {

    companion object: BaseCompare<DetailPay> {
        /**
         * Two nulls count as equal, and a null against a non-null counts as different.
         */
        override fun DetailPay?.compareContent(other: DetailPay?): Boolean {
            if (this == null && other == null) {
                return true
            }
            if (this == null || other == null) {
                return false
            }
            // After the null checks, other is also non-null here.
            val current: DetailPay = this
            // Any single mismatch returns false, so one differing comment or payWith makes the
            // whole payment differ. The with(...) blocks bring each type's compareContent
            // extension into scope for the nullable fields.
            if (current.id != other.id || current.wayPay != other.wayPay ||
                    current.commission != other.commission ||
                    current.bankName != other.bankName ||
                    !with(UnitPrecision) { current.payWith.compareContent(other.payWith) } ||
                    current.paymentDate != other.paymentDate ||
                    !with(UnitPrecision) { current.initPay.compareContent(other.initPay) } ||
                    current.comment != other.comment ||
                    current.wayPayName != other.wayPayName ||
                    current.otherBankName != other.otherBankName ||
                    !with(MultipleDetailPay) { current.multipleDetailPay.compareContent(other.multipleDetailPay) }) {
                return false
            }
            return true
        }
    }

}
