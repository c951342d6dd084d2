/*
 * Holds one line item of an order, parcelable so it can be passed between Android components,
 * together with logic that recomputes its tax amounts and a companion with list helpers and a
 * content comparator. updateOrderProduct reads salePrice, discount, quantity and taxName, then
 * overwrites igv, subtotal, total and taxName. The two stock helpers copy stock fields from
 * inventory records into the inventoryProduct objects the list already holds, matching on id.
 * compareContent checks every constructor field and hands nested types to their own companions.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import java.util.Locale

@Parcelize
class OrderProduct(
    var id: String,
    var name: String? = null,
    var quantity: Double? = null,
    var quantityFake: Double? = null,
    var quantityTotal: Double? = null,
    var measurement: String? = null,
    var brand: UnitInformation? = null,
    var unitProduct: UnitProduct? = null,
    var buyPrice: UnitPrecision? = null,
    var salePrice: UnitPrecision? = null,
    var discount: UnitPrecision? = null,
    var igv: UnitPrecision? = null,
    var subtotal: UnitPrecision? = null,
    var total: UnitPrecision? = null,
    var category: Category? = null,
    var taxName: String? = null,
    var inventoryProductId: String? = null,
    var inventoryProduct: InventoryProduct? = null
) : Parcelable {

    /**
     * Takes salePrice less discount, each passed through divideUnitPrecision, as the unit price.
     * It multiplies that by quantity (through orZeroDouble) to get the line amount, and lets Tax
     * split the line amount into tax and the amount without tax. The raw line amount becomes
     * total. Example: a unit price of 10 and a quantity of 3 give a line amount of 30, which feeds
     * all three results.
     */
    fun updateOrderProduct(isTypeRus: Boolean) {
        val tax = Tax.getTaxToCreditNote(taxName, isTypeRus)
        val precioReal = divideUnitPrecision(salePrice) - divideUnitPrecision(discount)
        val igv = Tax.igvCartValidated(precioReal.multiply(quantity.orZeroDouble()), tax)
        val totalSinImpuesto =
            Tax.subTotalCartWithoutTaxValidated(precioReal.multiply(quantity.orZeroDouble()), tax)
        val total = precioReal.multiply(quantity.orZeroDouble())
        this.igv = UnitPrecision(value = igv.multiplyDefault())
        this.subtotal = UnitPrecision(value = totalSinImpuesto.multiplyDefault())
        this.total = UnitPrecision(value = total.multiplyDefault())
        // Locale.ROOT makes the uppercased tax name the same whatever the device locale is.
        this.taxName = tax.name.uppercase(Locale.ROOT)
    }

    companion object : BaseCompare<OrderProduct> {
        /**
         * Returns true for a null or empty list as well as when any item has quantityFake above
         * zero, so an empty order also reports true.
         */
        fun MutableList<OrderProduct>?.isSomeOrderProductHasQuantityFake() =
            (this.isNullOrEmpty()) || (this.any { it.quantityFake.orZeroDouble() > 0.0 })

        fun MutableList<OrderProduct>?.updateStocksV1(
            listInventoryInformation: List<InventoryInformation>?
        ) {
            if (this.isNullOrEmpty()) return
            if (listInventoryInformation.isNullOrEmpty()) return
            // filter builds a new list, but it holds the same OrderProduct objects, so the writes
            // below change items of the receiver list. Items whose inventory product id is null or
            // empty are skipped.
            val listTmp: List<OrderProduct> =
                this.filter { !it.inventoryProduct?.id.isNullOrEmpty() }
            if (listTmp.isEmpty()) return
            listInventoryInformation.forEach { inventoryInformation ->
                val indexFound =
                    listTmp.indexOfFirst { inventoryInformation.id == it.inventoryProduct?.id }
                if (indexFound >= 0) {
                    listTmp[indexFound].inventoryProduct?.stock =
                        inventoryInformation.stock
                    listTmp[indexFound].inventoryProduct?.isUnlimitedStock =
                        inventoryInformation.isUnlimitedStock
                }
            }
        }

        /**
         * Uses the same matching and the same early returns as updateStocksV1, but also copies
         * stockFake and stockTotal.
         */
        fun MutableList<OrderProduct>?.updateStocksV2(
            listInventoryInformation: List<InventoryInformation>?
        ) {
            if (this.isNullOrEmpty()) return
            if (listInventoryInformation.isNullOrEmpty()) return
            val listTmp: List<OrderProduct> =
                this.filter { !it.inventoryProduct?.id.isNullOrEmpty() }
            if (listTmp.isEmpty()) return
            listInventoryInformation.forEach { inventoryInformation ->
                val indexFound =
                    listTmp.indexOfFirst { inventoryInformation.id == it.inventoryProduct?.id }
                if (indexFound >= 0) {
                    listTmp[indexFound].inventoryProduct?.stock =
                        inventoryInformation.stock
                    listTmp[indexFound].inventoryProduct?.stockFake =
                        inventoryInformation.stockFake
                    listTmp[indexFound].inventoryProduct?.stockTotal =
                        inventoryInformation.stockTotal
                    listTmp[indexFound].inventoryProduct?.isUnlimitedStock =
                        inventoryInformation.isUnlimitedStock
                }
            }
        }

        /**
         * Two nulls count as equal, and one null against a non-null does not. Double fields are
         * compared exactly with ==, and the && chain stops at the first field that differs.
         */
        override fun OrderProduct?.compareContent(other: OrderProduct?): Boolean {
            if (this == null && other == null) return true
            if (this == null || other == null) return false
            return id == other.id
                    && name == other.name
                    && quantity == other.quantity
                    && quantityFake == other.quantityFake
                    && quantityTotal == other.quantityTotal
                    && measurement == other.measurement
                    && with(UnitInformation) { brand.compareContent(other.brand) }
                    && with(UnitProduct) { unitProduct.compareContent(other.unitProduct) }
                    && with(UnitPrecision) {
                // All six price fields are compared through UnitPrecision's own compareContent, so
                // nulls inside them follow that companion's rules.
                buyPrice.compareContent(other.buyPrice)
                        && salePrice.compareContent(other.salePrice)
                        && discount.compareContent(other.discount)
                        && igv.compareContent(other.igv)
                        && subtotal.compareContent(other.subtotal)
                        && total.compareContent(other.total)
            }
                    && with(Category) { category.compareContent(other.category) }
                    && taxName == other.taxName
                    && inventoryProductId == other.inventoryProductId
                    && with(InventoryProduct) {
                // The nested inventory product is compared in full, so differing stock values make
                // two items unequal even when inventoryProductId matches.
                inventoryProduct.compareContent(other.inventoryProduct)
            }
        }
    }
}
