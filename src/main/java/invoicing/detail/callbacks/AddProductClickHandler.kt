/*
 * Handles taps on the add button of the product detail screen. It reads quantity, price and
 * discount from the activity and rounds price and discount with formatToTwoDecimalsV4. It then
 * removes the cart line, saves the updated line through the view model, or asks for a stock
 * update.
 */
package invoicing.detail.callbacks

import android.view.View
import app.ui.bindings2.ActivityInvoicingDetailProductBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.isHasStock
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity

class AddProductClickHandler(
    private val activity: InvoicingDetailProductActivity,
    private val binding: ActivityInvoicingDetailProductBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        val quantity = activity.getQuantityValue()
        val unitPrice = activity.getPriceText().convertToDouble().formatToTwoDecimalsV4()
        val discountPrice = activity.getDiscountText().convertToDouble().formatToTwoDecimalsV4()
        val selectedTax = activity.rvTaxAdapter.getTaxSelected()
        // Invalid input only disables the button, and nothing reaches the view model.
        if (activity.isInputInvalid()) {
            binding.btnAdd.disable()
        } else if (selectedTax == null) {
            activity.showMessageError(activity.getString(R.string.txt_select_the_tax))
        } else {
            // A quantity of zero or below still reports the click through fbaAddProductBtnClick,
            // then removes the line from the cart with no stock check.
            if (quantity <= 0) {
                activity.viewModel.fbaAddProductBtnClick(unitPrice, discountPrice, quantity)
                activity.removeOrderProductFromCart()
            } else {
                val hasStock = isHasStock(
                    itemSelected = quantity,
                    stock = activity.stock,
                    unlimitedStock = activity.unlimitedStock
                )
                // With stockIgnored set, the line is saved even when the stock check fails.
                if (hasStock || activity.stockIgnored) {
                    activity.viewModel.fbaAddProductBtnClick(unitPrice, discountPrice, quantity)
                    // The cart update runs only when orderProductCartId is non-null and not blank;
                    // otherwise the click report is the only effect.
                    activity.orderProductCartId?.let {
                        if (!it.isBlank()) {
                            activity.viewModel.updateOrderProductIntoCart(it, unitPrice, discountPrice, quantity, selectedTax)
                        }
                    }
                } else {
                    // When stock is short and not ignored, nothing is saved and the requested
                    // quantity goes to requestStockUpdate.
                    activity.requestStockUpdate(quantity)
                }
            }
        }
    }
}
