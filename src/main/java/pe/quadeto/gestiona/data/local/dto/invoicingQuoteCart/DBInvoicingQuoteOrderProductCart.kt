/*
 * Converts order-product cart items between the shared OrderProductCart model and a flat record
 * for the quote cart's local store, one item or a whole list at a time. The record keeps the
 * linked inventory product only as its id, and converting back to the model does not pass that id
 * on. All other fields are copied one to one in both directions.
 */
package pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Flat row for one cart item. Only id and the three flags are non-null, so a row can exist with
 * every price, tax and link left empty.
 */
data class DBInvoicingQuoteOrderProductCart(
    val id: String,
    val createdAt: String?,
    val updatedAt: String?,
    val name: String?,
    val quantity: Double?,
    val buyPrice: UnitPrecision?,
    val salePrice: UnitPrecision?,
    val discount: UnitPrecision?,
    val igv: UnitPrecision?,
    val subtotal: UnitPrecision?,
    val total: UnitPrecision?,
    val isHasStockAlert: Boolean,
    val isFromService: Boolean,
    val isShowed: Boolean,
    val tax: Tax?,
    val inventoryProductId: String?,
    val orderCartId: String?
) {

    companion object {

        /**
         * Keeps order and size, and an empty list gives an empty list.
         */
        fun List<pe.quadeto.gestiona.common.model.OrderProductCart>.mapListOrderProductCartToListDBInvoicingQuoteOrderProductCart()
                : List<DBInvoicingQuoteOrderProductCart> {
            return map {
                it.orderProductCartDBInvoicingQuoteOrderProductCart()
            }
        }

        /**
         * A null list gives null rather than an empty list, so callers must handle both.
         */
        fun List<DBInvoicingQuoteOrderProductCart>?.mapDBListInvoicingQuoteOrderProductCartToListOrderProductCart()
                : List<pe.quadeto.gestiona.common.model.OrderProductCart>? {
            return this?.map {
                it.dbInvoicingQuoteOrderProductCartToOrderProductCart()
            }
        }

        /**
         * The nested inventory product is reduced to its id, which is null when the item has no
         * product.
         */
        fun pe.quadeto.gestiona.common.model.OrderProductCart.orderProductCartDBInvoicingQuoteOrderProductCart()
                : DBInvoicingQuoteOrderProductCart {
            return DBInvoicingQuoteOrderProductCart(
                id = id,
                createdAt = createdAt,
                updatedAt = updatedAt,
                name = name,
                quantity = quantity,
                buyPrice = buyPrice,
                salePrice = salePrice,
                discount = discount,
                igv = igv,
                subtotal = subtotal,
                total = total,
                isHasStockAlert = isHasStockAlert,
                isFromService = isFromService,
                isShowed = isShowed,
                tax = tax,
                inventoryProductId = inventoryProduct?.id,
                orderCartId = orderCartId
            )
        }
    }

    /**
     * The rebuilt model gets no inventory product, since inventoryProductId is not passed to the
     * constructor.
     */
    fun dbInvoicingQuoteOrderProductCartToOrderProductCart(
    ): pe.quadeto.gestiona.common.model.OrderProductCart {
        return pe.quadeto.gestiona.common.model.OrderProductCart(
            id = id,
            createdAt = createdAt,
            updatedAt = updatedAt,
            name = name,
            tax = tax,
            quantity = quantity,
            buyPrice = buyPrice,
            salePrice = salePrice,
            discount = discount,
            igv = igv,
            subtotal = subtotal,
            total = total,
            isHasStockAlert = isHasStockAlert,
            isFromService = isFromService,
            isShowed = isShowed,
            orderCartId = orderCartId
        )
    }

    /**
     * Table and column names of tb_invoicing_quote_order_product_cart, as GestionaDatabase_Impl
     * creates it.
     */
    object Table {
        const val TABLE_NAME = "tb_invoicing_quote_order_product_cart"
        const val UID = "id"
        /**
         * Column name for the isHasStockAlert flag, for use in queries written by hand.
         */
        const val HAS_STOCK_ALERT = "is_has_stock_alert"
    }
}
