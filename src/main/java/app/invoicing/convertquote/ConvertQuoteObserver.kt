/*
 * Reacts to an observed change from the conversion fragment with one fixed action chosen by kind,
 * ignoring the emitted value. The action opens the new-voucher screen, shows the open-box dialog,
 * or reports that the user has no series and correlative assigned.
 */
package app.invoicing.convertquote

import android.os.Bundle

import androidx.lifecycle.Observer

import app.base.NavigateExtrasFunction
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment

class ConvertQuoteObserver(val fragment: ConvertInvoicingQuoteToVoucherFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val bundle = fragment.createCartArgs()
                // Passes the fragment's resultLauncher so the opened activity reports its result
                // back to the fragment.
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherActivity",
                    false,
                    false,
                    false,
                    true,
                    true,
                    fragment.resultLauncher,
                    NavigateExtrasFunction(23, bundle)
                )
            }
            1 -> {
                // se abre un alert indicando que la caja no esta aperturada
                val bundleOpenBox = Bundle()
                bundleOpenBox.putString("BUNDLE_OPEN_BOX_TITLE", fragment.resources.getString(R.string.txt_you_need_to_open_box_first))
                // Dismisses any earlier open-box dialog before the reference is replaced, so the
                // previous instance does not stay on screen behind the new one.
                fragment.openBoxDialog?.dismiss()
                fragment.openBoxDialog = InvoicingOpenBoxDialogFragment().apply {
                    arguments = bundleOpenBox
                }
                fragment.openBoxDialog?.show(fragment.parentFragmentManager, InvoicingOpenBoxDialogFragment::class.simpleName.toString())
            }
            else -> {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned))
            }

        }

    }

}
