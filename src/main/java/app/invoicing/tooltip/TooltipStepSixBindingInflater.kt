/*
 * Builds the view binding for the step-six tooltip layout. It inflates the layout, optionally
 * attaches it to a parent, and then finds each required child view by id in a fixed order. The
 * first child that cannot be found stops the chain, and its resource name goes into the thrown
 * exception. The shared INFLATOR instance holds no state, so one object serves every inflation.
 */
package app.invoicing.tooltip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.databinding.TooltipStepSixBinding
import app.invoicing.tooltips3.InvoicingTooltipIds
import app.invoicing.tooltips3.InvoicingTooltipLayouts
import androidx.viewbinding.ViewBindings

class TooltipStepSixBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TooltipStepSixBinding {
    /**
     * p0 does the inflating, p1 is the optional parent, and p2 says whether to attach the new view
     * to it.
     */
    override operator fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): TooltipStepSixBinding {
        // Inflating with attachToRoot false lets p1 supply layout params while root stays the
        // inflated view itself rather than the parent.
        val root = p0.inflate(
           InvoicingTooltipLayouts.fragment_invoicing_tooltip_step_six,
            p1,
            false
        )
        if (p2) {
            // Attaching was requested, so a null parent throws here.
            p1!!.addView(root)
        }
        // id always holds the id of the latest lookup, so a failed check falls through with the
        // missing view's id. For example, a layout lacking ivClose leaves id as ivClose, and the
        // message names that view.
        var id = InvoicingTooltipIds.btnBehind
        val btnBehind: AppCompatTextView? = ViewBindings.findChildViewById(root, id) as AppCompatTextView?
        if (btnBehind != null) {
            id = InvoicingTooltipIds.btnContinue
            val btnContinue: AppCompatButton? = ViewBindings.findChildViewById(root, id) as AppCompatButton?
            if (btnContinue != null) {
                id = InvoicingTooltipIds.guideline4
                // The guideline must be present for the binding to be built.
                val guideline4: Guideline? = ViewBindings.findChildViewById(root, id) as Guideline?
                if (guideline4 != null) {
                    id = InvoicingTooltipIds.ivClose
                    val ivClose: AppCompatImageView? =
                        ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                    if (ivClose != null) {
                        id = InvoicingTooltipIds.tvDescription
                        val tvDescription: AppCompatTextView? =
                            ViewBindings.findChildViewById(root, id) as AppCompatTextView?
                        if (tvDescription != null) {
                            id = InvoicingTooltipIds.tvStep
                            val tvStep: AppCompatTextView? =
                                ViewBindings.findChildViewById(root, id) as AppCompatTextView?
                            if (tvStep != null) {
                                id = InvoicingTooltipIds.tvTitle
                                val tvTitle: AppCompatTextView? =
                                    ViewBindings.findChildViewById(root, id) as AppCompatTextView?
                                if (tvTitle != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws.
                                    return TooltipStepSixBinding(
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
                        }
                    }
                }
            }
        }
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    companion object {
        @kotlin.jvm.JvmField
        val INFLATOR: TooltipStepSixBindingInflater = TooltipStepSixBindingInflater()
    }
}
