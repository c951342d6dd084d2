/*
 * Converts between the stored DBNotebookInventoryProductByGroup and the model InventoryProduct,
 * field by field with matching names, for one product or a list. The reverse and list mappers are
 * companion-object extensions, so callers reach them through the companion; adding a field means
 * updating both constructor calls here.
 */
package pe.quadeto.gestiona.data.local.dto

import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Seven fields may be null (brand, both prices, unitProduct, category, grossWeight and its
 * measurement); the mappers pass null through rather than filling in defaults.
 */
data class DBNotebookInventoryProductByGroup(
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
    val category: Category?,
    val grossWeight: String?,
    val grossWeightMeasurement:  UnitProduct?,
    val isSelected: Boolean,
    val groupType: String,
) {
    /**
     * Copies values as they are: the three stock figures are not recomputed from one another, and
     * nested objects such as brand and category are passed by reference, so both sides share them.
     */
    fun dbNotebookInventoryProductByGroupToInventoryProduct(): InventoryProduct = InventoryProduct(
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
        category = category,
        grossWeight = grossWeight,
        grossWeightMeasurement = grossWeightMeasurement,
        isSelected = isSelected,
        groupType = groupType
    )

    companion object {
        fun InventoryProduct.inventoryProductDBNotebookInventoryProductByGroup(): DBNotebookInventoryProductByGroup =
            DBNotebookInventoryProductByGroup(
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
                category = category,
                grossWeight = grossWeight,
                grossWeightMeasurement = grossWeightMeasurement,
                isSelected = isSelected,
                groupType = groupType
            )

        // Null input gives null; an empty list gives an empty list, and order is kept.
        fun List<DBNotebookInventoryProductByGroup>?.mapDBListNotebookInventoryProductByGroup(): List<InventoryProduct>? =
            this?.map { it.dbNotebookInventoryProductByGroupToInventoryProduct() }

        // The receiver is non-null, unlike the reverse list mapper, so a nullable list must be
        // checked before calling.
        fun List<InventoryProduct>.mapListNotebookInventoryProductByGroup(): List<DBNotebookInventoryProductByGroup> =
            this.map { it.inventoryProductDBNotebookInventoryProductByGroup() }
    }
}
