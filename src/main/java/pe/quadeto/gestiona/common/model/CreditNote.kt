/*
 * Holds a credit note as a parcelable record whose money fields can be rebuilt from its product
 * lines and compared field by field. updateCreditNote walks listCreditNoteProduct, derives
 * per-line amounts through the Tax helpers and overwrites subtotal, igv, total and discount, so it
 * has to run again after any line's selection or newQuantity changes. The companion compares two
 * notes by delegating nested values to each type's own compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pe.quadeto.gestiona.common.ktx.divide
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.ktx.orZeroDouble

/**
 * The money fields and lists are var so updateCreditNote can replace them on the same instance.
 */
@Parcelize
data class CreditNote(
    var id: String,
    val createdAt: String?,
    val updatedAt: String?,
    val canceledAt: String?,
    val code: String?,
    val status: String?,
    val statusSunat: String?,
    val type: String?,
    var subtotal: UnitPrecision?,
    var igv: UnitPrecision?,
    var total: UnitPrecision?,
    var discount: UnitPrecision?,
    var voucher: Voucher?,
    var client: Client?,
    var document: Document?,

    var listCreditTypeOperations: List<CreditTypeOperation>? = null,
    var listCreditNoteProduct: List<CreditNoteProduct>?,
) : Parcelable {

    // Recomputes the totals as sums over the selected products (or all of them)
    fun updateCreditNote(isUpdatedAllProducts: Boolean = false) {
        // Sums start at zero, so a null or empty product list, or one with no selected lines,
        // leaves all four totals at 0.0.
        var subtotalSum = 0.0
        var igvSum = 0.0
        var totalSum = 0.0
        var discountSum = 0.0
        (listCreditNoteProduct ?: emptyList()).forEach { element ->
            if (element.isSelected || isUpdatedAllProducts) {
                // Missing prices, quantities or discounts fall back to zero through orZeroDouble
                // instead of skipping the line.
                val salePrice = element.orderProduct?.salePrice?.value.orZeroDouble() divide 100
                val quantity = element.newQuantity.orZeroDouble()
                val discountPercent =
                    element.orderProduct?.discount?.value.orZeroDouble() divide 100
                // The tax kind comes from each product's taxName and decides how the igv, discount
                // and subtotal helpers below split the amount.
                val tax = Tax.getTaxFactory(element.orderProduct?.taxName)

                // The discount is taken off the unit price before multiplying by newQuantity, so
                // igv, subtotal and total all build on the discounted line amount.
                val totalWithOutDiscount = (salePrice - discountPercent) multiply quantity
                val total = totalWithOutDiscount.multiplyDefault()
                val igv = Tax.igvCartValidated(totalWithOutDiscount, tax).multiplyDefault()
                // The discount figure is computed separately from the discount times the quantity,
                // not from totalWithOutDiscount.
                val discount =
                    Tax.discountCartWithTaxValidated(discountPercent multiply quantity, tax)
                        .multiplyDefault()
                val subtotal = Tax.subTotalCartWithoutTaxValidated(totalWithOutDiscount, tax)
                        .multiplyDefault()

                discountSum += discount
                igvSum += igv
                subtotalSum += subtotal
                totalSum += total
            }
        }

        // Fresh UnitPrecision objects replace the previous ones, so any earlier references to the
        // old totals keep their old values.
        this.subtotal = UnitPrecision(value = subtotalSum)
        this.igv = UnitPrecision(value = igvSum)
        this.total = UnitPrecision(value = totalSum)
        this.discount = UnitPrecision(value = discountSum)
    }

    companion object : BaseCompare<CreditNote> {

        /**
         * The extension form lets a nullable receiver call the comparison and forwards to the
         * two-argument version.
         */
        override fun CreditNote?.compareContent(other: CreditNote?) =
            compareContent(this, other)

        /**
         * The JVM name is needed because the extension above also compiles to a static method
         * taking two CreditNote arguments, which would clash.
         */
        @JvmName("compareContentPair")
        fun compareContent(o1: CreditNote?, o2: CreditNote?): Boolean {
            when {
                // Two nulls count as equal, while exactly one null counts as different.
                o1 == null && o2 == null -> return true
                o1 == null -> return false
                o2 == null -> return false
                else -> if (o1.id == o2.id &&
                    o1.createdAt == o2.createdAt &&
                    o1.updatedAt == o2.updatedAt &&
                    o1.canceledAt == o2.canceledAt &&
                    o1.code == o2.code &&
                    o1.status == o2.status &&
                    o1.statusSunat == o2.statusSunat &&
                    o1.type == o2.type &&
                    UnitPrecision.compareContent(o1.subtotal, o2.subtotal) &&
                    UnitPrecision.compareContent(o1.igv, o2.igv) &&
                    UnitPrecision.compareContent(o1.total, o2.total) &&
                    UnitPrecision.compareContent(o1.discount, o2.discount) &&
                    Voucher.compareContent(o1.voucher, o2.voucher) &&
                    Client.compareContent(o1.client, o2.client) &&
                    Document.compareContent(o1.document, o2.document) &&
                    CreditTypeOperation.compareContentList(
                        o1.listCreditTypeOperations,
                        o2.listCreditTypeOperations
                    ) &&
                    CreditNoteProduct.compareContentList(
                        o1.listCreditNoteProduct,
                        o2.listCreditNoteProduct
                    )
                ) {
                    return true
                }
            }

            // Reached when any field or nested comparison differs.
            return false
        }
    }
}
