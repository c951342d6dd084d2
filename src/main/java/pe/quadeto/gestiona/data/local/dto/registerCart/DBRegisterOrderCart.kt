/*
 * Maps an order cart between the RegisterOrderCart model and the DBRegisterOrderCart shape in both
 * directions. Both directions copy the same fifteen fields by name, with no renames and no
 * computed values. The nested values client, quotation, notebookStep and initLocalPayment are
 * passed through as they are. In particular, initLocalPayment stays a LocalPayment and is not
 * turned into a DBRegisterLocalPaymentCart.
 */
package pe.quadeto.gestiona.data.local.dto.registerCart

import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.NotebookStep
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.UnitPrecision

data class DBRegisterOrderCart(
    val id: String,
    val cartType: String,
    val userId: String?,
    val companyId: String?,
    val storeId: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val discount: UnitPrecision?,
    val igv: UnitPrecision?,
    val subtotal: UnitPrecision?,
    val total: UnitPrecision?,
    val notebookStep: NotebookStep?,
    val client: Client?,
    val quotation: Quotation?,
    val initLocalPayment: LocalPayment?
) {
    /**
     * This extension lives inside the companion, so callers must import it or have the companion
     * in scope to call it on a RegisterOrderCart.
     */
    companion object {
        /**
         * The discount, igv, subtotal and total amounts are copied exactly as given and never
         * recalculated. Whatever relation holds between them must already be true in the source
         * cart.
         */
        fun RegisterOrderCart.registerOrderCartDBRegisterOrderCart() =
            DBRegisterOrderCart(
                id = this.id,
                cartType = this.cartType,
                userId = this.userId,
                companyId = this.companyId,
                storeId = this.storeId,
                createdAt = this.createdAt,
                updatedAt = this.updatedAt,
                discount = this.discount,
                igv = this.igv,
                subtotal = this.subtotal,
                total = this.total,
                notebookStep = this.notebookStep,
                client = this.client,
                quotation = this.quotation,
                initLocalPayment = this.initLocalPayment
            )
    }

    /**
     * createdAt and updatedAt stay strings and are never parsed here. Their format is whatever the
     * source stored, and a null value stays null.
     */
    fun dbRegisterOrderCartToRegisterOrderCart() =
        RegisterOrderCart(
            id = this.id,
            cartType = this.cartType,
            userId = this.userId,
            companyId = this.companyId,
            storeId = this.storeId,
            createdAt = this.createdAt,
            updatedAt = this.updatedAt,
            discount = this.discount,
            igv = this.igv,
            subtotal = this.subtotal,
            total = this.total,
            notebookStep = this.notebookStep,
            client = this.client,
            quotation = this.quotation,
            initLocalPayment = this.initLocalPayment
        )
}
