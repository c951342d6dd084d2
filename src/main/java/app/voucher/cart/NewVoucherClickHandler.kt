package app.voucher.cart

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment

internal class NewVoucherClickHandler(private val fragment: NewVoucherCartFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val ref = fragment
        // Logged on every click, before the loading check, so blocked clicks are counted too.
        ref.viewModel.fbaGoToNewVoucherBtnClick()
        // Clicks are ignored while the database or another load is in progress.
        if (!ref.viewModel.isDBLoading() && !ref.viewModel.getIsLoading()) {
            val data = ref.adapter!!.getItems()
            // Checks run in this order and only the first failing one shows a message: limits,
            // empty list, stock, quantity, total.
            if (!ref.viewModel.isThereAreNotLimits()) {
                ref.showLimitAttemptsDialog()
            } else if (data.isEmpty()) {
                ref.showMessageError(ref.resources.getString(R.string.txt_empty_product_list))
            } else if (!with(OrderProductCart) { data.isListOrderProductCartHasStock() }) {
                ref.showMessageError(ref.resources.getString(R.string.txt_some_products_have_exceeded_the_available_stock))
            } else if (!with(OrderProductCart) { data.isListOrderProductCartHasQuantity() }) {
                ref.showMessageError(ref.resources.getString(R.string.txt_some_products_have_zero_quantity))
            } else if (!with(OrderProductCart) { data.isListOrderProductCartHasTotal() }) {
                ref.showMessageError(ref.resources.getString(R.string.txt_some_products_have_total_amount_of_zero))
            } else {
                // Reached only when every check above passes.
                ref.viewModel.getUserStatus()
            }
        }
    }
}
