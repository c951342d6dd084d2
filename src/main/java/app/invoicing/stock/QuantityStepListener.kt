/*
 * Handles taps on the update-stock dialog's quantity stepper. It reads the amount from the dialog,
 * writes the next value into cbgQuantity and restores its edit selection. Taps in either direction
 * are ignored while the view model reports loading.
 */
package app.invoicing.stock

import android.view.View
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.invoicing_stock.databinding.FragmentInvoicingUpdateStockDialogBinding

// Mode 0 steps the quantity down, any other mode steps it up by one.
class QuantityStepListener(private val dialog: UpdateStockFragment, private val binding: FragmentInvoicingUpdateStockDialogBinding, private val mode: Int, ) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                if (!dialog.viewModel.getIsLoading()) {
                    val amount = dialog.enteredAmount
                    // Amounts at or below 1, including fractions such as 0.5, go straight to 0, so
                    // the box never shows a negative value.
                    if (amount <= 1.0) {
                        binding.cbgQuantity.setText(0)
                        binding.cbgQuantity.setEditSelection()
                    } else {
                        val integerPart = amount.getIntegerPart()
                        val decimalPart = amount.getDecimalPart()
                        // For an integer part of 3, a nonzero decimal part gives 3 and a zero one
                        // gives 2, so a fractional amount lands on its integer part instead of
                        // skipping past it.
                        val nextValue = if (decimalPart > 0.0) integerPart else integerPart - 1
                        binding.cbgQuantity.setText(nextValue)
                        binding.cbgQuantity.setEditSelection()
                    }
                }
            }

            else -> {
                if (!dialog.viewModel.getIsLoading()) {
                    val amount = dialog.enteredAmount
                    val integerPart = amount.getIntegerPart()
                    // Stepping up also drops any fraction: an integer part of 3 gives 4 whether or
                    // not the amount had a decimal part.
                    val nextValue = integerPart + 1
                    binding.cbgQuantity.setText(nextValue)
                    binding.cbgQuantity.setEditSelection()
                }
            }
        }
    }
}
