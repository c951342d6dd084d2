/*
 * Callback that shows the fragment's error message with the localized
 * no-permission-to-update-stock text; Fragment.getResources throws if the fragment isn't attached.
 */
package invoicing.cart.lambda

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment

 class ShowNoStockPermissionError(val fragment: TalmeVexCartFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.showMessageError(fragment.getResources().getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock))
  }
}
