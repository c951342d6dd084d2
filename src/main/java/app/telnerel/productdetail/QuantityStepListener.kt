/*
 * Steps the product-detail quantity box by one, down in mode 0 and up in any other mode. The new
 * value is written to boxQuantity and the caret is placed with setEditSelection.
 */
package app.telnerel.productdetail

import android.view.View
import app.delivery.binding.TelneRelDetailProductBinding
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity

internal class QuantityStepListener(
    private val activity: TelneRelDetailProductActivity,
    private val binding: TelneRelDetailProductBinding, private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val q = activity.getQuantityValue()
                // Example: at 1.0 or 0.5 the box is left unchanged. If orderProductCartId is
                // non-blank, that order product is removed; otherwise nothing happens.
                if (q <= 1) {
                    // Decreasing below one removes the product from the order
                    val currentOrderProductID = activity.orderProductCartId
                    if (!currentOrderProductID.isNullOrBlank()) {
                        activity.viewModel.removeOrderProductByOrderProductId(currentOrderProductID)
                    }
                } else
                    (q - 1).formatToTwoDecimalsV3().let {
                        binding.boxQuantity.setText(it)
                        binding.boxQuantity.setEditSelection()
                    }
            }
            else -> {
                val q = activity.getQuantityValue()
                // Unlike the decrement, the increment adds 1 to getIntegerPart(q) and sets that
                // result directly, without formatToTwoDecimalsV3.
                val i = q.getIntegerPart()
                (i + 1).let {
                    binding.boxQuantity.setText(it)
                    binding.boxQuantity.setEditSelection()
                }
            }
        }


    }
}
