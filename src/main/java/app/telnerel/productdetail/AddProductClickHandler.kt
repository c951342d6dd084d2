/*
 * Handles a tap on the add-product button. It reads quantity and the two prices from the activity
 * and the tax chosen in rvTaxAdapter, then disables the button, shows an error, or asks the view
 * model to remove or update the cart line named by activity.orderProductCartId. Both the remove
 * and the update path first call fbaAddProductBtnClick with the same values.
 */
package app.telnerel.productdetail

import android.view.View
import app.delivery.binding.TelneRelDetailProductBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity

class AddProductClickHandler(
    private val activity: TelneRelDetailProductActivity,
    private val binding: TelneRelDetailProductBinding
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val quantity = activity.getQuantityValue()
        val salePrice = activity
            .getSalePrice()
            .convertToDouble()
            .formatToTwoDecimalsV4()
        val buyPrice = activity
            .getProductName()
            .convertToDouble()
            .formatToTwoDecimalsV4()
        val selectedTax = activity.rvTaxAdapter.getTaxSelected()

        // Branch order matters. If the input is invalid and no tax is chosen, only the button is
        // disabled and no message is shown. A quantity of 0 or below removes the line rather than
        // updating it.
        when {
            activity.hasInvalidInput() -> binding.btnAddProduct.disable()
            selectedTax == null -> {
                activity.showMessageError(activity.getString(R.string.txt_select_the_tax))
            }

            quantity <= 0.0 -> {
                activity.viewModel.fbaAddProductBtnClick(salePrice, buyPrice, quantity)

                // A null or blank orderProductCartId skips the removal, so fbaAddProductBtnClick
                // is the only call made.
                activity.orderProductCartId?.let { orderProductId ->
                    if (!orderProductId.isBlank()) {
                        activity.viewModel.removeOrderProductByOrderProductId(orderProductId)
                    }
                }
            }

            else -> {
                activity.viewModel.fbaAddProductBtnClick(salePrice, buyPrice, quantity)
                activity.orderProductCartId?.let { orderProductId ->
                    if (!orderProductId.isBlank()) {
                        // selectedTax is smart-cast to non-null here because the null case is
                        // taken by an earlier branch.
                        activity.viewModel.updateOrderProductIntoCart(
                            orderProductId,
                            salePrice,
                            buyPrice,
                            quantity,
                            selectedTax
                        )
                    }
                }
            }
        }
    }
}
