/*
 * Handles clicks on the detail-product screen, with the behaviour chosen by the type integer given
 * at construction. Types 0, 1 and 2 reformat the quantity and hide the keyboard. Type 3 lowers the
 * quantity, or at 1 or below asks the view model to delete the cart product. Any other type raises
 * the quantity. All state is read from and written to the fragment.
 */
package app.purchasedetail

import android.view.View
import pe.quadeto.gestiona.common.ktx.decimalPart
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.integerPart
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductFragment

internal class DetailProductClickListener(
    private val fragment: GarvoNexDetailProductFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> { fragment.apply {
                formatQuantity()
                hideKeyboard(value = true)
            }}
            1 -> { fragment.apply {
                formatQuantity()
                hideKeyboard(value = true)
            }}
            2 -> { fragment.apply {
                formatQuantity()
                hideKeyboard(value = true)
            }}
            3 -> { fragment.apply {
                val mQuantity = quantity

                // At a quantity of 1.0 or less, nothing happens when purchaseCartId is null.
                if (mQuantity <= 1.0) {
                    purchaseCartId?.let {
                        viewModel.deleteOrderProductPurchaseCart(purchaseCartId = it)
                    }
                }else{
                    val integerPart = mQuantity.integerPart
                    val decimalPart = mQuantity.decimalPart
                    // A fractional quantity drops only its fraction, and a whole one drops by one.
                    // For example, 2.5 gives 2 and 3.0 gives 2.
                    val updateValue =
                        if (decimalPart > 0.0) integerPart else integerPart - 1
                    binding.cbgQuantity.setText(text = updateValue)
                    binding.cbgQuantity.setEditSelection()
                }
            }}
            else -> { fragment.apply {
                val mQuantity = quantity
                val integerPart = mQuantity.integerPart
                // The fraction is dropped before adding, so 2.5 becomes 3 and 4.0 becomes 5.
                val updateValue = integerPart + 1
                binding.cbgQuantity.setText(text = updateValue)
                binding.cbgQuantity.setEditSelection()
            }}
        }
    }
}
