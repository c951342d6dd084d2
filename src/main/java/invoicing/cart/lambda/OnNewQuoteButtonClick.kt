/*
 * Handles a click on the new-quote button. The click is always reported through
 * fbaGoToNewQuoteBtnClick. Then, unless a load is running, the adapter's items are checked in
 * order, and the first failing check shows its dialog or error; if all pass, the assigned series
 * is requested.
 */
package invoicing.cart.lambda

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment

 class OnNewQuoteButtonClick(val fragment: TalmeVexCartFragment) : Function1<View, Unit> {
  override fun invoke(view: View) {
    fragment.viewModel.fbaGoToNewQuoteBtnClick()
    // While either loading flag is set, the click does nothing beyond the report.
    if (!fragment.viewModel.isDBLoading && !fragment.viewModel.getIsLoading()) {
      val orderCart: List<OrderProductCart> = fragment.rvOrderProductCartV1Adapter.getItems()
      // The limit check runs first, so an empty cart with no attempts left shows the limit dialog
      // rather than the empty-list message.
      if (!fragment.viewModel.isThereAreNotLimits()) {
        fragment.showLimitAttemptsDialog()
      } else if (orderCart.isEmpty()) {
        fragment.showMessageError(fragment.getResources().getString(R.string.txt_empty_product_list))
      } else if (!with(OrderProductCart.Companion) { orderCart.isListOrderProductCartHasQuantity() }) {
        fragment.showMessageError(fragment.getResources().getString(R.string.txt_some_products_have_zero_quantity))
      } else if (!with(OrderProductCart.Companion) { orderCart.isListOrderProductCartHasTotal() }) {
        fragment.showMessageError(fragment.getResources().getString(R.string.txt_some_products_have_total_amount_of_zero))
      } else {
        // This runs only once every check passes; for example, two items where one has zero
        // quantity stop at the quantity error instead.
        fragment.viewModel.getUserSeriesAssigned()
      }
    }
  }
}
