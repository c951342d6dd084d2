/*
 * Fills the product header from an inventory product with null-safe fallbacks: the code line shows
 * the abbreviation followed by a dash, the name falls back to a dash, and stock text and colour
 * come from calculateStockInfoV3.
 */
package productHistory

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.calculateStockInfoV3
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryFragment

class ProductHistoryStockBinder(private val fragment: ProductHistoryFragment) : (InventoryProduct?) -> Unit {
    override fun invoke(inventoryProduct: InventoryProduct?) {
        fragment.run {
            binding.tvProductCode.text = resources.getString(R.string.txt_code_abbreviation_double_point) + " -"
            binding.tvProductName.text = inventoryProduct?.name.ifNullOrBlank(DashPlaceholder.PLACEHOLDER)

            // A null product yields stock 0, not unlimited, and 0 <= 0 makes the at-or-below-limit
            // flag true; stock 5 with limit 5 is also true.
            val (descriptionUnlimitedOrStock, colorStock) = requireContext().calculateStockInfoV3(
                inventoryProduct?.stockTotal.orZeroDouble(),
                inventoryProduct?.isUnlimitedStock ?: false,
                inventoryProduct?.stockTotal.orZeroDouble() <= inventoryProduct?.limitOfStock.orZeroDouble()
            )
            binding.tvStock.text = descriptionUnlimitedOrStock
            binding.tvStock.setTextColor(colorStock)
        }
    }
}
