/*
 * Converts cart product entries between the local storage shape and the shared model, one item or
 * a whole list at a time. The list helpers call the single-item converters element by element and
 * keep the order. Going to storage, the inventory product is reduced to its id. Converting back
 * does not pass that id on.
 */
package pe.quadeto.gestiona.data.local.dto.jalbeViaCart

import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitProduct

data class DBJalbeViaProductCart(
    val id: String,
    val name: String?,
    val brand: UnitInformation?,
    val unitProduct: UnitProduct?,
    val quantity: Double? = null,
    val registerQuantity: Double? = null,
    val isSelected: Boolean,
    val inventoryProductId: String?,
    val deliveryCartId: String
) {
    companion object {
        /**
         * A null list gives null, not an empty list. An empty list gives an empty list.
         */
        fun List<DBJalbeViaProductCart>?.mapDBJalbeViaProductCartToJalbeViaProductCartList(
        ): List<JalbeViaProductCart>? {
            return this?.map { it.dbJalbeViaProductCartToJalbeViaProductCart() }
        }

        /**
         * Unlike the reverse direction, this needs a non-null list and always returns a list of
         * the same size.
         */
        fun List<JalbeViaProductCart>.mapJalbeViaProductCartToDBJalbeViaProductCartList(
        ): List<DBJalbeViaProductCart> {
            return this.map {
                it.jalbeViaProductCartToDBJalbeViaProductCart()
            }
        }

        fun JalbeViaProductCart.jalbeViaProductCartToDBJalbeViaProductCart(
        ) : DBJalbeViaProductCart {
            return  DBJalbeViaProductCart(
                id = this.id,
                name = this.name,
                brand = this.brand,
                unitProduct = this.unitProduct,
                quantity = this.quantity,
                registerQuantity = this.registerQuantity,
                isSelected = this.isSelected,
                inventoryProductId = this.inventoryProduct?.id,
                deliveryCartId = this.deliveryCartId
            )
        }
    }
    /**
     * The stored inventoryProductId is not passed on, so a model-to-storage-to-model round trip
     * drops the inventory product link.
     */
    fun dbJalbeViaProductCartToJalbeViaProductCart(
    ): JalbeViaProductCart {
        // The inventory product is left at its default value
        return JalbeViaProductCart(
            id = this.id,
            name = this.name,
            brand = this.brand,
            unitProduct = this.unitProduct,
            quantity = this.quantity,
            registerQuantity = this.registerQuantity,
            isSelected = this.isSelected,
            deliveryCartId = this.deliveryCartId
        )
    }
}
