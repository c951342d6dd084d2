/*
 * Steps the quantity field down or up by one unit, keeping the value within the stock limit unless
 * the stock is unlimited. Both branches read the current quantity from binding.cbgQuantity and
 * write the new value back with setText. They also call setEditSelection before and after each
 * write, and use the activity's stockTotal and unlimitedStock.
 */
package detail.tasks

import android.view.View
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.notebook_new_register.databinding.ActivityNotebookDetailProductBinding
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity

class DetailProductQuantityClickListener(
  private val binding: ActivityNotebookDetailProductBinding,
  private val activity: NotebookDetailProductActivity,
  private val option: Int
) : View.OnClickListener {

  companion object {
    const val BTN_MINUS: Int = 0
  }

  /**
   * The minus option goes to the first branch; any other option value acts as plus.
   */
  override fun onClick(view: View) {
    with(activity) {
      when (option) {
        BTN_MINUS -> {
          with(binding.cbgQuantity) {
            setEditSelection()
            val currentStock = getQuantityValue()
            // Above 1, a fractional value drops to its integer part, and a whole value drops by
            // one: 3.5 becomes 3, and 3.0 becomes 2.
            if (currentStock > 1) {
              val intCurrentStock = getIntegerPart(currentStock)
              val calculatedQuantity = if (getDecimalPart(currentStock) > 0.0) {
                intCurrentStock
              } else {
                intCurrentStock - 1
              }
              this.setText(calculatedQuantity)
              setEditSelection()
            } else {
              // At or below 1, a limited stock smaller than the quantity pulls the field down to
              // that stock: stock 0.5 with quantity 1 gives 0.50. Otherwise
              // onMinimumQuantityReached is called.
              if (unlimitedStock) {
                onMinimumQuantityReached()
              } else {
                if (currentStock > stockTotal) {
                  this.setText(formatToTwoDecimalsV3(stockTotal))
                  setEditSelection()
                } else {
                  onMinimumQuantityReached()
                }
              }
            }
          }
        }

        else -> {
          with(binding.cbgQuantity) {
            setEditSelection()
            val currentStock = getQuantityValue()
            val currentStockInt = getIntegerPart(currentStock)
            setText(
              formatToTwoDecimalsV3(
                if (!unlimitedStock) {
                  // With limited stock and less than one unit left, the value goes to the next
                  // whole number if that is still stock's integer part, else to stock itself.
                  // Stock 5.5 with 4.8 gives 5; stock 5.5 with 5.2 gives 5.5. Any other gap goes
                  // to the integer part plus one.
                  if (stockTotal - currentStock > 0.0 && stockTotal - currentStock < 1.0) {
                    if (currentStockInt + 1 == getIntegerPart(stockTotal)) {
                      (currentStockInt + 1).toDouble()
                    } else {
                      stockTotal
                    }
                  } else {
                    (currentStockInt + 1).toDouble()
                  }
                } else {
                  (currentStockInt + 1).toDouble()
                }
              )
            )
            setEditSelection()
          }
        }

      }
    }
  }
}
