/*
 * Represents a frequently bought product that can be passed between Android components as a
 * Parcelable. Its companion turns a list of these products into order cart entries and compares
 * two products field by field. The conversion copies each product's own id, name, quantity and buy
 * price, and takes brand, unit, category and sale price from the linked inventory product.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FrequentPurchaseProduct(val id: String,
                              val name: String? = null,
                              val buyPrice: UnitPrecision? = null,
                              val quantity: Double? = null,
                              val inventoryProductId: String? = null,
                              val inventoryProduct: InventoryProduct? = null) : Parcelable {

    companion object : BaseCompare<FrequentPurchaseProduct> {

        fun List<FrequentPurchaseProduct>?.convertFrequentPurchaseProductToOrderProductPurchaseCart(
            orderCartId : String) : List<OrderProductPurchaseCart>? {

            // A null list yields null, while an empty list yields an empty mutable list.
            return this?.map {
                // When inventoryProduct or its brand is null, the brand falls back to a default
                // UnitInformation, but unit, category and sale price stay null.
                OrderProductPurchaseCart(
                    it.id,
                    it.name,
                    it.quantity,
                    it.buyPrice,
                    it.inventoryProduct,
                    orderCartId,
                    it.inventoryProduct?.brand ?: UnitInformation.createUnitInformation(),
                    it.inventoryProduct?.unitProduct,
                    it.inventoryProduct?.category,
                    it.inventoryProduct?.salePrice,
                    false
                )
            }?.toMutableList()
        }

        /**
         * Two nulls count as equal, and exactly one null makes the pair unequal.
         */
        override fun FrequentPurchaseProduct?.compareContent(other: FrequentPurchaseProduct?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false
            val current = this
            // Buy price and inventory product are checked through the compareContent extensions
            // that with brings into scope from their companions.
            return current.id == other.id &&
                    current.name == other.name &&
                    with(UnitPrecision) { current.buyPrice.compareContent(other.buyPrice) } &&
                    current.quantity == other.quantity &&
                    current.inventoryProductId == other.inventoryProductId &&
                    with(InventoryProduct) { current.inventoryProduct.compareContent(other.inventoryProduct) }
        }
    }
}
