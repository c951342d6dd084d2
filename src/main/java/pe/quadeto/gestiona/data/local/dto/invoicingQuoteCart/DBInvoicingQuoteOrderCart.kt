/*
 * Maps a quote or order cart between the domain model InvoicingQuoteOrderCart and this storage
 * copy, and names the table and some of its columns. The two conversion functions mirror each
 * other and pass the same seventeen fields by position, so a field added or reordered in either
 * class must change both in the same order.
 */
package pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart

import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DeliveryTime
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.MethodOfPayment
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Only id and cartType are non-nullable here; every other field can be null and is copied across
 * as it is.
 */
data class DBInvoicingQuoteOrderCart(
    val id: String,
    val cartType: String,
    val userId: String?,
    val companyId: String?,
    val storeId: String?,
    val code: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val discount: UnitPrecision?,
    val igv: UnitPrecision?,
    val subtotal: UnitPrecision?,
    val total: UnitPrecision?,
    val observations: String?,
    val client: Client?,
    val methodOfPayment: MethodOfPayment?,
    val deliveryTime: DeliveryTime?,
    val offerValidity: String?
) {
    /**
     * Arguments are matched by position, not by name, so two swapped fields of the same type, such
     * as subtotal and total, would still compile but be stored in the wrong place.
     */
    fun dbInvoicingQuoteOrderCartToInvoicingQuoteOrderCart(): InvoicingQuoteOrderCart {
        return InvoicingQuoteOrderCart(
            this.id,
            this.cartType,
            this.userId,
            this.companyId,
            this.storeId,
            this.code,
            this.createdAt,
            this.updatedAt,
            this.discount,
            this.igv,
            this.subtotal,
            this.total,
            this.observations,
            this.client,
            this.methodOfPayment,
            this.deliveryTime,
            this.offerValidity,
        )
    }

    companion object {
        /**
         * As an extension declared in the companion object, this is only callable where the
         * companion's members are in scope.
         */
        fun InvoicingQuoteOrderCart.invoicingQuoteOrderCartDBInvoicingQuoteOrderCart(): DBInvoicingQuoteOrderCart {
            return DBInvoicingQuoteOrderCart(
                this.id,
                this.cartType,
                this.userId,
                this.companyId,
                this.storeId,
                this.code,
                this.createdAt,
                this.updatedAt,
                this.discount,
                this.igv,
                this.subtotal,
                this.total,
                this.observations,
                this.client,
                this.methodOfPayment,
                this.deliveryTime,
                this.offerValidity,
            )
        }
    }

    /**
     * Table and column names of tb_invoicing_quote_order_cart, as GestionaDatabase_Impl creates it.
     */
    object Table {
        const val TABLE_NAME = "tb_invoicing_quote_order_cart"
        const val UID = "id"
        /**
         * The key is named ORDER_TYPE, but the column it names is cart_type.
         */
        const val ORDER_TYPE = "cart_type"
        const val USER_ID = "user_id"
        const val COMPANY_ID = "company_id"
        const val STORE_ID = "store_id"
    }
}
