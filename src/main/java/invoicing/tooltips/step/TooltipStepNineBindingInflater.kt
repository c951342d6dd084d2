/*
 * Inflates the step-nine invoicing tooltip layout and builds its view binding. The layout is
 * inflated unattached and added to the parent only when the attach flag is set. Each required
 * child is looked up by id in turn, and the first missing one throws a NullPointerException naming
 * its resource. Six of the views go into the binding together with the root, while guideline4 is
 * only checked for presence.
 */
package invoicing.tooltips.step

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepNineBinding

/**
 * It can be passed wherever a function of inflater, optional parent and attach flag that returns
 * this binding is expected.
 */
internal object TooltipStepNineBindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentInvoicingTooltipStepNineBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentInvoicingTooltipStepNineBinding {
        // Inflating with attach false leaves attaching to the explicit step below.
        val root = p1.inflate(R.layout.fragment_invoicing_tooltip_step_nine, p2, false)
        if (p3) {
            // A true attach flag with a null parent fails on the non-null assertion.
            p2!!.addView(root)
        }

        // btnBehind is looked up as an AppCompatTextView, so the layout must declare a text view
        // or subclass under this id for the binding's field type to match.
        val btnBehind = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnBehind)
        if (btnBehind == null) {
            val id = R.id.btnBehind
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        }

        val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnContinue)
        if (btnContinue == null) {
            val id = R.id.btnContinue
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        }

        // This guideline is required in the layout but is not passed to the binding.
        val guideline4 = ViewBindings.findChildViewById<Guideline>(root, R.id.guideline4)
        if (guideline4 == null) {
            val id = R.id.guideline4
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        }

        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivClose)
        if (ivClose == null) {
            val id = R.id.ivClose
            // The thrown message is the fixed prefix plus the resource name of the missing id.
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        }

        val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvDescription)
        if (tvDescription == null) {
            val id = R.id.tvDescription
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        }

        val tvStep = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvStep)
        if (tvStep == null) {
            val id = R.id.tvStep
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        }

        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle)
        if (tvTitle == null) {
            val id = R.id.tvTitle
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        }

        // The root must be a ConstraintLayout, or this cast throws; the arguments follow the
        // constructor's order.
        return FragmentInvoicingTooltipStepNineBinding(
            root as ConstraintLayout,
            btnBehind,
            btnContinue,
            ivClose,
            tvDescription,
            tvStep,
            tvTitle,
        )
    }
}
