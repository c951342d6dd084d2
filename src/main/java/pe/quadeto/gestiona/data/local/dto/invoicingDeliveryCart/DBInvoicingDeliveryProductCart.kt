/*
 * Converts delivery-cart product rows between a storage form and the shared
 * InvoicingDeliveryProductCart model, one item or a whole list at a time. The storage form keeps
 * the linked inventory product only as its id, so writing flattens that reference, while the other
 * fields pass straight across in both directions.
 */
package pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart

import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitProduct

data class DBInvoicingDeliveryProductCart(
    val id: String,
    val name: String?,
    val brand: UnitInformation?,
    val unitProduct: UnitProduct?,
    val quantity: Double? = null,
    val voucherQuantity: Double? = null,
    val isSelected: Boolean,
    val inventoryProductId: String?,
    val deliveryCartId: String
) {
    /**
     * Copies each field one to one, but inventoryProductId is not passed on, so the built model
     * gets no inventory product from this row.
     */
    fun dbInvoicingDeliveryProductCartToInvoicingDeliveryProductCart(): InvoicingDeliveryProductCart {
        return InvoicingDeliveryProductCart(
            id = id,
            name = name,
            brand = brand,
            unitProduct = unitProduct,
            quantity = quantity,
            voucherQuantity = voucherQuantity,
            isSelected = isSelected,
            deliveryCartId = deliveryCartId
        )
    }

    companion object {
        /**
         * Stores null for inventoryProductId when the model has no inventory product.
         */
        fun InvoicingDeliveryProductCart.invoicingDeliveryProductCartToDBInvoicingDeliveryProductCart(): DBInvoicingDeliveryProductCart {
            return DBInvoicingDeliveryProductCart(
                id = this.id,
                name = this.name,
                brand = this.brand,
                unitProduct = this.unitProduct,
                quantity = this.quantity,
                voucherQuantity = this.voucherQuantity,
                isSelected = this.isSelected,
                inventoryProductId = this.inventoryProduct?.id,
                deliveryCartId = this.deliveryCartId
            )
        }

        /**
         * A null list yields null rather than an empty list, and an empty list maps to an empty
         * list.
         */
        fun List<DBInvoicingDeliveryProductCart>?.mapDBInvoicingDeliveryProductCartToInvoicingDeliveryProductCartList(): List<InvoicingDeliveryProductCart>? =
            this?.map { it.dbInvoicingDeliveryProductCartToInvoicingDeliveryProductCart() }

        fun List<InvoicingDeliveryProductCart>.mapInvoicingDeliveryProductCartToDBInvoicingDeliveryProductCartList(): List<DBInvoicingDeliveryProductCart> =
            this.map { it.invoicingDeliveryProductCartToDBInvoicingDeliveryProductCart() }
    }
}
