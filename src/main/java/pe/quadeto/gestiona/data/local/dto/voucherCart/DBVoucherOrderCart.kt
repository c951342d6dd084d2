/*
 * Mirrors the shared VoucherOrderCart model as a local storage record and converts between the two
 * in both directions. Every field keeps its name and value, with no calculation or validation in
 * either direction. Nested values such as client, quotation, controlSheet and initLocalPayment
 * pass through unchanged as their model types; there is no DB-specific type for them here, not
 * even DBVoucherLocalPaymentCart for the payment. The conversion from the model is an extension
 * kept in the companion object.
 */
package pe.quadeto.gestiona.data.local.dto.voucherCart

import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.InvoicingStep
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.VoucherOrderCart

/**
 * Only id and cartType are required; every other field may be null. Discount, igv, subtotal and
 * total are stored as given, and nothing here checks that they agree with each other.
 */
data class DBVoucherOrderCart(
    val id: String,
    val cartType: String,
    val userId: String?,
    val companyId: String?,
    val storeId: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val voucherId: String?,
    val discount: UnitPrecision?,
    val igv: UnitPrecision?,
    val subtotal: UnitPrecision?,
    val total: UnitPrecision?,
    val invoicingStep: InvoicingStep?,
    val client: Client?,
    val quotation: Quotation?,
    val controlSheet: UnitControl?,
    val initLocalPayment : LocalPayment?
) {

    /**
     * Named arguments make the differing field order of the two classes irrelevant. A conversion
     * here followed by voucherOrderCartDBVoucherOrderCart gives back the same field values,
     * because each field maps to the field of the same name.
     */
    fun dbVoucherOrderCartToVoucherOrderCart(): VoucherOrderCart {
        return VoucherOrderCart(
            id = this.id,
            companyId = this.companyId,
            cartType = this.cartType,
            userId = this.userId,
            storeId = this.storeId,
            createdAt = this.createdAt,
            updatedAt = this.updatedAt,
            voucherId = this.voucherId,
            discount = this.discount,
            igv = this.igv,
            subtotal = this.subtotal,
            total = this.total,
            invoicingStep = this.invoicingStep,
            client = this.client,
            quotation = this.quotation,
            controlSheet = this.controlSheet,
            initLocalPayment = this.initLocalPayment
        )
    }

    companion object {
        /**
         * Every field, including the nullable amounts and nested objects, is passed through
         * unchanged, so a null in the model stays null in storage.
         */
        fun VoucherOrderCart.voucherOrderCartDBVoucherOrderCart(): DBVoucherOrderCart {
            return DBVoucherOrderCart(
                id = this.id,
                cartType = this.cartType,
                userId = this.userId,
                companyId = this.companyId,
                storeId = this.storeId,
                createdAt = this.createdAt,
                updatedAt = this.updatedAt,
                voucherId = this.voucherId,
                discount = this.discount,
                igv = this.igv,
                subtotal = this.subtotal,
                total = this.total,
                invoicingStep = this.invoicingStep,
                client = this.client,
                quotation = this.quotation,
                controlSheet = this.controlSheet,
                initLocalPayment = this.initLocalPayment
            )
        }
    }
}
