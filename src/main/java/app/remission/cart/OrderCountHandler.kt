/*
 * Builds an observer that writes the order count into the total-products label and, through the
 * txt_orders format string, into the shopping-cart title; a null count is shown exactly as 0.
 */
package app.remission.cart

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment

fun DetailVoucherSelectedFragment.orderCountObserver(): (Int?) -> Unit = { orderCount ->
    orderCount?.let {
        binding.tvTotalTypeOfProducts.text = it.toString()
        binding.tvTitleShoppingCart.text =
            getString(
                R.string.txt_orders,
                it,
            )
    } ?:
        let {
            binding.tvTotalTypeOfProducts.text = "0"
            binding.tvTitleShoppingCart.text =
                getString(
                    R.string.txt_orders,
                    0,
                )
        }
}
