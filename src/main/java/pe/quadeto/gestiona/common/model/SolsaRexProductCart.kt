/*
 * Models a parcelable cart line with mutable fields. Its companion adds a factory with defaults, a
 * null-aware field-by-field comparison and a list mapper. The mapper calls toSolsaRexProduct on
 * each entry, so the resulting SolsaRexProduct values carry neither voucherQuantity nor
 * isGrossWeightCustom.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SolsaRexProductCart(
    var id: String,
    var solsaRexCartId: String,
    var name: String? = null,
    var quantity: Double? = null,
    var voucherQuantity: Double? = null,
    var unitProduct: UnitProduct? = null,
    var weight: Double? = null,
    var weightMeasurement: UnitProduct? = null,
    var weightTotal: Double? = null,
    var inventoryProductId: String? = null,
    var inventoryProduct: InventoryProduct? = null,
    val isGrossWeightCustom: Boolean
) : Parcelable {
    companion object : BaseCompare<SolsaRexProductCart> {
        /**
         * Every parameter has a default, so callers name only what they set; for example
         * createSolsaRexProductCart(id = "a") yields a line whose optional fields are null and
         * whose isGrossWeightCustom is false.
         */
        fun createSolsaRexProductCart(
            id: String = "",
            solsaRexCartId: String = "",
            name: String? = null,
            quantity: Double? = null,
            voucherQuantity: Double? = null,
            unitProduct: UnitProduct? = null,
            weight: Double? = null,
            weightMeasurement: UnitProduct? = null,
            weightTotal: Double? = null,
            inventoryProductId: String? = null,
            inventoryProduct: InventoryProduct? = null,
            isGrossWeightCustom: Boolean = false
        ) =
            SolsaRexProductCart(
                id,
                solsaRexCartId,
                name,
                quantity,
                voucherQuantity,
                unitProduct,
                weight,
                weightMeasurement,
                weightTotal,
                inventoryProductId,
                inventoryProduct,
                isGrossWeightCustom
            )

        /**
         * Two nulls count as equal and a single null as unequal; otherwise the fields are checked
         * in declaration order and the first mismatch returns false. Doubles are compared exactly,
         * so a quantity of 0.1 + 0.2 does not match 0.3.
         */
        override fun SolsaRexProductCart?.compareContent(
            other: SolsaRexProductCart?
        ) =
            when {
                this == null && other == null -> true
                this == null -> false
                other == null -> false
                id != other.id -> false
                solsaRexCartId != other.solsaRexCartId -> false
                name != other.name -> false
                quantity != other.quantity -> false
                voucherQuantity != other.voucherQuantity -> false
                // Both unit fields and the inventory product defer to their own companions'
                // compareContent instead of equals.
                !with(UnitProduct) {
                    unitProduct.compareContent(other.unitProduct)
                } -> false
                weight != other.weight -> false
                !with(UnitProduct) {
                    weightMeasurement.compareContent(other.weightMeasurement)
                } -> false
                weightTotal != other.weightTotal -> false
                inventoryProductId != other.inventoryProductId -> false
                !with(InventoryProduct) {
                    inventoryProduct.compareContent(other.inventoryProduct)
                } -> false
                isGrossWeightCustom != other.isGrossWeightCustom -> false
                else -> true
            }

        fun List<SolsaRexProductCart>.mapSolsaRexProduct() =
            map { it.toSolsaRexProduct() }
    }

    /**
     * Arguments are positional, so their order, with unitProduct before quantity, must track
     * SolsaRexProduct's constructor; the last one is always false whatever isGrossWeightCustom
     * holds.
     */
    fun toSolsaRexProduct(): SolsaRexProduct =
        SolsaRexProduct(
            this.id,
            this.solsaRexCartId,
            this.name,
            this.unitProduct,
            this.quantity,
            this.weight,
            this.weightMeasurement,
            this.weightTotal,
            this.inventoryProductId,
            this.inventoryProduct,
            false
        )
}
