package invoicing.resend.coroutines

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment

/**
 * verifies that the attempts limit is not reached and that the product list is not empty, all products have stock, quantity and a total, and no selling price is lower than the buying price
 * if everything is ok, the user status is requested
 * otherwise, we will show the pertinent message error
 * **/
internal class NewVoucherButtonClickHandler(
    private val fragment: ResendAsNewVoucherFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Recorded before any check, so it fires even when the click is ignored.
        fragment.viewModel.fbaGoToNewVoucherBtnClick()
        // Clicks made while the database or the view model is loading do nothing.
        if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
            val items = fragment.rvOrderProductCartV1Adapter.items
            // Checks run in this order and only the first failing one is reported; the limit check
            // comes before the list is inspected.
            if (!fragment.viewModel.isThereAreNotLimits()) {
                fragment.showLimitAttemptsDialog()
            } else if (items.isEmpty()) {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_empty_product_list))
            } else if (!OrderProductCart.isListOrderProductCartHasStock(items)) {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_some_products_have_exceeded_the_available_stock))
            } else if (!OrderProductCart.isListOrderProductCartHasQuantity(items)) {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_some_products_have_zero_quantity))
            } else if (!OrderProductCart.isListOrderProductCartHasTotal(items)) {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_some_products_have_total_amount_of_zero))
            } else if (OrderProductCart.isListOrderProductCartHasSalePriceMinor(items)) {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_some_products_have_the_sale_price_lower_than_the_buy_price))
            } else {
                // Reached only when every check passes.
                fragment.viewModel.getUserStatus()
            }
        }
    }
}
