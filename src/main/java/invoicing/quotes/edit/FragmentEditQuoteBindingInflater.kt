/*
 * Inflates the edit-quote layout and returns its view binding, taking the same inflater, parent
 * and attach arguments as generated binding inflate methods.
 */
package invoicing.quotes.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_quotes.databinding.FragmentEditInvoicingQuoteBinding

object FragmentEditQuoteBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditInvoicingQuoteBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentEditInvoicingQuoteBinding {
        // The view is inflated unattached and added by hand, so attachToParent true needs a
        // non-null viewGroup or the !! throws.
        val inflate = layoutInflater.inflate(R.layout.fragment_edit_invoicing_quote, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(inflate)
        }
        return FragmentEditInvoicingQuoteBinding.bind(inflate)
    }
}
