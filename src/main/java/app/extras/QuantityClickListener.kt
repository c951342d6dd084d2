/*
 * Changes the quantity shown in boxQuantity by action code. Code 0 decrements: when quantityValue
 * is 1 or less, it asks the view model to remove the cart entry, and only if orderProductCartId is
 * not null or blank. A larger value such as 3.5 writes the formatted 2.5 instead. Any other code
 * writes the integer part of quantityValue plus one. Both writing branches then call
 * setEditSelection on the box.
 */
package app.extras

import android.view.View
import bindings2.ActivityInvoicingQuoteDetailProductBinding
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity

internal class QuantityClickListener(private val activity: InvoicingQuoteDetailProductActivity, private val binding: ActivityInvoicingQuoteDetailProductBinding, private val action: Int) : View.OnClickListener {
    override fun onClick(
        view: View
    ) {
        val binding = binding
        val activity = activity
        when (action) {
            0 -> {
                val oldValue: Double = activity.quantityValue
                if (oldValue <= 1) {
                    val orderProductId: String? = activity.orderProductCartId
                    if (!orderProductId.isNullOrBlank()) {
                        activity.viewModel.removeOrderProductByOrderProductId(
                            orderProductId
                        )
                    }
                } else {
                    binding.boxQuantity.setText(formatToTwoDecimalsV3(oldValue - 1))
                    binding.boxQuantity.setEditSelection()
                }
            }

            else -> {
                binding.boxQuantity.setText(activity.quantityValue.getIntegerPart() + 1)
                binding.boxQuantity.setEditSelection()
            }
        }
    }
}
