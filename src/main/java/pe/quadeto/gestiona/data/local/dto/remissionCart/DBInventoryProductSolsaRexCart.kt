/*
 * Mirrors InventoryProduct field for field so a cart entry can be held in local storage and turned
 * back into the shared model. An extension on InventoryProduct builds the stored form, the
 * instance method rebuilds the model, and a list helper applies that reverse mapping to whole
 * lists. Both directions pass each value straight across with no validation or change.
 */
package pe.quadeto.gestiona.data.local.dto.remissionCart

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

data class DBInventoryProductSolsaRexCart(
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
	val unitProduct: UnitProduct?
) {
	companion object {
		/**
		 * Called on an InventoryProduct receiver, so the right-hand names read the source model's
		 * properties.
		 */
		fun InventoryProduct.inventoryProductToDBInventoryProductSolsaRexCart(): DBInventoryProductSolsaRexCart {
			return DBInventoryProductSolsaRexCart(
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
				unitProduct = unitProduct
			)
		}

		/**
		 * A null list gives null, not an empty list; otherwise elements are mapped one by one in
		 * their original order.
		 */
		fun List<DBInventoryProductSolsaRexCart>?.mapListDBInventoryProductSolsaRexCartToListInventoryProduct(): List<InventoryProduct>? {
			return this?.map {
				it.dbInventoryProductSolsaRexCartToInventoryProduct()
			}
		}
	}

	/**
	 * Reverses the companion extension, so a field added to one class needs adding to both mappers
	 * to survive the round trip.
	 */
	fun dbInventoryProductSolsaRexCartToInventoryProduct(): InventoryProduct {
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
		)
	}
}
