/*
 * Builds the binding for the second tooltip step by hand. It inflates the fragment layout against
 * the given parent, adding it to the parent only when asked. It then looks up nine required child
 * views by id and throws a NullPointerException naming the missing view's resource if any is
 * absent. The binding is built from the root, cast to ConstraintLayout, and six of those views.
 * The lookups run in a fixed order, so the first missing view is the one reported.
 */
package app.tooltip.steptwo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.invoicing.tooltips3.InvoicingTooltipIds
import app.invoicing.tooltips3.InvoicingTooltipLayouts
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepTwoBinding

object TooltipStepTwoBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingTooltipStepTwoBinding {
    override fun invoke(p1: LayoutInflater, parent: ViewGroup?, headToRoot: Boolean): FragmentInvoicingTooltipStepTwoBinding {
        // The parent is passed so the root gets layout params from it, but attachToRoot is false
        // so attaching stays under the headToRoot flag below.
        val rootView = p1.inflate(InvoicingTooltipLayouts.fragment_invoicing_tooltip_step_two, parent, false)
        // If headToRoot is true, the root is added to the parent here. A null parent with
        // headToRoot true throws at the !! assertion.
        if (headToRoot) {
            parent!!.addView(rootView)
        }

        // Each lookup searches the root's children rather than the root itself. The error text
        // joins the prefix with getResourceName's "package:type/entry" form, for example ending in
        // ":id/tvStep".
        return rootView.let { root ->

            val btnBehind =
                ViewBindings.findChildViewById<AppCompatTextView>(root, InvoicingTooltipIds.btnBehind)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                    .resources.getResourceName
                        (InvoicingTooltipIds.btnBehind)
                    )

            // btnContinue must be an AppCompatButton. StepTwoProgressUpdater later sets its text
            // to the end label.
            val btnContinue =
                ViewBindings.findChildViewById<AppCompatButton>(root, InvoicingTooltipIds.btnContinue)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                    .resources.getResourceName
                        (InvoicingTooltipIds.btnContinue)
                    )

            // The guideline is still required, so a layout without it fails inflation here.
            val guideline3 =
                ViewBindings.findChildViewById<Guideline>(root, InvoicingTooltipIds.guideline3)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                    .resources.getResourceName
                        (InvoicingTooltipIds.guideline3)
                    )

            // ivClose is looked up as an AppCompatImageView.
            val ivClose =
                ViewBindings.findChildViewById<AppCompatImageView>(root, InvoicingTooltipIds.ivClose)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                    .resources.getResourceName
                        (InvoicingTooltipIds.ivClose)
                    )

            // linearLayout2 is required to be present, like every other lookup in this method.
            val linearLayout2 =
                ViewBindings.findChildViewById<LinearLayout>(root, InvoicingTooltipIds.linearLayout2)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                    .resources.getResourceName
                        (InvoicingTooltipIds.linearLayout2)
                    )

            // The tvDescription and tvTitle views found here are the ones TooltipStepTwoCallbacks
            // fills from a StepTooltip.
            val tvDescription =
                ViewBindings.findChildViewById<AppCompatTextView>(root, InvoicingTooltipIds.tvDescription)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                    .resources.getResourceName
                        (InvoicingTooltipIds.tvDescription)
                    )

            // tvOption is required as well: a layout without it fails inflation here.
            val tvOption =
                ViewBindings.findChildViewById<AppCompatTextView>(root, InvoicingTooltipIds.tvOption)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                    .resources.getResourceName
                        (InvoicingTooltipIds.tvOption)
                    )

            // tvStep receives the "step 2 of N" text from StepTwoProgressUpdater.
            val tvStep =
                ViewBindings.findChildViewById<AppCompatTextView>(root, InvoicingTooltipIds.tvStep)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                    .resources.getResourceName
                        (InvoicingTooltipIds.tvStep)
                    )

            val tvTitle =
                ViewBindings.findChildViewById<AppCompatTextView>(root, InvoicingTooltipIds.tvTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                    .resources.getResourceName
                        (InvoicingTooltipIds.tvTitle)
                    )

            // The cast needs the inflated root to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown after all the lookups have passed.
            FragmentInvoicingTooltipStepTwoBinding(
                rootView as ConstraintLayout,
                btnBehind,
                btnContinue,
                ivClose,
                tvDescription,
                tvStep,
                tvTitle
            )
        }
    }

}
