/*
 * Builds a FragmentInvoicingTooltipStepFourBinding from fragment_invoicing_tooltip_step_four as a
 * (LayoutInflater, ViewGroup?, Boolean) function. The layout is inflated unattached and added to
 * the parent only when asked. Each of the six child views is looked up by ID and passed to the
 * binding. A missing view throws NullPointerException with the resource name, so the layout and
 * this list must stay in step.
 */
package invoicing.tooltip.step4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepFourBinding

object InvoicingTooltipStepFourInflater :
  (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingTooltipStepFourBinding {
  override fun invoke(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean,
  ): FragmentInvoicingTooltipStepFourBinding {
    val inflater = p0
    val parent = p1
    // Passing false to inflate returns the inflated root itself, which the final ConstraintLayout
    // cast needs.
    val viewRoot =
        inflater.inflate(R.layout.fragment_invoicing_tooltip_step_four, parent, false)
    val attachToRoot = p2
    if (attachToRoot) {
      // With attachToRoot true the parent must be non-null, otherwise this assertion throws.
      parent!!.addView(viewRoot)
    }
    // The lookups run in the order below and stop at the first missing view, so the exception
    // names only that one.
    val R_id_btnBehind =
        ViewBindings.findChildViewById<AppCompatTextView>(viewRoot, R.id.btnBehind) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.btnBehind)
                ))
    val R_id_btnContinue =
        ViewBindings.findChildViewById<AppCompatButton>(viewRoot, R.id.btnContinue) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.btnContinue)
                ))
    val R_id_ivClose =
        ViewBindings.findChildViewById<AppCompatImageView>(viewRoot, R.id.ivClose) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.ivClose)
                ))
    val R_id_tvDescription =
        ViewBindings.findChildViewById<AppCompatTextView>(viewRoot, R.id.tvDescription) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.tvDescription)
                ))
    val R_id_tvStep =
        ViewBindings.findChildViewById<AppCompatTextView>(viewRoot, R.id.tvStep) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.tvStep)
                ))
    val R_id_tvTitle =
        ViewBindings.findChildViewById<AppCompatTextView>(viewRoot, R.id.tvTitle) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.tvTitle)
                ))
    // The arguments are positional and must follow the binding constructor's order; a root that is
    // not a ConstraintLayout makes the cast throw ClassCastException.
    return FragmentInvoicingTooltipStepFourBinding((viewRoot as ConstraintLayout),
        R_id_btnBehind, R_id_btnContinue,
            R_id_ivClose,
        R_id_tvDescription, R_id_tvStep,
            R_id_tvTitle)
  }
}
