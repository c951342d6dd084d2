/*
 * Reacts to LiveData emissions for ResendAsNewVoucherFragment, with the integer action fixed at
 * construction choosing the reaction; the emitted value itself is never read. Action 0 opens the
 * new-voucher activity through the fragment's result launcher, action 1 shows an open-box dialog,
 * and every other action shows a missing series error.
 */
package invoicing.resend.coroutines

import android.os.Bundle
import androidx.lifecycle.Observer
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment

class ResendVoucherObserver(
    private val fragment: ResendAsNewVoucherFragment,
    private val action: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (action) {
            // Unlike the other navigations, this passes fragment.resultLauncher, so the result
            // comes back through that launcher.
            0 -> {
                val bundle = fragment.buildCartBundle()

                // Navegar a la pantalla de nuevo comprobante
                fragment.navigateToActivity(
                  activityPath = "pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherActivity",
                  isServiceActivity = false,
                  containExtras = true,
                  isCurrentActivity = true,
                  launcher = fragment.resultLauncher,
                  extrasInitializer = { it.putExtras(bundle) }
                )
            }
            1 -> {
                val openBoxTitle = fragment.resources.getString(R.string.txt_you_need_to_open_box_first)
                // The title is read from resources and passed to the dialog in its arguments under
                // BUNDLE_OPEN_BOX_TITLE.
                val args = Bundle().also { it.putString("BUNDLE_OPEN_BOX_TITLE", openBoxTitle) }
                // The previous dialog is dismissed before the reference is replaced, so repeated
                // emissions do not leave older dialogs open.
                fragment.employeeDialog?.dismiss()
                fragment.employeeDialog = InvoicingOpenBoxDialogFragment()
                fragment.employeeDialog?.arguments = args
                // The dialog is shown on the parent fragment manager, tagged with its class simple
                // name.
                fragment.employeeDialog?.show(fragment.parentFragmentManager, InvoicingOpenBoxDialogFragment::class.simpleName.toString())
            }
            else -> fragment.showMessageError(fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned))
        }
    }
}
