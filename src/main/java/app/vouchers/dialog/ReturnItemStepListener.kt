/*
 * Steps the dialog's quantity field down or up by whole units. It reads the current entry and the
 * limit from the dialog and writes the new text into the bound quantity component. Decrementing
 * goes to the next lower whole number, and incrementing adds one but stops at the limit. A
 * negative limit resets the field to zero in both directions.
 */
package app.vouchers.dialog

import android.view.View
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentReturnItemDialogBinding

// Action 0 decreases the entered quantity, anything else increases it up to the real quantity.
class ReturnItemStepListener(
    private val dialog: ReturnItemDialogFragment,
    private val binding: FragmentReturnItemDialogBinding,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val quantity = dialog.getEnteredQuantity()
                val realQuantity = dialog.realQuantity

                binding.cbgQuantity.apply {
                    when {
                        // A negative limit overrides whatever was entered.
                        realQuantity < 0.0 -> {
                            setText(0)
                            setEditSelection()
                        }

                        quantity > 1.0 -> {
                            val quantityEntera = quantity.getIntegerPart()
                            val quantityDecimal = quantity.getDecimalPart()
                            // A whole number steps down by one, so 3.0 gives 2, while a fractional
                            // value drops to its integer part, so 3.4 gives 3.
                            if (!(quantityDecimal > 0.0)) {
                                setText(quantityEntera - 1)
                                setEditSelection()
                            } else {
                                setText(quantityEntera)
                                setEditSelection()
                            }
                        }

                        // Reached only for entries of at most 1. With 0.8 entered and a limit of
                        // 0.5, the field becomes 0.5.
                        quantity > realQuantity -> {
                            setText(realQuantity.formatToTwoDecimalsV3())
                            setEditSelection()
                        }

                        else -> {
                            // Entries of at most 1 that do not exceed the limit go straight to 0,
                            // for example 0.6 with a limit of 5.
                            setText(0)
                            setEditSelection()
                        }
                    }
                }
            }

            else -> {
                val quantity = dialog.getEnteredQuantity()
                val realQuantity = dialog.realQuantity
                binding.cbgQuantity.apply {
                    when {
                        realQuantity < 0.0 -> {
                            setText(0)
                            setEditSelection()
                        }

                        // Written as a negation so that a NaN entry also lands here, since every
                        // comparison with NaN is false.
                        !(quantity >= 0.0) -> {
                            setText(0)
                            setEditSelection()
                        }

                        else -> {
                            // One whole unit is added by default, for example 2 with a limit of 6
                            // gives 3.
                            var result = quantity + 1.0
                            val quantityEntera = quantity.getIntegerPart()
                            val difference = dialog.realQuantity.minus(quantity)
                            // When less than one unit remains, the step lands on the next whole
                            // number if that number is the limit's integer part, otherwise on the
                            // limit itself. For example, 2.3 with a limit of 3.1 gives 3.0, while
                            // 2.3 with a limit of 2.9 gives 2.9.
                            if (difference > 0.0 && difference < 1.0) {
                                val realQuantityEntera = dialog.realQuantity.getIntegerPart()

                                result = if (quantityEntera + 1 == realQuantityEntera) {
                                    quantityEntera + 1.0
                                } else {
                                    dialog.realQuantity
                                }
                            } else if (!(result <= realQuantity)) {
                                // Clamps an overshoot, so 4 with a limit of 4 stays at 4 instead
                                // of becoming 5.
                                result = realQuantity
                            }
                            setText(result.formatToTwoDecimalsV3())
                            setEditSelection()
                        }
                    }
                }
            }
        }
    }
}
