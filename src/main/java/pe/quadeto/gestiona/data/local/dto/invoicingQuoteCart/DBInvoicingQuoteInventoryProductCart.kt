/*
 * Stores a product snapshot for the invoicing quote cart and converts it to and from the shared
 * InventoryProduct model, with list helpers for both directions. Each conversion copies all
 * seventeen fields by name without changing any value, so a field added to this class must also be
 * added to both mappings to carry through.
 */
package pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart

import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Nullable fields such as brand, prices and category stay null across both mappings, because
 * neither mapping substitutes defaults.
 */
data class DBInvoicingQuoteInventoryProductCart(
    val id: String,
    val brand: UnitInformation?,
    val image: String,
    val name: String,
    val stock: Double,
    val stockFake: Double,
    val stockTotal: Double,
    val measurement: String,
    val sunatCode: String,
    val limitOfStock: Double,

    val isUnlimitedStock: Boolean,
    val buyPrice: UnitPrecision?,
    val salePrice: UnitPrecision?,
    val unitProduct: UnitProduct?,
    val grossWeight: String?,
    val grossWeightMeasurement: UnitProduct?,
    val category: Category?,
) {

    /**
     * Each value is passed as is, so nested objects like brand, salePrice and category are the
     * same instances in both models.
     */
    fun dbInvoicingQuoteInventoryProductCartToInventoryProduct(): InventoryProduct {
        return InventoryProduct(
            id = id,
            brand = brand,
            image = image,
            name = name,
            stock = stock,
            stockFake = stockFake,
            stockTotal = stockTotal,
            measurement = measurement,
            sunatCode = sunatCode,
            limitOfStock = limitOfStock,
            isUnlimitedStock = isUnlimitedStock,
            buyPrice = buyPrice,
            salePrice = salePrice,
            unitProduct = unitProduct,
            grossWeight = grossWeight,
            grossWeightMeasurement = grossWeightMeasurement,
            category = category,
        )
    }

    companion object {

        /**
         * Because this extension is declared inside the companion, callers need the companion in
         * scope, for example by importing it, to call it on an InventoryProduct.
         */
        fun InventoryProduct.inventoryProductDBInvoicingQuoteInventoryProductCart(): DBInvoicingQuoteInventoryProductCart {
            return with(this) {
                DBInvoicingQuoteInventoryProductCart(
                    id = id,
                    brand = brand,
                    image = image,
                    name = name,
                    stock = stock,
                    stockFake = stockFake,
                    stockTotal = stockTotal,
                    measurement = measurement,
                    sunatCode = sunatCode,
                    limitOfStock = limitOfStock,
                    isUnlimitedStock = isUnlimitedStock,
                    buyPrice = buyPrice,
                    salePrice = salePrice,
                    unitProduct = unitProduct,
                    grossWeight = grossWeight,
                    grossWeightMeasurement = grossWeightMeasurement,
                    category = category,
                )
            }
        }

        /**
         * A null list gives null and an empty list gives an empty list, so callers must still
         * handle null.
         */
        fun List<DBInvoicingQuoteInventoryProductCart>?.mapDBListInvoicingQuoteInventoryProductCartToListInventoryProduct(): List<InventoryProduct>? {
            return this?.map {
                it.dbInvoicingQuoteInventoryProductCartToInventoryProduct()
            }
        }

        /**
         * The receiver is non-null, so this always returns a list with the same size and order as
         * the input.
         */
        fun List<InventoryProduct>.mapListInventoryProductToListDBInvoicingQuoteInventoryProductCartPart() = map {
            it.inventoryProductDBInvoicingQuoteInventoryProductCart()
        }

    }

    /**
     * Table and column names of tb_invoicing_quote_inventory_product_cart, as GestionaDatabase_Impl
     * creates it.
     */
    object Table {
        const val TABLE_NAME = "tb_invoicing_quote_inventory_product_cart"
        /**
         * Name of the column that holds the id field.
         */
        const val UID = "id"
    }
}
