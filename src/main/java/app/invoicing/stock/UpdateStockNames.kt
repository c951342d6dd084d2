package app.invoicing.stock

import android.view.View
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.StockEnum
import pe.quadeto.gestiona.common.model.InventoryProduct

/** The quantity the caller asked for (desiredQuantity), under the name the stock update's result handler reads. */
internal val UpdateStockFragment.stock: Double get() = desiredQuantity

// Names and call forms the dialog's action piece (DialogActionHandler) uses: the product as product,
// a nullable error message, the enum's value as getValue(), the loading view as block.
internal val UpdateStockFragment.product: InventoryProduct? get() = inventoryProduct
internal fun UpdateStockFragment.showMessageError(message: String?) = showMessageError(message.orEmpty())
internal fun StockEnum.getValue() = value
internal fun CommonHelpers.setVisibilityFromBoolean(condition: Boolean?, block: View) = setVisibilityFromBoolean(condition, viewShow = block)
