/*
 * Forwards edits from one of three input fields to the change-stock fragment. The trimmed text is
 * stored in the matching fragment property, and then that field's binding group is validated. Only
 * quantity edits also refresh the stock view.
 */
package app.stock.changestock

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher

class PriceTextWatcher(
    val fragment: NotebookChangeStockFragment,
    val field: Int // 0 = quantity, 1 = buy price, other = sale price
) : BaseTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is treated as empty text.
        val text = s?.toString()?.trim() ?: ""

        when (field) {
            0 -> { // quantity
                fragment.stockText = text
                // The text is stored before validation runs, so validation works on the new value.
                NotebookChangeStockFragment.validateField(fragment, fragment.binding.cbgQuantity)
                fragment.updateStockView()
            }
            1 -> { // buy price
                fragment.buyPriceText = text
                NotebookChangeStockFragment.validateField(fragment, fragment.binding.cbgBuyPrice)
            }
            else -> { // sale price
                fragment.salePriceText = text
                NotebookChangeStockFragment.validateField(fragment, fragment.binding.cbgSalePrice)
            }
        }
    }

    /** The field numbers above, by name. */
    companion object {
        const val STOCK = 0
        const val PRICE_BUY = 1
        const val PRICE_SALE = 2

        /**
         * Same as the constructor; pass one of the constants above as field.
         */
        fun createInstance(fragment: NotebookChangeStockFragment, field: Int) = PriceTextWatcher(fragment, field)
    }
}
