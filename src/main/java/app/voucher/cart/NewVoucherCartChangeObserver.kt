/*
 * Reacts to change events for the cart screen through the branch chosen by the action given at
 * construction, ignoring the emitted value. Action 0 launches the voucher generation activity for
 * a result, passing the fragment's activityResultLauncher. Action 1 shows the open-box dialog, and
 * any other action shows the error about a missing series and correlative.
 */
package app.voucher.cart

import android.os.Bundle
import androidx.lifecycle.Observer
import app.base.NavigateExtrasFunction
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment

/**
 * Observer for the cart screen; [action] selects which reaction of the fragment runs.
 */
class NewVoucherCartChangeObserver(
    private val fragment: NewVoucherCartFragment,
    private val action: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (action) {
            0 -> {
                val bundle: Bundle = fragment.buildUserSelmeToArgs()
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherActivity",
                    false,
                    forResult = true,
                    animate = true,
                    result = fragment.activityResultLauncher,
                    extras = NavigateExtrasFunction(3, bundle)
                )
            }
            1 -> {
                val bundle = Bundle().apply {
                    this.putString(
                        "BUNDLE_OPEN_BOX_TITLE",
                        fragment.resources.getString(R.string.txt_you_need_to_open_box_first)
                    )
                }
                // The old dialog is dismissed and replaced, so repeated events leave the fragment
                // referencing only the newest open-box dialog; its title reaches it through
                // BUNDLE_OPEN_BOX_TITLE.
                fragment.openBoxDialogFragment?.dismiss()
                fragment.openBoxDialogFragment = InvoicingOpenBoxDialogFragment()
                fragment.openBoxDialogFragment?.arguments = bundle
                fragment.openBoxDialogFragment?.show(
                    fragment.parentFragmentManager,
                    InvoicingOpenBoxDialogFragment::class.simpleName.toString()
                )
            }
            else -> {
                fragment.showMessageError(
                    fragment.resources.getString(
                        R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned
                    )
                )
            }
        }
    }
}
