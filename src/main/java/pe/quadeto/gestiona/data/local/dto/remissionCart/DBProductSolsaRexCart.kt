/*
 * Converts shopping-cart product rows between the local storage shape, DBProductSolsaRexCart, and
 * the shared SolsaRexProductCart model, in both directions. Single-item converters copy every
 * field one-to-one, and the list helpers apply them element by element, so neither direction adds
 * defaults or validation.
 */
package pe.quadeto.gestiona.data.local.dto.remissionCart

import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Only id and solsaRexCartId are required.
 */
data class DBProductSolsaRexCart(
    val id: String,
    val solsaRexCartId: String,
    val name: String? = null,
    val unitProduct: UnitProduct? = null,
    val quantity: Double? = null,
    val voucherQuantity: Double? = null,
    val weight: Double? = null,
    val weightMeasurement: UnitProduct? = null,
    val weightTotal: Double? = null,
    val inventoryProductId: String? = null,
    val isGrossWeightCustom: Boolean = false
) {

    /**
     * Nulls pass through unchanged, so a row holding only id and solsaRexCartId yields a model
     * with null name, quantities and weights.
     */
    fun dbSolsaRexProductCartToSolsaRexProduct(): SolsaRexProductCart {
        return SolsaRexProductCart(
            id = id,
            solsaRexCartId = solsaRexCartId,
            name = name,
            quantity = quantity,
            voucherQuantity = voucherQuantity,
            unitProduct = unitProduct,
            weight = weight,
            weightMeasurement = weightMeasurement,
            weightTotal = weightTotal,
            inventoryProductId = inventoryProductId,
            isGrossWeightCustom = isGrossWeightCustom
        )
    }

    companion object {
        /**
         * A null list returns null rather than an empty list, while an empty list returns an empty
         * list.
         */
        fun List<DBProductSolsaRexCart>?.mapListDBProductSolsaRexCartToListSolsaRexProduct(): List<SolsaRexProductCart>? {
            return this?.map { it.dbSolsaRexProductCartToSolsaRexProduct() }
        }

        /**
         * Unlike the reverse helper, the receiver is non-nullable, so callers must handle a null
         * list first.
         */
        fun List<SolsaRexProductCart>.mapListSolsaRexProductToListDBProductSolsaRexCart(): List<DBProductSolsaRexCart> {
            return this.map { it.solsaRexProductToDBSolsaRexProductCart() }
        }

        /**
         * Every field except id and solsaRexCartId has a default, so a field added to both classes
         * but left out here would be dropped without a compile error.
         */
        fun SolsaRexProductCart.solsaRexProductToDBSolsaRexProductCart(): DBProductSolsaRexCart {
            return DBProductSolsaRexCart(
                id = id,
                solsaRexCartId = solsaRexCartId,
                name = name,
                unitProduct = unitProduct,
                quantity = quantity,
                voucherQuantity = voucherQuantity,
                weight = weight,
                weightMeasurement = weightMeasurement,
                weightTotal = weightTotal,
                inventoryProductId = inventoryProductId,
                isGrossWeightCustom = isGrossWeightCustom
            )
        }

        /**
         * The body matches the other DB-to-model list helper, so both give the same result for the
         * same input.
         */
        fun List<DBProductSolsaRexCart>?.mapOrderProductSolsaRexCart(): List<SolsaRexProductCart>? {
            return this?.map { it.dbSolsaRexProductCartToSolsaRexProduct() }
        }
    }
}
