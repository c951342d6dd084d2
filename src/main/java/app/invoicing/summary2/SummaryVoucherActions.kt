/*
 * Runs one of several fragment callbacks, chosen by the kind number given at construction, with a
 * single untyped argument that each branch casts to the type it expects. The kinds toggle the
 * loading overlay, refresh the summary list, open the confirmation screen with a bundle built from
 * a DataGeneric, finish the activity with an OK result, and navigate back unless loading. Any
 * other kind either requests the user status or shows the limit-attempts dialog, depending on the
 * view model's limit check.
 */
package app.invoicing.summary2

import android.app.Activity
import android.os.Bundle
import tls.NavigationHelper
import app.ui.UiHelpers
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment
import app.invoicing.newvoucher.InvoicingIds

class SummaryVoucherActions(private val fragment: SummaryVoucherFragment, private val kind: Int) : ((Any?) -> Unit) {

    override operator fun invoke(arg: Any?) {
        // An argument of the wrong type for the kind makes its cast throw, and kinds 2 and 3 cast
        // to non-null types, so null throws there too.
        when (kind) {
            0 -> UiHelpers.setVisibilityFromBoolean(arg as Boolean?, false, 1, null, fragment.binding.clLoading)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<Nothing>?
                fragment.rvSummaryAdapter.update(list!!)
            }
            2 -> {
                val generic = arg as DataGeneric
                val arguments = Bundle()
                arguments.putString("BUNDLE_VOUCHER_ID", generic.id)
                // Missing optional fields are stored as empty strings, while the id is stored as
                // is.
                arguments.putString("BUNDLE_VOUCHER_CODE", generic.code.orEmpty())
                arguments.putString("BUNDLE_VOUCHER_TYPE", generic.type.orEmpty())
                arguments.putString("BUNDLE_PAYMENT_TYPE", generic.paymentType.orEmpty())
                arguments.putString("BUNDLE_CLIENT_NAME", generic.client?.name.orEmpty())
                arguments.putString("BUNDLE_CLIENT_PHONE", generic.client?.phone.orEmpty())
                arguments.putString("BUNDLE_INVOICING_CART_TYPE", fragment.viewModel.selmeToType)
                NavigationHelper.findNavController(fragment).navigateSafe(
                    InvoicingIds.summaryVoucherFragment,
                    InvoicingIds.action_summaryVoucherFragment_to_confirmVoucherFragment,
                    arguments
                )
            }
            3 -> {
                val result = arg as Boolean
                if (result) {
                    val activity = fragment.activity
                    // The result is set before finish, and both steps are skipped when the
                    // fragment has no activity.
                    activity?.let { UiHelpers.setResultCode(it, Activity.RESULT_OK) }
                    activity?.finish()
                }
            }
            // Back navigation is ignored while the view model reports that it is loading.
            4 -> if (!fragment.viewModel.getIsLoading()) NavigationHelper.findNavController(fragment).navigateUp()
            else -> if (fragment.viewModel.isThereAreNotLimits()) fragment.viewModel.getUserStatus() else fragment.showLimitAttemptsDialog()
        }
    }
}
