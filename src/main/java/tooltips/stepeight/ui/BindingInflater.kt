/*
 * Builds the step-eight tooltip binding by hand, matching the inflater function type a binding
 * delegate expects. It inflates the layout, attaches it to the parent only when asked, looks up
 * every required view and wraps them in the binding. Any missing view aborts with a
 * NullPointerException naming its resource ID, so a layout that drops or renames one of these IDs
 * fails at inflation rather than later.
 */
package tooltips.stepeight.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepEightBinding

class BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingTooltipStepEightBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentInvoicingTooltipStepEightBinding {
        // attachToRoot is false here so that inflate returns the layout root itself rather than
        // the parent. Attaching is done separately below.
        val root = p1.inflate(R.layout.fragment_invoicing_tooltip_step_eight, p2, false)
        if (p3) {
            // When p3 is true, p2 must not be null, or the !! throws.
            p2!!.addView(root)
        }

        // findViewById returns null for an absent ID. getResourceName turns the numeric ID into a
        // readable name for the message.
        val btnBehind = root.findViewById<AppCompatTextView>(R.id.btnBehind)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnBehind)))
        val btnContinue = root.findViewById<AppCompatButton>(R.id.btnContinue)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnContinue)))
        // The guideline is only required to exist; the binding does not keep it
        root.findViewById<Guideline>(R.id.guideline4)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.guideline4)))
        val ivClose = root.findViewById<AppCompatImageView>(R.id.ivClose)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivClose)))
        val tvDescription = root.findViewById<AppCompatTextView>(R.id.tvDescription)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvDescription)))
        val tvStep = root.findViewById<AppCompatTextView>(R.id.tvStep)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvStep)))
        val tvTitle = root.findViewById<AppCompatTextView>(R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvTitle)))

        // The root must be a ConstraintLayout or the cast throws. The arguments follow the binding
        // constructor's order, with the guideline left out.
        return FragmentInvoicingTooltipStepEightBinding(
            root as ConstraintLayout,
            btnBehind,
            btnContinue,
            ivClose,
            tvDescription,
            tvStep,
            tvTitle
        )
    }
}
