package app.valvobex.convertToVoucher

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherFragment

class ConvertRegisterSubmitClickHandler(private val fragment: ConvertRegisterToVoucherFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Clicks are ignored while a DB operation or a load is in progress. This keeps repeated
        // taps from submitting twice.
        if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
            // Checks run in order: empty list, then zero quantity, then zero total. Only the first
            // failure is shown.
            fragment.rvOrderProductCartV1Adapter.items.let {
                if (it.isEmpty()) {
                    fragment.showMessageError(fragment.resources.getString(R.string.txt_empty_product_list))
                } else if (!OrderProductCart.isListOrderProductCartHasQuantity(listOrderProductCart = it)) {
                    fragment.showMessageError(fragment.resources.getString(R.string.txt_some_products_have_zero_quantity))
                } else if (!OrderProductCart.isListOrderProductCartHasTotal(listOrderProductCart = it)) {
                    fragment.showMessageError(fragment.resources.getString(R.string.txt_some_products_have_total_amount_of_zero))
                } else {
                    // Passing every check does not save anything here; it only requests the user
                    // status.
                    fragment.viewModel.getUserStatus()
                }
            }
        }
        return Unit
    }
}
