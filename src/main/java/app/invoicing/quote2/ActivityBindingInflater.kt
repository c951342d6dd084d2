/*
 * Inflates the edit-quote activity layout by hand and builds its view binding by looking up each
 * required child view by id in a fixed order. A running id variable tracks the current lookup, so
 * when any lookup returns null the block is left early and that id's resource name goes into a
 * NullPointerException. INFLATER wraps inflate as a function value for callers that take a
 * LayoutInflater-to-binding function.
 */
package app.invoicing.quote2

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_voucher.databinding.ActivityInvoicingEditQuoteBinding
import androidx.viewbinding.ViewBindings

class ActivityBindingInflater {
    companion object {
        val INFLATER: (LayoutInflater) -> ActivityInvoicingEditQuoteBinding = {
            inflate(it)
        }
        fun inflate(inflater: LayoutInflater): ActivityInvoicingEditQuoteBinding {
            // Inflated with no parent and not attached, so the returned view is the layout's own
            // root.
            val view = inflater.inflate(R.layout.activity_invoicing_edit_quote, null, false)
            var id = R.id.btnDelete
            // Stops at the first missing view; its id is reported below
            run {
                val btnDelete = ViewBindings.findChildViewById(view, id) as AppCompatButton? ?: return@run
                id = R.id.btnSave
                val btnSave = ViewBindings.findChildViewById(view, id) as AppCompatButton? ?: return@run
                id = R.id.cbgDateQuote
                val cbgDateQuote = ViewBindings.findChildViewById(view, id) as ComponentBoxGeneric? ?: return@run
                id = R.id.cbgQuoteAmount
                val cbgQuoteAmount = ViewBindings.findChildViewById(view, id) as ComponentBoxGeneric? ?: return@run
                // The root is cast, not looked up; a root of another type throws
                // ClassCastException rather than the missing-view error.
                val clContent = view as ConstraintLayout
                id = R.id.clHeader
                // clHeader, pbLoading and tvTitleQuotes are only checked for presence and are not
                // passed into the binding.
                ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
                id = R.id.clLoading
                val clLoading = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
                id = R.id.ivClose
                val ivClose = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
                id = R.id.pbLoading
                ViewBindings.findChildViewById(view, id) as ProgressBar? ?: return@run
                id = R.id.tvNumberQuotes
                val tvNumberQuotes = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
                id = R.id.tvTitleQuotes
                ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
                // clContent fills both the root slot and the content slot of the binding.
                return ActivityInvoicingEditQuoteBinding(
                    clContent,
                    btnDelete,
                    btnSave,
                    cbgDateQuote,
                    cbgQuoteAmount,
                    clContent,
                    clLoading,
                    ivClose,
                    tvNumberQuotes,
                )
            }
            // Reached only when a lookup returned null; id still holds that lookup's id, so a
            // missing btnSave reports btnSave's resource name.
            val missingId: String = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
