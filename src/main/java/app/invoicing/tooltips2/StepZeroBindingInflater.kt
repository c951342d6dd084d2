/*
 * Builds the view binding for the first tooltip screen. It inflates the layout and optionally
 * attaches it to the given parent. It then looks up each required child by id in a fixed order. If
 * all are found it returns a binding over the ConstraintLayout root and the found views; otherwise
 * it throws, naming the first missing view.
 */
package app.invoicing.tooltips2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.invoicing.tooltips3.InvoicingTooltipIds
import app.invoicing.tooltips3.InvoicingTooltipLayouts
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepZeroBinding
import androidx.viewbinding.ViewBindings

object StepZeroBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingTooltipStepZeroBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): FragmentInvoicingTooltipStepZeroBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the later ConstraintLayout cast relies on. The parent, when given, still supplies
        // the layout params.
        val resources = p0.inflate(InvoicingTooltipLayouts.fragment_invoicing_tooltip_step_zero, p1, false)
        if (p2) {
            // If the attach flag is true and the parent is null, the !! throws
            // NullPointerException before any lookup.
            p1!!.addView(resources)
        }
        // id ends up holding the first required view that could not be found
        var id = InvoicingTooltipIds.btnBegin
        // Each lookup is nested inside the previous one, so a later view is searched for only
        // after every earlier one was found.
        val appCompatButton = ViewBindings.findChildViewById(resources, id) as AppCompatButton?

        if (appCompatButton != null) {
            val id2 = InvoicingTooltipIds.ivClose
            val appCompatImageView = ViewBindings.findChildViewById(resources, id2) as AppCompatImageView?
            if (appCompatImageView != null) {
                val id3 = InvoicingTooltipIds.tvDescription
                val appCompatTextView = ViewBindings.findChildViewById(resources, id3) as AppCompatTextView?
                if (appCompatTextView != null) {
                    val id4 = InvoicingTooltipIds.tvTitle
                    val appCompatTextView2 = ViewBindings.findChildViewById(resources, id4) as AppCompatTextView?
                    if (appCompatTextView2 != null) {
                        return FragmentInvoicingTooltipStepZeroBinding(
                            resources as ConstraintLayout,
                            appCompatButton,
                            appCompatImageView,
                            appCompatTextView2
                        )
                    }
                    id = id4
                } else {
                    id = id3
                }
            } else {
                id = id2
            }
        }
        // Example: if btnBegin and ivClose are found but tvDescription is not, id holds the
        // tvDescription id, and that view's resource name goes into the exception message.
        val value = resources.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + value)
    }
}
