/*
 * Reacts to an androidx Observer emission with one of three fragment actions, chosen by the
 * constructor's action code. The emitted value itself is ignored, so only the fact of a change
 * matters.
 */
package invoicing.quotes.edit

import android.os.Bundle
import androidx.lifecycle.Observer
import app.base.NavigateExtrasFunction
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment

// action: 0 opens the new quote screen, 1 asks to open the box first, otherwise reports a missing series
class EditQuoteObserver(private val fragment: EditInvoicingQuoteFragment, private val action: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (action) {
            0 -> {
                val buildArguments = fragment.buildArguments()
                // This route passes the fragment's activityResultLauncher, unlike the product
                // detail route in EditQuoteActionHandler, which passes null.
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexActivity",
                    false,
                    false,
                    false,
                    true,
                    true,
                    fragment.activityResultLauncher,
                    NavigateExtrasFunction(19, buildArguments)
                )
            }
            1 -> {
                val bundle = Bundle()
                bundle.putString("BUNDLE_OPEN_BOX_TITLE", fragment.resources.getString(R.string.txt_you_need_to_open_box_first))
                // Any dialog held in openBoxDialog is dismissed before a new one replaces it, so
                // repeated emissions do not stack dialogs tracked by that field.
                fragment.openBoxDialog?.dismiss()
                val invoicingOpenBoxDialogFragment = InvoicingOpenBoxDialogFragment()
                fragment.openBoxDialog = invoicingOpenBoxDialogFragment
                // The arguments are set before show, so the title bundle is already attached when
                // the dialog is added.
                invoicingOpenBoxDialogFragment.arguments = bundle
                // The dialog is shown on the parent fragment manager and tagged with its class's
                // simple name.
                fragment.openBoxDialog?.show(
                    fragment.parentFragmentManager,
                    InvoicingOpenBoxDialogFragment::class.simpleName.toString()
                )
            }
            else -> {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned))
            }
        }
    }
}
