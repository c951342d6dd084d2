/*
 * Inflates the step-three tooltip layout and builds its view binding as a function object with the
 * (inflater, parent, attach) shape that binding factories take. The view is inflated unattached
 * and added to the parent here only when asked. Each required child is then looked up by ID in a
 * fixed order, and the first one missing throws, so a binding is returned only for a complete
 * layout.
 */
package invoicing.tooltips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.BackgroundTooltip
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepThreeBinding

object StepThreeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingTooltipStepThreeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInvoicingTooltipStepThreeBinding {
        // Passing false keeps inflate from returning the parent, so view is always the inflated
        // root, while a non-null parent still supplies layout params.
        val view = inflater.inflate(R.layout.fragment_invoicing_tooltip_step_three, parent, false)
        if (attachToParent) {
            // A caller passing attachToParent true must also pass a parent, or the !! throws
            // before any lookup runs.
            parent!!.addView(view)
        }

        // Each lookup searches only under the inflated root, and a missing ID throws through
        // missingView rather than yielding a binding with a null field.
        val tooltip = ViewBindings.findChildViewById<BackgroundTooltip>(view, R.id.btStepThree)
            ?: throw missingView(view, R.id.btStepThree)
        val btnBehind = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.btnBehind)
            ?: throw missingView(view, R.id.btnBehind)
        val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnContinue)
            ?: throw missingView(view, R.id.btnContinue)
        val close = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
            ?: throw missingView(view, R.id.ivClose)
        val description = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvDescription)
            ?: throw missingView(view, R.id.tvDescription)
        // Required in the layout, but not kept in the binding.
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvOption)
            ?: throw missingView(view, R.id.tvOption)
        val step = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvStep)
            ?: throw missingView(view, R.id.tvStep)
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
            ?: throw missingView(view, R.id.tvTitle)
        // The root must be a ConstraintLayout or the cast throws, and the arguments must follow
        // the binding constructor's order.
        return FragmentInvoicingTooltipStepThreeBinding(view as ConstraintLayout, tooltip, btnBehind, btnContinue, close, description, step, title)
    }

    /**
     * The resource name, rather than the raw integer, makes the error show which layout ID is
     * absent.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
