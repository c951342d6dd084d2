/*
 * Reacts to view-model events for the summary fragment according to the kind number fixed at
 * construction, and ignores the emitted value. The kinds start voucher creation with the current
 * connectivity state, show an open-box dialog, or report that the user has no series and
 * correlative. Any other kind shows the exceeded-plan notice.
 */
package app.invoicing.summary2

import android.os.Bundle
import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment
import app.invoicing.resources.InvoicingOpenBoxDialogFragment

class SummaryVoucherObserver(private val fragment: SummaryVoucherFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.viewModel.createVoucherAndVerifyConnection(DeviceUtil.isConnected(fragment.requireContext()))
            1 -> {
                val bundle = Bundle()
                bundle.putString("BUNDLE_OPEN_BOX_TITLE", fragment.resources.getString(R.string.txt_you_need_to_open_box_first))
                // Any dialog the fragment already holds is dismissed before it is replaced, so
                // repeated events don't stack dialogs.
                fragment.photoSourceDialog?.dismiss()
                fragment.photoSourceDialog = InvoicingOpenBoxDialogFragment().also { dialog ->
                    dialog.arguments = bundle
                }
                fragment.photoSourceDialog?.show(fragment.parentFragmentManager, InvoicingOpenBoxDialogFragment::class.simpleName.toString())
            }
            2 -> fragment.showMessageError(
                fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned)
            )
            else -> {
                // The vouchers label is lowercased before it is passed as the feature name.
                val feature = fragment.resources.getString(R.string.txt_vouchers)
                    .lowercase()

                fragment.showExceededPlan(feature)
            }
        }
    }
}
