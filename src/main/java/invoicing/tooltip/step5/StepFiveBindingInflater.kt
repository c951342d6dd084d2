/*
 * Inflates the step-five tooltip layout and wraps its views in a binding. The layout is always
 * inflated detached. It is added to the parent afterwards only when asked. Each required child is
 * then looked up by id in a fixed order, so the first missing one aborts the whole inflation with
 * an exception naming that id. The root must be a ConstraintLayout or the final cast fails.
 */
package invoicing.tooltip.step5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepFiveBinding

object StepFiveBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentInvoicingTooltipStepFiveBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInvoicingTooltipStepFiveBinding {
        // Passing false here and adding the view below keeps inflation the same whatever the flag
        // is; with attachToParent true and a null parent, the !! throws.
        val view = inflater.inflate(
            R.layout.fragment_invoicing_tooltip_step_five, parent, false
        ).apply {
            if (attachToParent) {
                parent!!.addView(this)
            }
        }
        // A null result from the lookup becomes a NullPointerException carrying the resource name
        // of the missing id.
        fun <T : View> requireViewByIdCompat(id: Int): T {
            return ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(id)}"
            )
        }
        val btnBehind: AppCompatTextView = requireViewByIdCompat(R.id.btnBehind)
        val btnContinue: AppCompatButton = requireViewByIdCompat(R.id.btnContinue)
        // Required in the layout but not exposed by the binding
        requireViewByIdCompat<Guideline>(R.id.guideline4)
        val ivClose: AppCompatImageView = requireViewByIdCompat(R.id.ivClose)
        val tvDescription: AppCompatTextView = requireViewByIdCompat(R.id.tvDescription)
        val tvStep: AppCompatTextView = requireViewByIdCompat(R.id.tvStep)
        val tvTitle: AppCompatTextView = requireViewByIdCompat(R.id.tvTitle)
        return FragmentInvoicingTooltipStepFiveBinding(
            view as ConstraintLayout,
            btnBehind,
            btnContinue,
            ivClose,
            tvDescription,
            tvStep,
            tvTitle
        )
    }

}
