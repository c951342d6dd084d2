/*
 * Handles clicks on the voucher list screen: method 0 navigates up from the fragment, and any
 * other value opens the voucher filter activity with the fragment's current filter, whose result
 * comes back through the fragment's filterLauncher.
 */
package common.markers

import android.os.Bundle
import android.view.View
import app.calrato.ExtrasIntentInitializer
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment
import tls.NavigationHelper

class VoucherClickListener(
    private val fragment: ListVouchersFragment,
    private val method: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 goes back; anything else opens the voucher filter screen
        when (method) {
            0 -> NavigationHelper.findNavController(fragment).navigateUp()
            else -> {
                val args = Bundle().apply {
                    // The filter goes under BUNDLE_VOUCHER_FILTER, the key VoucherResultCallback
                    // reads back below Tiramisu.
                    putParcelable("BUNDLE_VOUCHER_FILTER", fragment.filter)
                }
                val extras = ExtrasIntentInitializer(28, args)
                fragment.navigateToActivity("pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterActivity", false, false, false, false, false, fragment.filterLauncher, extras)
            }
        }
    }
}
