/*
 * Wraps one of three fragment actions in a no-argument function chosen by kind, returning whatever
 * that action returns.
 */
package app.status

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.voucher.resource.VoucherViewIds
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment

// kind 0 opens the debts screen, 1 yields the fragment, anything else finishes it.
class VoucherNavigationAction(
  private val fragment: DetailVoucherFragment,
  private val kind: Int
) : () -> Any? {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        val bundle = Bundle()
        // Either id may be null; putString stores the null as is.
        bundle.putString("BUNDLE_VOUCHER_ID", fragment.viewModel.getVoucherId())
        bundle.putString("BUNDLE_CLIENT_PERMANENT_ID", fragment.viewModel.getClientPermanentId())
        // navigate returns Unit, so kind 0 yields Unit, while kind 1 yields the fragment itself.
        fragment.findNavController().navigate(
          VoucherViewIds.action_detailVoucherFragment_to_informationVoucherDebtsFragment,
          bundle,
          null
        )
      }
      1 -> fragment
      else -> fragment.backNavigation()
    }
  }
}
