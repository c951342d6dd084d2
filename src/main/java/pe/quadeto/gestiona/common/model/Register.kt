/*
 * Holds a parcelable record with nested amounts, client, quotation, control voucher, order and
 * debt list, plus a companion that decides content equality. The companion's comparer checks the
 * plain fields directly and hands each nested object to that type's own companion comparer, so two
 * registers match only when every level matches.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties, so each nested type
 * must also be parcelable.
 */
@Parcelize
data class Register(
    val id: String,
    val createdAt: String?,
    val updatedAt: String?,
    val canceledAt: String?,
    val code: String?,
    val observations: String?,
    val detailPay: DetailPay?,
    val paymentMethod: String?,
    var subtotal: UnitPrecision?,
    var igv: UnitPrecision?,
    var total: UnitPrecision?,
    var discount: UnitPrecision?,
    var client: Client?,
    val quotation: Quotation?,
    val controlVoucher: UnitControl?,
    var notebookOrder: NotebookOrder?,
    var hasDelivery: Boolean?,
    var listDebtInformation: MutableList<DebtInformation>?,
    var clientPermanentId: String?
) : Parcelable {

    /**
     * Callers reach the extension through the companion, for example with(Register) {
     * a.compareContent(b) }.
     */
    companion object : BaseCompare<Register> {

        override fun Register?.compareContent(other: Register?): Boolean {
            // Two null registers count as equal.
            if (this == null && other == null) {
                return true
            }
            // Exactly one null register counts as different.
            if (this == null || other == null) {
                return false
            }
            // The chain stops at the first mismatch, so two registers with the same id but
            // different igv values return false.
            if (id != other.id ||
                createdAt != other.createdAt ||
                updatedAt != other.updatedAt ||
                canceledAt != other.canceledAt ||
                code != other.code ||
                observations != other.observations ||
                !with(DetailPay) { detailPay.compareContent(other.detailPay) } ||
                paymentMethod != other.paymentMethod ||
                !with(UnitPrecision) { subtotal.compareContent(other.subtotal) } ||
                !with(UnitPrecision) { igv.compareContent(other.igv) } ||
                !with(UnitPrecision) { total.compareContent(other.total) } ||
                !with(UnitPrecision) { discount.compareContent(other.discount) } ||
                !with(Client) { client.compareContent(other.client) } ||
                !with(Quotation) { quotation.compareContent(other.quotation) } ||
                !with(UnitControl) { controlVoucher.compareContent(other.controlVoucher) } ||
                !with(NotebookOrder) { notebookOrder.compareContent(other.notebookOrder) } ||
                hasDelivery != other.hasDelivery ||
                !DebtInformation.compareContentList(listDebtInformation, other.listDebtInformation) ||
                clientPermanentId != other.clientPermanentId
            ) {
                return false
            }
            return true
        }
    }
}
