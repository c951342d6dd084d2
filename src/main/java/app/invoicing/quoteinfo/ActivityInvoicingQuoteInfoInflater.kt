/*
 * Inflates the quote-info activity layout and builds ActivityInvoicingQuoteInfoBinding once both
 * frame layouts and the navigation host container are confirmed. If any of them is missing, it
 * throws a NullPointerException naming that view.
 */
package app.invoicing.quoteinfo

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.invoicing.IdResources
import app.invoicing.LayoutResources
import pe.quadeto.gestiona.invoicing_quotes.databinding.ActivityInvoicingQuoteInfoBinding

object ActivityInvoicingQuoteInfoInflater : Function1<LayoutInflater, ActivityInvoicingQuoteInfoBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityInvoicingQuoteInfoBinding {
        // With no parent, the root is inflated detached and gets no parent layout params.
        val view = inflater.inflate(LayoutResources.activity_invoicing_quote_info, null, false)
        val layout = view as ConstraintLayout

        // Every required child view must be present, otherwise the missing id is reported
        var id = IdResources.flFreeSignUp
        val flFreeSignUp = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (flFreeSignUp != null) {
            id = IdResources.flSubscription
            val flSubscription = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (flSubscription != null) {
                id = IdResources.nav_host_fragment_quote_info
                // The navigation host is only checked for presence and is not passed into the
                // binding.
                if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                    // The root ConstraintLayout fills two constructor slots.
                    return ActivityInvoicingQuoteInfoBinding(layout, layout, flFreeSignUp, flSubscription)
                }
            }
        }
        // id names the first lookup that came back null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
